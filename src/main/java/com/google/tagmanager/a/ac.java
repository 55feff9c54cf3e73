package com.google.tagmanager.a;

import java.io.IOException;

/**
 * Thrown when bytes do not hold a valid message. Parsers attach the message read so far.
 */
public class ac extends IOException {
  /**
   * The message read before the failure, for whoever inspects the exception.
   */
  private ai a;

  public ac(String description) {
    super(description);
  }

  /**
   * Attaches the message read before the failure and returns this exception.
   */
  public ac a(ai unfinishedMessage) {
    this.a = unfinishedMessage;
    return this;
  }
}
