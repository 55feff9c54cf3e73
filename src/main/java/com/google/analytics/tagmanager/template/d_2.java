package com.google.analytics.tagmanager.template;

import com.google.tagmanager.a.aa;
import com.google.tagmanager.a.ab;

/**
 * How a value is escaped where it is written. Wire numbers start at 1; the numbers not listed
 * here are kept as unknown fields.
 */
public enum d_2 implements aa {
    ESCAPE_HTML(0, 1),
    ESCAPE_HTML_RCDATA(1, 2),
    ESCAPE_HTML_ATTRIBUTE(2, 3);

    private static ab<d_2> d;
    private final int e;

    static {
        // Maps a wire number to its escaping value; unknown numbers give null.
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
     * Maps a wire number to an escaping. Anything other than 1, 2 or 3 gives null.
     */
    public static d_2 a(int value) {
        switch (value) {
            case 1:
                return ESCAPE_HTML;
            case 2:
                return ESCAPE_HTML_RCDATA;
            case 3:
                return ESCAPE_HTML_ATTRIBUTE;
            default:
                return null;
        }
    }

    private d_2(int index, int value) {
        this.e = value;
    }
}
