package com.google.tagmanager.a;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes wire-format bytes to a stream, and gives the sizes fields take on the wire.
 */
public final class l {
  private final OutputStream b;

  private l(OutputStream out) {
    this.b = out;
  }

  public static l a(OutputStream out) {
    return new l(out);
  }

  public void a() throws IOException {
    b.flush();
  }

  /**
   * Writes value as an unsigned varint of up to five bytes.
   */
  public void k(int value) throws IOException {
    m(value & 0xFFFFFFFFL);
  }

  /**
   * Writes value as a varint of up to ten bytes.
   */
  void m(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      b.write(((int) value & 0x7F) | 0x80);
      value >>>= 7;
    }
    b.write((int) value);
  }

  void d(byte[] bytes) throws IOException {
    b.write(bytes);
  }

  /**
   * Bytes of value as an unsigned varint.
   */
  static int e(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }

  /**
   * Bytes of an int32 without its tag. A negative value is sign-extended, so it takes ten.
   */
  public static int c(int value) {
    return e(value);
  }

  /**
   * Bytes of an enum number without its tag, written like an int32.
   */
  public static int f(int value) {
    return c(value);
  }

  /**
   * Bytes of bytes without their tag: the length, then the bytes.
   */
  public static int b(g bytes) {
    return e(bytes.a()) + bytes.a();
  }

  // The sizes of whole fields: the tag (field number and wire type) and then the value.

  public static int a(int field, int value) {
    return e(field << 3) + c(value);
  }

  public static int c(int field, int enumNumber) {
    return e(field << 3) + f(enumNumber);
  }

  public static int a(int field, long value) {
    return e(field << 3) + e(value);
  }

  public static int a(int field, boolean value) {
    return e(field << 3) + 1;
  }

  public static int a(int field, float value) {
    return e(field << 3) + 4;
  }

  public static int a(int field, g bytes) {
    return e(field << 3) + b(bytes);
  }

  public static int a(int field, ai message) {
    int size = message.getSerializedSize();
    return e(field << 3) + e(size) + size;
  }
}
