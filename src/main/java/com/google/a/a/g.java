package com.google.a.a;

/**
 * Marks the parameters a mediation server sends to an adapter.
 */
@Deprecated
public interface g {
}
