package com.google.tagmanager.a;

/**
 * The declared type of a field, as the messages here use them.
 */
public enum bb {
  INT32(bc.INT),
  INT64(bc.LONG),
  FLOAT(bc.FLOAT),
  BOOL(bc.BOOLEAN),
  STRING(bc.STRING),
  BYTES(bc.BYTE_STRING),
  ENUM(bc.ENUM),
  MESSAGE(bc.MESSAGE);

  private final bc a;

  bb(bc javaType) {
    this.a = javaType;
  }

  public bc getJavaType() {
    return a;
  }
}
