/*
 * Cache level enum whose wire numbers are 1, 2 and 3; the first constructor argument is discarded,
 * so getNumber returns the second.
 */
package com.google.analytics.cache;

import com.google.tagmanager.a.aa;
import com.google.tagmanager.a.ab;

public enum d_2 implements aa {
    NO_CACHE(0, 1),
    PRIVATE(1, 2),
    PUBLIC(2, 3);
    
    private static ab<d_2> d;
    private final int e;

    static {
        // Lookup by wire number; unknown numbers give null.
        d = new ab<d_2>() {
            @Override
            public d_2 b(int number) {
                return d_2.a(number);
            }
        };
    }

    @Override
    public final int getNumber() {
        return this.e;
    }

    /**
     * Maps a wire number back to its constant; 0 and any number outside 1 to 3 give null, which
     * the parser keeps as an unknown field.
     */
    public static d_2 a(int value) {
        switch (value) {
            case 1:
                return NO_CACHE;
            case 2:
                return PRIVATE;
            case 3:
                return PUBLIC;
            default:
                return null;
        }
    }

    private d_2(int index, int value) {
        this.e = value;
    }
}
