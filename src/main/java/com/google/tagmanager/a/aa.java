package com.google.tagmanager.a;

/**
 * An enum value of a message, known by its wire number.
 */
public interface aa {
  int getNumber();
}
