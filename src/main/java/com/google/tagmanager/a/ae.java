package com.google.tagmanager.a;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A growing af. Strings are decoded from their bytes when read.
 */
public class ae extends AbstractList<String> implements af, RandomAccess {
  /**
   * The shared empty list; it cannot be added to.
   */
  public static final af a = new ay(new ae());
  private final List<g> b = new ArrayList<g>();

  @Override
  public void a(g bytes) {
    b.add(bytes);
  }

  @Override
  public g c(int index) {
    return b.get(index);
  }

  @Override
  public String get(int index) {
    return b.get(index).e();
  }

  @Override
  public int size() {
    return b.size();
  }
}
