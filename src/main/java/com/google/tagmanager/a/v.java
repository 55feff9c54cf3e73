package com.google.tagmanager.a;

/**
 * What a message that carries extensions answers.
 */
public interface v<MessageType> extends ak {
}
