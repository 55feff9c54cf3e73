package com.google.tagmanager.a;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads wire-format fields from a byte array. A limit (c(int), d(int)) confines reading to one
 * length-delimited field.
 */
public final class j {
  private final byte[] a;
  // The position of the next byte, and the limit: where reading stops.
  private int b;
  private int g;
  /**
   * The tag a() read last; 0 at the end of input or of the current limit.
   */
  int h;

  private j(byte[] data) {
    this.a = data;
    this.g = data.length;
  }

  static j a(byte[] data) {
    return new j(data);
  }

  /**
   * The next tag, or 0 when the input or the current limit is used up.
   */
  public int a() throws ac {
    if (b == g) {
      return h = 0;
    }
    h = s();
    if ((h >>> 3) == 0) {
      throw new ac("Invalid tag: field number 0.");
    }
    return h;
  }

  /**
   * A varint of up to ten bytes.
   */
  public long e() throws ac {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      byte next = o();
      result |= (long) (next & 0x7F) << shift;
      if (next >= 0) {
        return result;
      }
    }
    throw new ac("Varint longer than ten bytes.");
  }

  /**
   * A varint cut to its low 32 bits.
   */
  public int s() throws ac {
    return (int) e();
  }

  /**
   * An int32 field.
   */
  public int f() throws ac {
    return s();
  }

  /**
   * An enum field's number.
   */
  public int n() throws ac {
    return s();
  }

  public boolean i() throws ac {
    return e() != 0;
  }

  /**
   * A float: four bytes, least significant first.
   */
  public float c() throws ac {
    return Float.intBitsToFloat(
        (o() & 0xFF) | (o() & 0xFF) << 8 | (o() & 0xFF) << 16 | (o() & 0xFF) << 24);
  }

  /**
   * A length-delimited bytes or string field.
   */
  public g l() throws ac {
    return new g(b(s()));
  }

  /**
   * A length-delimited message read by parser.
   */
  public <T> T a(am<T> parser, n extensionRegistry) throws ac {
    int oldLimit = c(s());
    T message = parser.parsePartialFrom(this, extensionRegistry);
    if (h != 0) {
      throw new ac("End-group tag does not match.");
    }
    d(oldLimit);
    return message;
  }

  /**
   * Confines reading to the next length bytes and returns the limit to give back to d(int).
   */
  public int c(int length) throws ac {
    if (length < 0) {
      throw new ac("Negative length.");
    }
    if (length > g - b) {
      throw t();
    }
    int oldLimit = g;
    g = b + length;
    return oldLimit;
  }

  public void d(int oldLimit) {
    g = oldLimit;
  }

  public int getBytesUntilLimit() {
    return g - b;
  }

  /**
   * Copies the field under tag to out. Returns false for an end-group tag, which is not copied.
   */
  boolean a(int tag, l out) throws IOException {
    switch (tag & 7) {
      case 0:
        long value = e();
        out.k(tag);
        out.m(value);
        return true;
      case 1:
        out.k(tag);
        out.d(b(8));
        return true;
      case 2:
        int length = s();
        out.k(tag);
        out.k(length);
        out.d(b(length));
        return true;
      case 3:
        out.k(tag);
        while (a() != 0 && a(h, out)) {
        }
        // The group must close with the end tag of its own field: wire type 4, one above 3.
        if (h != tag + 1) {
          throw new ac("End-group tag does not match.");
        }
        out.k(h);
        return true;
      case 4:
        return false;
      case 5:
        out.k(tag);
        out.d(b(4));
        return true;
      default:
        throw new ac("Invalid wire type.");
    }
  }

  /**
   * The next size raw bytes.
   */
  byte[] b(int size) throws ac {
    if (size < 0) {
      throw new ac("Negative length.");
    }
    if (size > g - b) {
      throw t();
    }
    b += size;
    return Arrays.copyOfRange(a, b - size, b);
  }

  private byte o() throws ac {
    if (b == g) {
      throw t();
    }
    return a[b++];
  }

  private static ac t() {
    return new ac("Input ended inside a field.");
  }
}
