package com.google.a.a;

/**
 * Hears what an interstitial adapter does. Nothing here calls it, so it declares nothing.
 */
@Deprecated
public interface f {
}
