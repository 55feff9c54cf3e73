package com.google.tagmanager.a;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable run of bytes. Two are equal when their bytes are.
 */
public final class g {
  public static final g a = new g(z.a);
  final byte[] b;

  g(byte[] bytes) {
    this.b = bytes;
  }

  /**
   * The UTF-8 bytes of text.
   */
  public static g a(String text) {
    return new g(text.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * A stream whose bytes become a g through i.a().
   */
  public static i g() {
    return new i();
  }

  public int a() {
    return b.length;
  }

  /**
   * The bytes decoded as UTF-8; invalid sequences become U+FFFD.
   */
  public String e() {
    return z.b(b);
  }

  public boolean isValidUtf8() {
    return az.a(b);
  }

  /**
   * These bytes followed by those of more.
   */
  g c(g more) {
    if (more.b.length == 0) {
      return this;
    }
    byte[] both = Arrays.copyOf(b, b.length + more.b.length);
    System.arraycopy(more.b, 0, both, b.length, more.b.length);
    return new g(both);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof g && Arrays.equals(b, ((g) other).b);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(b);
  }
}
