package com.google.analytics.cache;

import com.google.tagmanager.a.ak;

/**
 * Declares nothing of its own. f implements it alongside r.
 */
public interface h extends ak {
}
