package com.google.analytics.cache;

import com.google.tagmanager.a.ak;

/**
 * Declares nothing of its own. i implements it alongside r.
 */
public interface k extends ak {
}
