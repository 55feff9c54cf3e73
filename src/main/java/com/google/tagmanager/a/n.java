package com.google.tagmanager.a;

/**
 * The extensions a parse may meet. Nothing here registers one, so every field that a message does
 * not know is kept as an unknown field.
 */
public final class n {
  static final n a = new n();
}
