package com.google.analytics.cache;

import com.google.tagmanager.a.ac;
import com.google.tagmanager.a.c;

/**
 * Parser of b_2.
 */
final class b$1 extends c<b_2> {
    @Override
    public b_2 parsePartialFrom(com.google.tagmanager.a.j input, com.google.tagmanager.a.n extensionRegistry)
            throws ac {
        return new b_2(input, extensionRegistry);
    }
}
