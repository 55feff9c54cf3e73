/*
 * Holds the settings of one extension field and returns them through getters: number b, type c,
 * enum type a, and the repeated and packed flags d and e. compareTo orders instances by number,
 * and each a overload passes merging on to the target object's own a method.
 */
package com.google.tagmanager.a;

final class w
    implements q {
  ab<?> a;
  int b;
  bb c;
  boolean d;
  boolean e;

  @Override
  public int compareTo(Object other) { 
    return a((w) other);
  }

  @Override
  public int getNumber() {
    return b;
  }

  @Override
  public bb getLiteType() {
    return c;
  }

  @Override
  public bc getLiteJavaType() {
    return c.getJavaType();
  }


  @Override
  public boolean isRepeated() {
    return d;
  }

  @Override
  public boolean isPacked() {
    return e;
  }

  @Override
  public ab<?> getEnumType() {
    return a;
  }

  @Override
  @SuppressWarnings("unchecked")
  public aj a(
      aj to, ai from) {
    return ((s) to).a((r) from);
  }

  @Override
  @SuppressWarnings("unchecked")
  public al a(
      al to, al from) {
    return ((y) to).a((y) from);
  }
  
  public int a(w other) {
    // The result is the difference of the field numbers, so 3 against 5 gives -2 and the lower
    // number sorts first.
    return this.b - other.b;
  }
}
