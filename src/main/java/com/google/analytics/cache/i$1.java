package com.google.analytics.cache;

import com.google.tagmanager.a.ac;
import com.google.tagmanager.a.c;

/**
 * Parser of i.
 */
final class i$1 extends c<i> {
    @Override
    public i parsePartialFrom(com.google.tagmanager.a.j input, com.google.tagmanager.a.n extensionRegistry)
            throws ac {
        return new i(input, extensionRegistry);
    }
}
