package com.google.tagmanager.a;

/**
 * The extension fields a message carries. No extension is registered here (n stays empty), so a
 * set never holds any: it is always initialized and adds no bytes.
 */
final class p<T> {
  private p() {
  }

  static <T> p<T> a() {
    return new p<T>();
  }

  boolean isInitialized() {
    return true;
  }

  /**
   * Makes the set read-only; an empty set already is.
   */
  void c() {
  }

  int getSerializedSize() {
    return 0;
  }
}
