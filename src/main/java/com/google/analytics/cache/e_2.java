/*
 * Marker interface extending ak, implemented by the cache level message.
 */
package com.google.analytics.cache;

import com.google.tagmanager.a.ak;

public interface e_2 extends ak {
}
