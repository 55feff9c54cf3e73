package com.google.analytics.tagmanager.template;

import com.google.tagmanager.a.aa;
import com.google.tagmanager.a.ab;

/**
 * Maps a wire number to its escaping value.
 */
final class d$1 implements ab {
    d$1() {
    }

    @Override
    public aa b(int number) {
        return a(number);
    }

    /**
     * Result comes straight from d_2.a(number).
     */
    public d_2 a(int number) {
        return d_2.a(number);
    }
}
