package com.google.tagmanager.a;

/**
 * Finds an enum value by its wire number; null when the number is unknown.
 */
public interface ab<T extends aa> {
  T b(int number);
}
