package com.google.tagmanager.a;

/**
 * Base for messages changed in place (y).
 */
public abstract class c_2 implements al {
  /**
   * Whether the message is written as a group, between start and end tags, instead of with a
   * length. None is here.
   */
  boolean c() {
    return false;
  }
}
