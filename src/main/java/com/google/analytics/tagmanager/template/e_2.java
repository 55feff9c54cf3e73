package com.google.analytics.tagmanager.template;

import com.google.tagmanager.a.aa;

/**
 * What a value holds: one type for each of b_2's value fields. Wire numbers start at 1.
 */
public enum e_2 implements aa {
    STRING(0, 1),
    LIST(1, 2),
    MAP(2, 3),
    MACRO_REFERENCE(3, 4),
    FUNCTION_ID(4, 5),
    INTEGER(5, 6),
    TEMPLATE(6, 7),
    BOOLEAN(7, 8);

    private final int i;

    @Override
    public final int getNumber() {
        return this.i;
    }

    /**
     * Maps a wire number to a type. Anything outside 1 to 8 gives null.
     */
    public static e_2 a(int value) {
        for (e_2 type : values()) {
            if (type.i == value) {
                return type;
            }
        }
        return null;
    }

    private e_2(int index, int value) {
        this.i = value;
    }
}
