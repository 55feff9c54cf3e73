package com.google.tagmanager.a;

/**
 * Describes one extension field. Descriptors order by field number.
 */
public interface q extends Comparable<Object> {
  int getNumber();

  bb getLiteType();

  bc getLiteJavaType();

  boolean isRepeated();

  boolean isPacked();

  ab<?> getEnumType();

  /**
   * Merges the message from into the builder to and returns to.
   */
  aj a(aj to, ai from);

  /**
   * Merges the message from into the message to and returns to.
   */
  al a(al to, al from);
}
