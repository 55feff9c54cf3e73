package com.google.tagmanager.a;

import java.io.ByteArrayOutputStream;

/**
 * Collects written bytes into a g.
 */
public final class i extends ByteArrayOutputStream {
  i() {
  }

  /**
   * The bytes written so far.
   */
  public g a() {
    return new g(toByteArray());
  }
}
