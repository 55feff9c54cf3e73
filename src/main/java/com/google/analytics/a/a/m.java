package com.google.analytics.a.a;

import com.google.analytics.cache.b_2;
import com.google.analytics.cache.f;
import com.google.analytics.cache.i;

import java.util.Collections;
import java.util.List;

/**
 * Builder of l. Merging appends the other resource's lists, takes each other field it has set,
 * and merges a cache option into the one already set.
 */
public final class m extends com.google.tagmanager.a.s<l, m> {
  private int e;
  private com.google.tagmanager.a.af f_3 = com.google.tagmanager.a.ae.a;
  private List<com.google.analytics.tagmanager.template.b_2> g_3 = Collections.emptyList();
  private List<i> h = Collections.emptyList();
  private List<f> i_3 = Collections.emptyList();
  private List<f> j = Collections.emptyList();
  private List<f> k = Collections.emptyList();
  private List<o> l_3 = Collections.emptyList();
  private Object m_3 = "";
  private Object n = "";
  private Object o_2 = "0";
  private Object p = "";
  private b_2 q = b_2.getDefaultInstance();
  private float r;
  private boolean s;
  private com.google.tagmanager.a.af t = com.google.tagmanager.a.ae.a;
  private int u;

  private m() {
  }

  static m i() {
    return new m();
  }

  @Override
  public m a(l other) {
    f_3 = a(f_3, other.f_3);
    g_3 = a(g_3, other.g_3);
    h = a(h, other.h);
    i_3 = a(i_3, other.i_3);
    j = a(j, other.j);
    k = a(k, other.k);
    l_3 = a(l_3, other.l_3);
    if (other.a()) {
      m_3 = other.m_3;
    }
    if (other.b()) {
      n = other.n;
    }
    if (other.c()) {
      o_2 = other.o_2;
    }
    if (other.d()) {
      p = other.p;
    }
    if (other.e()) {
      q = (e & 0x10) == 0x10 ? b_2.a(q).a(other.q).c() : other.q;
    }
    if (other.f()) {
      r = other.r;
    }
    if (other.i()) {
      s = other.s;
    }
    t = a(t, other.t);
    if (other.j()) {
      u = other.u;
    }
    // The presence bits of l line up with these fields, so they merge as one mask.
    e |= other.e;
    b(other.d);
    return this;
  }

  /**
   * The resource of the fields merged so far. Nothing is checked.
   */
  public l c() {
    l result = new l(this);
    result.e = e;
    result.f_3 = f_3;
    result.g_3 = g_3;
    result.h = h;
    result.i_3 = i_3;
    result.j = j;
    result.k = k;
    result.l_3 = l_3;
    result.m_3 = m_3;
    result.n = n;
    result.o_2 = o_2;
    result.p = p;
    result.q = q;
    result.r = r;
    result.s = s;
    result.t = t;
    result.u = u;
    return result;
  }
}
