package com.google.tagmanager.a;

/**
 * Typed handle for one extension: the containing type's default, the message default for message
 * values, and descriptor c.
 */
public class x<ContainingType extends ai, Type> {

  ContainingType a;
  ai b;
  w c;

  public ContainingType getContainingTypeDefaultInstance() {
    return a;
  }

  public int getNumber() {
    return c.getNumber();
  }

  public ai getMessageDefaultInstance() {
    return b;
  }

  /**
   * Converts an enum value to its number; other values are returned unchanged.
   */
  Object a(Object value) {
    // Enums are stored by number. A value of ENUM type that is not an aa throws
    // ClassCastException.
    if (c.getLiteJavaType() == bc.ENUM) {
      return Integer.valueOf(((aa) value).getNumber());
    } else {
      return value;
    }
  }
}
