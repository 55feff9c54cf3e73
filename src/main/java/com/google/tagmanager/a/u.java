package com.google.tagmanager.a;

import java.io.IOException;

/**
 * Base for messages that carry extensions. The self-typed parameter keeps the default instance and
 * parser typed as the concrete message.
 */
public abstract class u<MessageType extends u<MessageType>>
    extends r
    implements v<MessageType> {
  /**
   * The set of extensions on this message. For use by subclasses only.
   */
  final p<w> a;

  protected u() {
    this.a = p.a();
  }
  
  protected u(t<MessageType, ?> builder) {
    this.a = builder.buildExtensions();
  }

  /**
   * Called by subclasses to check if all extensions are initialized.
   */
  protected boolean m() {
    return a.isInitialized();
  }

  /**
   * Called by subclasses to parse an unknown field or an extension.
   */
  @Override
  protected boolean a(j input,
                      l extensionRegistry,
                      n unknownFields,
                      int tag) throws IOException {
    return r.b(
        a, getDefaultInstanceForType(), input, extensionRegistry, unknownFields,
        tag);
  }

  @Override
  protected void o() {
    a.c();
  }

  /**
   * The bytes the extension set takes; subclasses add this to the size of their own fields.
   */
  protected int p() {
    return a.getSerializedSize();
  }
}
