package com.google.tagmanager.a;

/**
 * The Java kind of a field's value.
 */
public enum bc {
  INT,
  LONG,
  FLOAT,
  BOOLEAN,
  STRING,
  BYTE_STRING,
  ENUM,
  MESSAGE
}
