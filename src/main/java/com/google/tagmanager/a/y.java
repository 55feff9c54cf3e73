/*
 * Abstract base for messages that hold a field b, which starts at g.a. Subclasses must supply the
 * default instance and the a merge, and override getParserForType.
 */
package com.google.tagmanager.a;

import java.io.Serializable;

public abstract class y<MessageType extends y<MessageType>> 
extends c_2 implements Serializable {

  protected g b = g.a;

  @Override
  public abstract MessageType getDefaultInstanceForType();
  
  @Override
  public am<MessageType> getParserForType() {
    throw new UnsupportedOperationException("This is supposed to be overridden by subclasses.");
  }
  
    public abstract MessageType a(MessageType message);
}
