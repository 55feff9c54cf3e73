package com.google.analytics.a.a;

/**
 * Declares nothing of its own. o implements it alongside r.
 */
public interface q extends com.google.tagmanager.a.ak {
}
