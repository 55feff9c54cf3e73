package com.google.tagmanager.a;

/**
 * Base for builders of messages that carry extensions (u).
 */
public abstract class t<MessageType extends u<MessageType>,
    BuilderType extends t<MessageType, BuilderType>> extends s<MessageType, BuilderType> {
  private final p<w> a = p.a();

  protected t() {
  }

  /**
   * The extensions a built message takes over, sealed.
   */
  p<w> buildExtensions() {
    a.c();
    return a;
  }
}
