/*
 * Protocol-buffer message with three optional fields: a cache level (field 1), an expiration in
 * seconds (field 2) and the value read by getGcacheExpirationSeconds (field 3). Presence of each
 * is kept as bits 1, 2 and 4 of e, and equals, hashCode and getSerializedSize look at a value only
 * when its bit is set. Instances come from the parsing constructor through the static parser a,
 * from a builder through the package-private constructor, or as the shared default instance c. The
 * initialization check, serialized size and hash are each computed once and cached in i, j and the
 * inherited b.
 */
package com.google.analytics.cache;

import com.google.tagmanager.a.ac;
import com.google.tagmanager.a.aj;
import com.google.tagmanager.a.al;
import com.google.tagmanager.a.am;
import com.google.tagmanager.a.c;
import com.google.tagmanager.a.r;
import com.google.tagmanager.a.s;
import com.google.tagmanager.a.z;

import java.io.IOException;

public final class b_2 extends r implements e_2 {
    public static am<b_2> a;
    private static final b_2 c;
    private static volatile al k;
    /**
     * Presence bits: 1 for the level, 2 for the expiration seconds, 4 for the gcache expiration
     * seconds.
     */
    int e;
    int h;
    int g_3;
    /**
     * Input fields the parser did not recognize, kept so they still count in size, equality and
     * hash.
     */
    final com.google.tagmanager.a.g d;
    /**
     * Cached isInitialized result: -1 not yet computed, 1 true, 0 false.
     */
    private byte i;
    /**
     * Cached getSerializedSize result, -1 until first computed.
     */
    private int j;
    d_2 f;

    static {
        // The parser of b_2.
        a = new c<b_2>() {
            @Override
            public b_2 parsePartialFrom(com.google.tagmanager.a.j input, com.google.tagmanager.a.n extensionRegistry)
                    throws ac {
                return new b_2(input, extensionRegistry);
            }
        };
        k = null;
        // The boolean constructor sets no field values, so i() is called next to give the default
        // instance NO_CACHE and zero expirations.
        c = new b_2(true);
        c.i();
    }

    /**
     * Returns a builder obtained by passing this message to a(prototype).
     */
    @Override
    public aj g() {
        return f();
    }

    /**
     * Returns a blank builder from d().
     */
    @Override
    public aj h() {
        return e();
    }

    /**
     * Takes only the unknown fields from the builder and resets the caches; the value fields and e
     * are package-private and are not assigned here.
     */
    b_2(s builder) {
        super(builder);
        this.i = (byte) -1;
        this.j = -1;
        this.d = builder.getUnknownFields();
    }

    private b_2(boolean noInit) {
        this.i = (byte) -1;
        this.j = -1;
        this.d = com.google.tagmanager.a.g.a;
    }

    public static b_2 getDefaultInstance() {
        return c;
    }

    @Override
    public b_2 getDefaultInstanceForType() {
        return c;
    }

    // Reads tagged fields until the end of input; unrecognized ones are kept as unknown fields.
    b_2(com.google.tagmanager.a.j input, com.google.tagmanager.a.n extensionRegistry) {
        try {
            this.i = (byte) -1;
            this.j = -1;
            // Defaults are set before reading, so a field absent from the input keeps NO_CACHE or
            // 0.
            i();
            com.google.tagmanager.a.i unknownFieldsCodedBuilder = com.google.tagmanager.a.g.g();
            com.google.tagmanager.a.l unknownFieldsCodedOutput = com.google.tagmanager.a.l.a(unknownFieldsCodedBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is the field number shifted left three bits ORed with the wire
                        // type, so 8, 16 and 24 are fields 1, 2 and 3 as varints, and 0 marks the
                        // end of input.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                int rawValue = input.n();
                                // d_2.a returns null for any number outside 1 to 3; for example
                                // raw 7 is written to the unknown fields as tag 8 followed by 7,
                                // bit 1 stays clear and a() reports false.
                                d_2 level = d_2.a(rawValue);
                                if (level == null) {
                                    // Unknown enum values are kept as unknown fields.
                                    unknownFieldsCodedOutput.k(tag);
                                    unknownFieldsCodedOutput.k(rawValue);
                                } else {
                                    this.e |= 1;
                                    this.f = level;
                                }
                                break;
                            }
                            case 16:
                                this.e |= 2;
                                this.g_3 = input.f();
                                break;
                            case 24:
                                this.e |= 4;
                                this.h = input.f();
                                break;
                            default:
                                // Any other tag is handed to the inherited a(...) along with the
                                // unknown-field output, and parsing stops when that returns false.
                                if (a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac ex) {
                        // The partially read message is attached to the exception through a(this);
                        // an IOException is first wrapped in ac and treated the same way.
                        throw ex.a(this);
                    } catch (IOException ioEx) {
                        throw new ac(ioEx.getMessage()).a(this);
                    }
                } catch (Throwable thrown) {
                    try {
                        unknownFieldsCodedOutput.a();
                    } catch (IOException ignored) {
                    } finally {
                        this.d = unknownFieldsCodedBuilder.a();
                    }
                    o();
                    throw thrown;
                }
            }
            try {
                // On normal completion the coded output is flushed, and d is taken from the
                // collected bytes even if the flush threw.
                unknownFieldsCodedOutput.a();
            } catch (IOException ignored) {
            } finally {
                this.d = unknownFieldsCodedBuilder.a();
            }
            o();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public am<b_2> getParserForType() {
        return a;
    }

