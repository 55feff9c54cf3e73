/*
 * Checks by their observable behaviour two ad types: a_2 returns the very Date and Set it was
 * built with, and c_2 compares, hashes and prints like the AdSize it wraps.
 */
package com.google.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.a.a.a_2;
import com.google.ads.AdSize;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AdTypesTest {
    @Test
    public void requestHoldsWhatItWasGivenByReference() {
        Date birthday = new Date(0);
        Set<String> keywords = new HashSet<>();
        a_2 request = new a_2(birthday, b_2.FEMALE, keywords, true);
        keywords.add("sailing");
        // Both arguments are changed after construction, so the asserts below pass only if the
        // request returns these same objects rather than copies.
        birthday.setTime(1000);
        assertSame(b_2.FEMALE, request.getGender());
        assertTrue(request.getKeywords().contains("sailing"));
        assertEquals(1000, request.getBirthday().getTime());
        assertTrue(request.isTesting());
    }

    @Test
    public void sizesCompareHashAndPrintAsTheWrappedSize() {
        // A c_2 built from a fresh 320x50 AdSize must equal the constant c_2.b and hash the same.
        c_2 banner = new c_2(new AdSize(320, 50));
        assertEquals(c_2.b, banner);
        assertEquals(c_2.b.hashCode(), banner.hashCode());
        assertEquals("320x50", c_2.b.toString());
        assertNotEquals(c_2.c, c_2.d);
        assertFalse(c_2.a.equals(null));
    }
}
