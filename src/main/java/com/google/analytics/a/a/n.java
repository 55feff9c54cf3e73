package com.google.analytics.a.a;

/**
 * Declares nothing of its own. l implements it alongside r.
 */
public interface n extends com.google.tagmanager.a.ak {
}
