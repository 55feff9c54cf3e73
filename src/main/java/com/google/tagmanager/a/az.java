/*
 * Checks each sequence in turn. The lead byte fixes how many continuation bytes follow and the top
 * bits of the code point, and each continuation byte adds six bits.
 */
package com.google.tagmanager.a;

/**
 * Checks UTF-8: no overlong forms, no surrogates, nothing above U+10FFFF.
 */
final class az {
  private az() {
  }

  static boolean a(byte[] bytes) {
    int index = 0;
    while (index < bytes.length) {
      int lead = bytes[index++] & 0xFF;
      int more;
      int codePoint;
      if (lead < 0x80) {
        continue;
      } else if (lead >= 0xC2 && lead < 0xE0) {
        more = 1;
        codePoint = lead & 0x1F;
      } else if (lead >= 0xE0 && lead < 0xF0) {
        more = 2;
        codePoint = lead & 0x0F;
      } else if (lead >= 0xF0 && lead < 0xF5) {
        more = 3;
        codePoint = lead & 0x07;
      } else {
        return false;
      }
      // A sequence cut short by the end of the array is invalid.
      if (bytes.length - index < more) {
        return false;
      }
      for (int k = 0; k < more; k++) {
        int next = bytes[index++] & 0xFF;
        if ((next & 0xC0) != 0x80) {
          return false;
        }
        codePoint = (codePoint << 6) | (next & 0x3F);
      }
      // Two-byte overlong forms are already ruled out by the lead byte 0xC2.
      if (more == 2 && (codePoint < 0x800 || (codePoint >= 0xD800 && codePoint < 0xE000))) {
        return false;
      }
      // For example, F4 90 80 80 builds 0x110000, which is above the limit, so it fails.
      if (more == 3 && (codePoint < 0x10000 || codePoint > 0x10FFFF)) {
        return false;
      }
    }
    return true;
  }
}
