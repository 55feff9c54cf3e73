/*
 * Builds protocol-buffer wire bytes by hand with b and m and parses them with each message's
 * parser (the static field a). It checks decoded fields, that unknown fields and unknown enum
 * values survive in getSerializedSize, and that malformed input throws ac. Equality, hashing,
 * builder copies and merges are checked as well. RESOURCE and VALUE are the shared fixtures that
 * most of the tests reparse.
 */
package com.google.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.analytics.a.a.l;
import com.google.analytics.a.a.o;
import com.google.analytics.cache.d_2;
import com.google.analytics.cache.f;
import com.google.analytics.cache.i;
import com.google.analytics.tagmanager.template.b_2;
import com.google.analytics.tagmanager.template.e_2;
import com.google.tagmanager.a.ac;
import com.google.tagmanager.a.am;
import com.google.tagmanager.a.g;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class ContainerTest {
    /** Wire bytes: a Number is a varint, a String its length and UTF-8 bytes, a byte[] itself. */
    static byte[] b(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            if (part instanceof byte[]) {
                out.writeBytes((byte[]) part);
            } else if (part instanceof String) {
                byte[] text = ((String) part).getBytes(StandardCharsets.UTF_8);
                // A string is written as its length varint followed by its bytes, so "k1" becomes
                // 2, 'k', '1'.
                out.writeBytes(b(text.length, text));
            } else {
                // Varint encoding: seven low bits per byte, with the high bit set on every byte
                // but the last; 300 becomes 0xAC, 0x02. The unsigned shift makes -1, whose 64 bits
                // are all set, end after ten bytes.
                long v = ((Number) part).longValue();
                for (; (v & ~0x7FL) != 0; v >>>= 7) {
                    out.write((int) (v & 0x7F) | 0x80);
                }
                out.write((int) v);
            }
        }
        return out.toByteArray();
    }

    /** A length-delimited field holding the bytes of parts. */
    static byte[] m(int field, Object... parts) {
        byte[] body = b(parts);
        // The tag is field << 3 | 2, wire type 2 (length-delimited), so m(2, ...) starts with 18,
        // then the body length, then the body.
        return b(field << 3 | 2, body.length, body);
    }

    /**
     * 125 is field 15 with wire type 5, so its four bytes are read little-endian as a float, the
     * 0.5 checked below. 130, 136, 144 and 160 are two-byte varint tags for fields 16, 17, 18 and
     * 20.
     */
    static final byte[] RESOURCE = b(10, "k1", 10, "k2", m(2, 8, 1, 18, "v"), m(3, 8, 5, 16, 6),
            m(4, 16, 7), m(5, 16, 8), m(6, 16, 9), m(7, 8, 1, 18, "r"), 74, "pa", 82, "ms",
            98, "12", 106, "v3", m(14, 8, 2, 16, 60), 125, new byte[] {0, 0, 0, 0x3f},
            130, "u1", 136, 4, 144, 1, 160, 7);

    static final byte[] VALUE = b(8, 2, m(3, 8, 1, 18, "a"), m(3, 8, 1, 18, "b"),
            m(4, 8, 1, 18, "k"), m(5, 8, 6, 64, 5), 50, "mac", 58, "fn", 64, 9, 72, 1,
            80, 1, 80, 99, 80, 2, m(11, 8, 1), 96, 1);

    @Test
    public void resourceDecodesEveryField() throws Exception {
        l r = l.a.parseFrom(RESOURCE);
        assertEquals(Arrays.asList("k1", "k2"), r.getKeyList());
        assertEquals("v", r.a(0).getString());
        assertEquals(5, r.b(0).getKey());
        assertEquals(6, r.b(0).getValue());
        assertEquals(7, r.c(0).getFunction());
        assertEquals(8, r.d(0).getFunction());
        assertEquals(9, r.e(0).getFunction());
        // The rule m(7, 8, 1, 18, "r") has the body 8, 1, 18, 1, 'r', which is 5 bytes.
        assertEquals(5, r.getRuleList().get(0).getSerializedSize());
        // Tags 74, 82, 98 and 106 are fields 9, 10, 12 and 13, all length-delimited strings.
        assertEquals("pa ms 12 v3", r.getPreviewAuthCode() + " " + r.getMalwareScanAuthCode() + " "
                + r.getTemplateVersionSet() + " " + r.getVersion());
        assertEquals(d_2.PRIVATE, r.getLiveJsCacheOption().getLevel());
        // The option m(14, 8, 2, 16, 60) sets level 2, read as PRIVATE, and expiration 60.
        assertEquals(60, r.getLiveJsCacheOption().getExpirationSeconds());
        assertEquals(0.5f, r.getReportingSampleRate(), 0f);
        assertEquals(Arrays.asList("u1"), r.getUsageContextList());
        assertEquals(4, r.getResourceFormatVersion());
        assertTrue(r.getEnableAutoEventTracking());
        // The unknown field 20 is kept and counted.
        assertEquals(RESOURCE.length, r.getSerializedSize());
    }

    @Test
    public void valueDecodesListsAndKeepsUnknownEscaping() throws Exception {
        b_2 v = b_2.a.parseFrom(VALUE);
        assertEquals(e_2.LIST, v.getType());
        assertEquals("b", v.a(1).getString());
        assertEquals("k", v.b(0).getString());
        assertEquals(5, v.c(0).getInteger());
        assertEquals("mac fn", v.getMacroReference() + " " + v.getFunctionId());
        assertEquals(9, v.getInteger());
        assertTrue(v.getContainsReferences() && v.getBoolean());
        assertEquals(1, v.getTemplateTokenCount());
        // Escaping 99 is unknown: it stays out of the list but in the bytes.
        assertEquals(Arrays.asList(com.google.analytics.tagmanager.template.d_2.ESCAPE_HTML,
                com.google.analytics.tagmanager.template.d_2.ESCAPE_HTML_RCDATA),
                v.getEscapingList());
        assertEquals(VALUE.length, v.getSerializedSize());
        // 82 is field 10 in packed form: a length of 2, then the items 1 and 2. It decodes to the
        // same list as VALUE's separate entries.
        assertEquals(v.getEscapingList(), b_2.a.parseFrom(b(8, 1, 82, 2, 1, 2)).getEscapingList());
        // Invalid UTF-8 (stray, overlong, surrogate) is decoded for reading but its bytes are kept.
        for (byte[] text : new byte[][] {{-1}, {-64, -128}, {-19, -96, -128}}) {
            b_2 bad = b_2.a.parseFrom(b(8, 1, 18, text.length, text));
            assertNotEquals(g.a(bad.getString()), bad.getStringBytes());
        }
    }

    @Test
    public void intFieldsReadAndSizeAsWritten() throws Exception {
        // Tag 26 is field 3 packed, with length 3 covering 1 (one byte) and 300 (two bytes). Both
        // forms parse to equal messages, and the size follows the unpacked bytes that were read.
        byte[] unpacked = b(16, 7, 24, 1, 24, 300);
        f plain = f.a.parseFrom(unpacked);
        assertEquals(Arrays.asList(1, 300), plain.getPropertyList());
        assertEquals(plain, f.a.parseFrom(b(16, 7, 26, 3, 1, 300)));
        assertEquals(unpacked.length, plain.getSerializedSize());
        // A negative int32 takes ten bytes.
        byte[] negative = b(8, -1, 16, 1);
        assertEquals(-1, i.a.parseFrom(negative).getKey());
        assertEquals(negative.length, i.a.parseFrom(negative).getSerializedSize());
    }

    @Test
    public void unknownFieldsOfEveryWireTypeAreKept() throws Exception {
        // Level 0 is no level; then fixed64, bytes, a group and fixed32 of unknown fields.
        byte[] bytes = b(8, 0, 41, new byte[8], 50, "xy", 59, 8, 1, 60, 69, new byte[4]);
        // The tags are 41 for field 5 fixed64, 50 for field 6 bytes, and 59 and 60 for the start
        // and end of group 7, with 69 for field 8 fixed32.
        com.google.analytics.cache.b_2 option = com.google.analytics.cache.b_2.a.parseFrom(bytes);
        assertFalse(option.a());
        assertEquals(d_2.NO_CACHE, option.getLevel());
        assertEquals(bytes.length, option.getSerializedSize());
    }

    @Test
    public void badInputThrows() {
        assertParseFails(f.a, b(24, 1));                      // function missing
        assertParseFails(i.a, b(8, 1));                       // value missing
        assertParseFails(b_2.a, b(8, 99));                    // unknown type leaves it missing
        assertParseFails(l.a, m(4, 24, 1));                   // a macro without function
        // Dropping the last byte leaves field 20's tag without its value.
        assertParseFails(l.a, Arrays.copyOf(RESOURCE, RESOURCE.length - 1));
        assertParseFails(l.a, b(10, 5, 97));                  // a string past the end
        assertParseFails(l.a, b(18, 5, 8, 1));                // a message past the end
        assertParseFails(com.google.analytics.cache.b_2.a, b(59, 68)); // group closed by field 8
        assertParseFails(i.a, b(8, 1, 16, 2, 12));            // an end-group tag outside a group
        assertParseFails(l.a, m(2, 8, 1, 12));                // the same inside a nested value
    }

    /**
     * Any ac, or a subclass of it, passes; any other exception or no exception fails.
     */
    static void assertParseFails(am<?> parser, byte[] bytes) {
        assertThrows(ac.class, () -> parser.parseFrom(bytes));
    }

    @Test
    public void equalsAndHashFollowContentAndPresence() throws Exception {
        l r = l.a.parseFrom(RESOURCE);
        // Two separate parses of the same bytes must be equal and hash the same.
        assertEquals(r, l.a.parseFrom(RESOURCE));
        assertEquals(r.hashCode(), l.a.parseFrom(RESOURCE).hashCode());
        assertNotEquals(o.a.parseFrom(b(8, 1)), o.a.parseFrom(b(8, 2)));
        // An explicit NO_CACHE differs from none.
        assertNotEquals(com.google.analytics.cache.b_2.a.parseFrom(b(8, 1)),
                com.google.analytics.cache.b_2.getDefaultInstance());
    }

    @Test
    public void buildersCopyAndMerge() throws Exception {
        l r = l.a.parseFrom(RESOURCE);
        // The builder copy keeps r's unknown field 20, which is why its size still equals
        // RESOURCE.length.
        l copy = l.a(r).c();
        assertEquals(r, copy);
        assertEquals(r.hashCode(), copy.hashCode());
        assertEquals(RESOURCE.length, copy.getSerializedSize());
        b_2 v = b_2.a.parseFrom(VALUE);
        assertEquals(v, b_2.a(v).c());
        assertEquals(VALUE.length, b_2.a(v).c().getSerializedSize());
        // VALUE holds two field-3 list items, so merging v into a copy of itself gives 4.
        assertEquals(4, b_2.a(v).a(v).c().getListItemCount());
        assertEquals(r.b(0), i.a(r.b(0)).c());

        // Merging appends lists, takes set scalars and merges the cache option.
        l more = l.a.parseFrom(b(10, "k3", m(14, 24, 5), 136, 9, m(4, 16, 3, 24, 2)));
        l merged = l.a(r).a(more).c();
        assertEquals(Arrays.asList("k1", "k2", "k3"), merged.getKeyList());
        assertEquals(Arrays.asList(r.c(0), more.c(0)), merged.getMacroList());
        // Merging a macro into itself appends its property list rather than replacing it.
        assertEquals(Arrays.asList(2, 2), f.a(more.c(0)).a(more.c(0)).c().getPropertyList());
        assertEquals(9, merged.getResourceFormatVersion());
        // more leaves the preview auth code unset, so r's "pa" survives the merge.
        assertEquals("pa", merged.getPreviewAuthCode());
        // Key k3 and the macro add 10 bytes, the merged option 2; r's unknown field stays.
        assertEquals(RESOURCE.length + 12, merged.getSerializedSize());
        com.google.analytics.cache.b_2 option = merged.getLiveJsCacheOption();
        // The merged option keeps r's level 2 and expiration 60 and gains more's field 3.
        assertEquals(com.google.analytics.cache.b_2.a.parseFrom(b(8, 2, 16, 60, 24, 5)), option);
        // A repeated field 14 in one resource is merged the same way.
        byte[] twice = b(m(14, 8, 2, 16, 60), m(14, 24, 5));
        assertEquals(option, l.a.parseFrom(twice).getLiveJsCacheOption());
    }
}
