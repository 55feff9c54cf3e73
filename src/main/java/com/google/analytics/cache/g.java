package com.google.analytics.cache;

import com.google.tagmanager.a.s;

import java.util.Collections;
import java.util.List;

/**
 * Builder of f. Merging appends the other message's properties and takes each other field it has
 * set.
 */
public final class g extends s<f, g> {
    private int e;
    private List<Integer> f = Collections.emptyList();
    private int g_3;
    private int h;
    private boolean i;
    private boolean j;

    private g() {
    }

    static g j() {
        return new g();
    }

    @Override
    public g a(f other) {
        this.f = a(this.f, other.getPropertyList());
        if (other.a()) {
            this.g_3 = other.getFunction();
        }
        if (other.b()) {
            this.h = other.getName();
        }
        if (other.c()) {
            this.i = other.getLiveOnly();
        }
        if (other.d()) {
            this.j = other.getServerSide();
        }
        // The presence bits of f line up with these fields, so they merge as one mask.
        this.e |= other.e;
        b(other.d);
        return this;
    }

    /**
     * The message of the fields merged so far, without checking the required function.
     */
    public f c() {
        f result = new f(this);
        result.e = this.e;
        result.f = this.f;
        result.g_3 = this.g_3;
        result.h = this.h;
        result.i = this.i;
        result.j = this.j;
        return result;
    }
}