    /**
     * Checks bit 1 of e; for parsed and default instances getLevel returns NO_CACHE while it is
     * clear.
     */
    public boolean a() {
        return (this.e & 1) == 1;
    }

    public int getExpirationSeconds() {
        return this.g_3;
    }

    public d_2 getLevel() {
        return this.f;
    }

    /**
     * Value defaults shared by the parsing constructor and the default instance; the presence bits
     * in e are left alone.
     */
    private void i() {
        this.f = d_2.NO_CACHE;
        this.g_3 = 0;
        this.h = 0;
    }

    /**
     * With no required fields, the first call caches 1 and returns true, and later calls read that
     * cache.
     */
    @Override
    public final boolean isInitialized() {
        boolean result = false;
        byte isInitialized = this.i;
        if (isInitialized != (byte) -1) {
            if (isInitialized == (byte) 1) {
                result = true;
            }
            return result;
        }
        this.i = (byte) 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        // Sums the encoded sizes of present fields only, plus the unknown-field bytes, then caches
        // the total; for example, with only bit 2 set it is l.a(2, expiration) + d.a(). The level
        // is sized by its wire number.
        int size = this.j;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.e & 1) == 1) {
            size = com.google.tagmanager.a.l.c(1, this.f.getNumber());
        }
        if ((this.e & 2) == 2) {
            size += com.google.tagmanager.a.l.a(2, this.g_3);
        }
        if ((this.e & 4) == 4) {
            size += com.google.tagmanager.a.l.a(3, this.h);
        }
        size += this.d.a();
        this.j = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        // Unset fields are never compared, so messages with the same presence bits, equal set
        // values and equal unknown fields are equal whatever their unset fields hold.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            // A non-b_2 argument is passed to the superclass equals.
            return super.equals(obj);
        }
        b_2 other = (b_2) obj;
        boolean result = a() == other.a();
        result = result && this.d.equals(other.d);
        if (a()) {
            result = result && getLevel() == other.getLevel();
        }
        result = result && b() == other.b();
        if (b()) {
            result = result && getExpirationSeconds() == other.getExpirationSeconds();
        }
        result = result && c() == other.c();
        if (c()) {
            return result && getGcacheExpirationSeconds() == other.getGcacheExpirationSeconds();
        } else {
            return result;
        }
    }

    public boolean b() {
        return (this.e & 2) == 2;
    }

    public boolean c() {
        return (this.e & 4) == 4;
    }

    public int getGcacheExpirationSeconds() {
        return this.h;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that comes out as zero is recomputed on every
        // call.
        if (this.b != 0) {
            return this.b;
        }
        // Each present field mixes in its field number (hash*37 + number, then *53) before its
        // value, so equal values in different fields hash differently; unknown fields are folded
        // in last with 29.
        int hash = b_2.class.hashCode() + 779;
        if (a()) {
            hash = (((hash * 37) + 1) * 53) + z.a(getLevel());
        }
        if (b()) {
            hash = (((hash * 37) + 2) * 53) + getExpirationSeconds();
        }
        if (c()) {
            hash = (((hash * 37) + 3) * 53) + getGcacheExpirationSeconds();
        }
        hash = (hash * 29) + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    /**
     * d() starts a builder from c_2.i(); a(prototype) hands a message to that builder's a method.
     */
    public static c_2 d() {
        return c_2.i();
    }

    public c_2 e() {
        return d();
    }

    public static c_2 a(b_2 prototype) {
        return d().a(prototype);
    }

    public c_2 f() {
        return a(this);
    }

    // Lets the parsing constructor pass on the checked parse exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
