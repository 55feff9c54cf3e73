package com.google.analytics.tagmanager.template;

import com.google.tagmanager.a.t;

import java.util.Collections;
import java.util.List;

/**
 * Builder of b_2. Merging appends the other value's lists and takes each other field it has set.
 */
public final class c_2 extends t<b_2, c_2> {
    private int e;
    private e_2 f = e_2.STRING;
    private Object g_3 = "";
    private List<b_2> h = Collections.emptyList();
    private List<b_2> i = Collections.emptyList();
    private List<b_2> j = Collections.emptyList();
    private Object k = "";
    private Object l_3 = "";
    private long m;
    private boolean n;
    private List<b_2> o = Collections.emptyList();
    private List<d_2> p = Collections.emptyList();
    private boolean q;

    private c_2() {
    }

    static c_2 l() {
        return new c_2();
    }

    @Override
    public c_2 a(b_2 other) {
        if (other.a()) {
            this.f = other.getType();
        }
        if (other.b()) {
            this.g_3 = other.g_3;
        }
        this.h = a(this.h, other.h);
        this.i = a(this.i, other.i);
        this.j = a(this.j, other.j);
        if (other.c()) {
            this.k = other.k;
        }
        if (other.d()) {
            this.l_3 = other.l_3;
        }
        if (other.e()) {
            this.m = other.getInteger();
        }
        if (other.f()) {
            this.n = other.getBoolean();
        }
        this.o = a(this.o, other.o);
        this.p = a(this.p, other.p);
        if (other.i()) {
            this.q = other.getContainsReferences();
        }
        // The presence bits of b_2 line up with these fields, so they merge as one mask.
        this.e |= other.e;
        b(other.d);
        return this;
    }

    /**
     * The value of the fields merged so far, without checking the required type.
     */
    public b_2 c() {
        b_2 result = new b_2(this);
        result.e = this.e;
        result.f = this.f;
        result.g_3 = this.g_3;
        result.h = this.h;
        result.i = this.i;
        result.j = this.j;
        result.k = this.k;
        result.l_3 = this.l_3;
        result.m = this.m;
        result.n = this.n;
        result.o = this.o;
        result.p = this.p;
        result.q = this.q;
        return result;
    }
}
