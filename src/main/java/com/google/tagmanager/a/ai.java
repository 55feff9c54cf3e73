package com.google.tagmanager.a;

/**
 * A message.
 */
public interface ai extends ak {
  /**
   * The number of bytes the message takes on the wire.
   */
  int getSerializedSize();

  am<? extends ai> getParserForType();

  /**
   * A builder that starts with this message's fields.
   */
  aj g();

  /**
   * A new empty builder for this message's type.
   */
  aj h();
}
