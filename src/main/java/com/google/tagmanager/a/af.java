package com.google.tagmanager.a;

import java.util.List;

/**
 * A list of strings that keeps each one as the bytes it was read as.
 */
public interface af extends List<String> {
  void a(g bytes);

  g c(int index);
}
