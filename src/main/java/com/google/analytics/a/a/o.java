/*
 * Represents a container rule purely as its unknown-field bytes. Parsing copies every field it
 * meets into a byte stream through r's fallback, and the collected bytes become d. A builder p
 * merges rules by appending those bytes, and o(builder) takes the builder's collected bytes. The
 * serialized size, equality and hash all come from d alone.
 */
package com.google.analytics.a.a;

import com.google.tagmanager.a.aj;

/**
 * A rule of the container. None of its fields is named here, so everything it reads is kept as
 * unknown fields, and two rules are equal when those bytes are.
 */
public final class o extends com.google.tagmanager.a.r implements q {
  private static final o c = new o(true);
  public static com.google.tagmanager.a.am<o> a = new com.google.tagmanager.a.c<o>() {
    public o parsePartialFrom(com.google.tagmanager.a.j input,
        com.google.tagmanager.a.n extensionRegistry) throws com.google.tagmanager.a.ac {
      return new o(input, extensionRegistry);
    }
  };
  final com.google.tagmanager.a.g d;

  o(com.google.tagmanager.a.s<?, ?> builder) {
    super(builder);
    this.d = builder.getUnknownFields();
  }

  /**
   * Only the shared default instance c is built this way, and it carries no bytes.
   */
  private o(boolean noInit) {
    this.d = com.google.tagmanager.a.g.a;
  }

  private o(com.google.tagmanager.a.j input, com.google.tagmanager.a.n extensionRegistry)
      throws com.google.tagmanager.a.ac {
    com.google.tagmanager.a.i unknownFields = com.google.tagmanager.a.g.g();
    com.google.tagmanager.a.l unknownFieldsOutput = com.google.tagmanager.a.l.a(unknownFields);
    try {
      int tag;
      // Reading stops at tag 0, which marks the end of input or of the current limit, or when a
      // returns false at an end-group tag, which the caller then checks through input.h.
      while ((tag = input.a()) != 0
          && a(input, unknownFieldsOutput, extensionRegistry, tag)) {
      }
    } catch (com.google.tagmanager.a.ac e) {
      // The finally block still runs and sets d, so the rule attached to the exception holds the
      // bytes copied before the failure.
      throw e.a(this);
    } catch (java.io.IOException e) {
      throw new com.google.tagmanager.a.ac(e.getMessage()).a(this);
    } finally {
      // The output writes straight through, so the bytes are complete without a flush.
      this.d = unknownFields.a();
    }
  }

  public static o getDefaultInstance() {
    return c;
  }

  @Override
  public o getDefaultInstanceForType() {
    return c;
  }

  @Override
  public com.google.tagmanager.a.am<o> getParserForType() {
    return a;
  }

  @Override
  public aj g() {
    return new p().a(this);
  }

  @Override
  public aj h() {
    return new p();
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public int getSerializedSize() {
    return d.a();
  }

  @Override
  public boolean equals(Object obj) {
    return obj == this || (obj instanceof o && d.equals(((o) obj).d));
  }

  @Override
  public int hashCode() {
    if (b == 0) {
      // The hash is computed once and kept in b. A hash that happens to come out as 0 is
      // recomputed on every call.
      b = (29 * (779 + o.class.hashCode())) + d.hashCode();
    }
    return b;
  }
}
