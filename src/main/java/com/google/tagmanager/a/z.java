package com.google.tagmanager.a;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;

public class z {
  
  /**
   * A shared empty array, and a zero-capacity buffer that wraps it.
   */
  public static final byte[] a = {};
  public static final ByteBuffer b = ByteBuffer.wrap(a);

  public static boolean a(byte[] data) {
    return az.a(data);
  }
  
  public static String b(byte[] data){
    try {
      // Every JVM ships UTF-8, so the catch only satisfies the checked exception.
      return new String(data, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("UTF-8 not supported?", e);
    }
  }
  
  /**
   * Converts a long into a value that can be mixed into a hash code.
   */
  public static int a(long n) {
    // Folds the high 32 bits into the low ones, as Long.hashCode does. For example, 1L<<32 gives
    // 1.
    return (int) (n ^ (n >>> 32));
  }

  /**
   * Converts a boolean into a value that can be mixed into a hash code.
   */
  public static int a(boolean value) {
    return value ? 1231 : 1237;
  }

  /**
   * Converts an enum into a value that can be mixed into a hash code.
   */
  public static int a(aa e) {
    return e.getNumber();
  }

  /**
   * Converts a list of enums into a value that can be mixed into a hash code.
   */
  public static int a(List<? extends aa> list) {
    int hash = 1;
    for (aa e: list) {
      // Uses the same 31-multiplier scheme as List.hashCode, so an empty list gives 1.
      hash = 31 * hash + a(e);
    }
    return hash;
  }

  static boolean a(ai message) {
    return message instanceof c_2 && ((c_2) message).c();
  }
}
