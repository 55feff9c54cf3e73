package com.google.analytics.cache;

import com.google.tagmanager.a.s;

/**
 * Builder of b_2. Merging takes each field the other message has set.
 */
public final class c_2 extends s<b_2, c_2> {
    private int e;
    private d_2 f = d_2.NO_CACHE;
    private int g_3;
    private int h;

    private c_2() {
    }

    static c_2 i() {
        return new c_2();
    }

    @Override
    public c_2 a(b_2 other) {
        if (other.a()) {
            this.f = other.getLevel();
        }
        if (other.b()) {
            this.g_3 = other.getExpirationSeconds();
        }
        if (other.c()) {
            this.h = other.getGcacheExpirationSeconds();
        }
        this.e |= other.e;
        b(other.d);
        return this;
    }

    /**
     * The message of the fields merged so far. Nothing is checked: b_2 has no required field.
     */
    public b_2 c() {
        b_2 result = new b_2(this);
        result.e = this.e;
        result.f = this.f;
        result.g_3 = this.g_3;
        result.h = this.h;
        return result;
    }
}
