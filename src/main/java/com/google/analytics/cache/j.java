package com.google.analytics.cache;

import com.google.tagmanager.a.s;

/**
 * Builder of i. Merging takes the key and the value where the other message has them.
 */
public final class j extends s<i, j> {
    private int e;
    private int f;
    private int g_3;

    private j() {
    }

    static j k() {
        return new j();
    }

    @Override
    public j a(i other) {
        if (other.a()) {
            this.f = other.getKey();
        }
        if (other.b()) {
            this.g_3 = other.getValue();
        }
        this.e |= other.e;
        b(other.d);
        return this;
    }

    /**
     * The message of the fields merged so far, without checking the required key and value.
     */
    public i c() {
        i result = new i(this);
        result.e = this.e;
        result.f = this.f;
        result.g_3 = this.g_3;
        return result;
    }
}
