package com.google.tagmanager.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base for builders. Merging a message takes each field it has set, appends its repeated fields
 * and its unknown fields.
 */
public abstract class s<MessageType extends r, BuilderType extends s<MessageType, BuilderType>>
    implements aj {
  private g a = g.a;

  protected s() {
  }

  /**
   * Merges the fields of message into this builder and returns it.
   */
  public abstract BuilderType a(MessageType message);

  public final g getUnknownFields() {
    return a;
  }

  /**
   * Appends the unknown fields of a merged message.
   */
  protected final void b(g unknownFields) {
    a = a.c(unknownFields);
  }

  /**
   * A read-only list of mine followed by more.
   */
  protected static <T> List<T> a(List<T> mine, List<T> more) {
    if (more.isEmpty()) {
      return mine;
    }
    List<T> all = new ArrayList<T>(mine);
    all.addAll(more);
    return Collections.unmodifiableList(all);
  }

  /**
   * A read-only string list of mine followed by more.
   */
  protected static af a(af mine, af more) {
    if (more.isEmpty()) {
      return mine;
    }
    ae all = new ae();
    for (int k = 0; k < mine.size(); k++) {
      all.a(mine.c(k));
    }
    for (int k = 0; k < more.size(); k++) {
      all.a(more.c(k));
    }
    return new ay(all);
  }
}
