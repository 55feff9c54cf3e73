package com.google.tagmanager.a;

/**
 * A message that is changed in place instead of through a builder.
 */
public interface al extends ai {
}
