package com.google.a.a;

/**
 * Hears what a banner adapter does. Nothing here calls it, so it declares nothing.
 */
@Deprecated
public interface d_2 {
}
