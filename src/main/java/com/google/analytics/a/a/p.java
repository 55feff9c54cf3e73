package com.google.analytics.a.a;

/**
 * Builder of o: merging appends the other rule's unknown fields.
 */
public final class p extends com.google.tagmanager.a.s<o, p> {
  p() {
  }

  @Override
  public p a(o other) {
    b(other.d);
    return this;
  }

  public o c() {
    return new o(this);
  }
}
