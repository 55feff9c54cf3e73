package com.google.tagmanager.a;

/**
 * Parser base: a message type supplies only parsePartialFrom.
 */
public abstract class c<MessageType extends ai> implements am<MessageType> {
  @Override
  public MessageType parseFrom(byte[] data) throws ac {
    j input = j.a(data);
    MessageType message = parsePartialFrom(input, n.a);
    // A stop at an end-group tag leaves bytes unread, which a whole message must not.
    if (input.h != 0) {
      throw new ac("End-group tag does not match.").a(message);
    }
    if (!message.isInitialized()) {
      throw new ac("Required fields are missing.").a(message);
    }
    return message;
  }
}
