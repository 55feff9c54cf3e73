package com.google.analytics.tagmanager.template;

import com.google.tagmanager.a.ac;
import com.google.tagmanager.a.c;
import com.google.tagmanager.a.j;
import com.google.tagmanager.a.n;

/**
 * Parser of b_2.
 */
final class b$1 extends c<b_2> {
    @Override
    public b_2 parsePartialFrom(j input, n extensionRegistry) throws ac {
        return new b_2(input, extensionRegistry);
    }
}
