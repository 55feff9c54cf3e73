package com.google.analytics.cache;

import com.google.tagmanager.a.ac;
import com.google.tagmanager.a.c;

/**
 * Parser of f.
 */
final class f$1 extends c<f> {
    @Override
    public f parsePartialFrom(com.google.tagmanager.a.j input, com.google.tagmanager.a.n extensionRegistry)
            throws ac {
        return new f(input, extensionRegistry);
    }
}
