package com.google.tagmanager.a;

/**
 * Reads one message type from bytes.
 */
public interface am<MessageType> {
  /**
   * Reads the message without checking that its required fields are present.
   */
  MessageType parsePartialFrom(j input, n extensionRegistry) throws ac;

  /**
   * Reads the whole of data as one message, which must be initialized.
   */
  MessageType parseFrom(byte[] data) throws ac;
}
