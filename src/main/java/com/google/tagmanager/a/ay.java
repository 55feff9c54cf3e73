/*
 * Passes reads and byte access through to the wrapped af, while adding bytes throws
 * UnsupportedOperationException. AbstractList's other mutators throw the same way.
 */
package com.google.tagmanager.a;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A read-only view of an af.
 */
public class ay extends AbstractList<String> implements af, RandomAccess {
  private final af a;

  public ay(af list) {
    this.a = list;
  }

  @Override
  public void a(g bytes) {
    throw new UnsupportedOperationException();
  }

  @Override
  public g c(int index) {
    return a.c(index);
  }

  @Override
  public String get(int index) {
    return a.get(index);
  }

  @Override
  public int size() {
    return a.size();
  }
}
