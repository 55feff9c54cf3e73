package com.google.a.a;

/**
 * Marks the extra parameters an app passes to an adapter.
 */
@Deprecated
public interface j {
}
