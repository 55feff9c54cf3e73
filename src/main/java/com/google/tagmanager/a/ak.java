package com.google.tagmanager.a;

/**
 * What a message and its builder both answer.
 */
public interface ak {
  ai getDefaultInstanceForType();

  /**
   * False when a required field, or one in a nested message, is missing.
   */
  boolean isInitialized();
}
