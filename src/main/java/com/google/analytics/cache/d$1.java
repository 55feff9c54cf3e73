package com.google.analytics.cache;

import com.google.tagmanager.a.aa;
import com.google.tagmanager.a.ab;

/**
 * Lookup by wire number. Unknown numbers give null, as in d_2.a.
 */
final class d$1 implements ab {
    @Override
    public aa b(int number) {
        return a(number);
    }

    public d_2 a(int number) {
        return d_2.a(number);
    }
}
