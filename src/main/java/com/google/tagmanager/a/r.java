package com.google.tagmanager.a;

import java.io.IOException;

/**
 * Base for messages built by parsing or by a builder (s).
 */
public abstract class r implements ai {
  /**
   * Memo of hashCode(); 0 until computed.
   */
  protected int b;

  protected r() {
  }

  protected r(s<?, ?> builder) {
  }

  /**
   * Called by subclasses for a tag they do not know: copies the field to unknownFields. Returns
   * false at an end-group tag, which ends the message.
   */
  protected boolean a(j input, l unknownFields, n extensionRegistry, int tag)
      throws IOException {
    return input.a(tag, unknownFields);
  }

  /**
   * Reads an extension or unknown field of a message that carries extensions. The registry holds
   * no extensions, so the field is kept as unknown.
   */
  static boolean b(p<w> extensions, ai defaultInstance, j input, l unknownFields,
      n extensionRegistry, int tag) throws IOException {
    return input.a(tag, unknownFields);
  }

  /**
   * Called by subclasses when parsing ends; u seals its extensions here.
   */
  protected void o() {
  }
}
