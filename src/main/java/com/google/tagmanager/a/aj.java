package com.google.tagmanager.a;

/**
 * A builder of a message.
 */
public interface aj {
}
