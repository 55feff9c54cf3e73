/*
 * Protocol-buffer key/value pair of two required integers: the key is field 1 and the value field
 * 2, with presence in bits 1 and 2 of e. The parsing constructor fills them from tags 8 and 16 and
 * keeps every other tag as unknown fields, and isInitialized is true only when both are present.
 * The initialization result, size and hash are each computed once and cached in h, i and the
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

import java.io.IOException;

public final class i extends r implements k {
    public static am<i> a;
    private static final i c;
    private static volatile al j_3;
    /**
     * Presence bits: 1 for the key, 2 for the value.
     */
    int e;
    int g_3;
    /**
     * Input fields the parser did not recognize, counted in size, equality and hash.
     */
    final com.google.tagmanager.a.g d;
    int f;
    /**
     * Cached isInitialized result: -1 not yet computed, 1 true, 0 false.
     */
    private byte h;
    /**
     * Cached serialized size, -1 until first computed.
     */
    private int i;

    static {
        // The parser of i.
        a = new c<i>() {
            @Override
            public i parsePartialFrom(com.google.tagmanager.a.j input, com.google.tagmanager.a.n extensionRegistry)
                    throws ac {
                return new i(input, extensionRegistry);
            }
        };
        j_3 = null;
        // The default instance gets key and value 0 from f() and no presence bits, so it reports
        // not initialized.
        c = new i(true);
        c.f();
    }

    @Override
    public aj g() {
        return e();
    }

    @Override
    public aj h() {
        return d();
    }

    /**
     * Takes only the unknown fields from the builder and resets the caches; values and e are
     * package-private and not assigned here.
     */
    i(s builder) {
        super(builder);
        this.h = (byte) -1;
        this.i = -1;
        this.d = builder.getUnknownFields();
    }

    private i(boolean noInit) {
        this.h = (byte) -1;
        this.i = -1;
        this.d = com.google.tagmanager.a.g.a;
    }

    public static i getDefaultInstance() {
        return c;
    }

    @Override
    public i getDefaultInstanceForType() {
        return c;
    }

    // Reads tagged fields until the end of input; unrecognized ones are kept as unknown fields.
    i(com.google.tagmanager.a.j input, com.google.tagmanager.a.n extensionRegistry) {
        try {
            this.h = (byte) -1;
            this.i = -1;
            // Zero defaults first, so an absent field reads as 0.
            f();
            com.google.tagmanager.a.i unknownFieldsCodedBuilder = com.google.tagmanager.a.g.g();
            com.google.tagmanager.a.l unknownFieldsCodedOutput = com.google.tagmanager.a.l.a(unknownFieldsCodedBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tags 8 and 16 are fields 1 and 2 as varints; tag 0 ends the input.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.e |= 1;
                                this.f = input.f();
                                break;
                            case 16:
                                this.e |= 2;
                                this.g_3 = input.f();
                                break;
                            default:
                                // Other tags go to the inherited a(...) with the unknown-field
                                // output; parsing stops when it returns false.
                                if (a(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac ex) {
                        // The partially read message is attached to the exception through a(this);
                        // an IOException is wrapped in ac first.
                        throw ex.a(this);
                    } catch (IOException ioEx) {
                        throw new ac(ioEx.getMessage()).a(this);
                    }
                } catch (Throwable thrown) {
                    // On failure the unknown fields read so far are still flushed into d and o()
                    // runs before the rethrow.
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
    public am<i> getParserForType() {
        return a;
    }

    /**
     * Checks bit 1 of e; getKey returns 0 while it is clear, for parsed and default instances.
     */
    public boolean a() {
        return (this.e & 1) == 1;
    }

    public int getKey() {
        return this.f;
    }

    public boolean b() {
        return (this.e & 2) == 2;
    }

    public int getValue() {
        return this.g_3;
    }

    /**
     * Resets values only; the presence bits are left to the parser.
     */
    private void f() {
        this.f = 0;
        this.g_3 = 0;
    }

    @Override
    public final boolean isInitialized() {
        // Both fields are required: with only the key present the first call caches 0 and returns
        // false, with both present it caches 1 and returns true, and later calls read the cache.
        boolean result = false;
        byte isInitialized = this.h;
        if (isInitialized != (byte) -1) {
            if (isInitialized == (byte) 1) {
                result = true;
            }
            return result;
        } else if (!a()) {
            this.h = (byte) 0;
            return false;
        } else if (b()) {
            this.h = (byte) 1;
            return true;
        } else {
            this.h = (byte) 0;
            return false;
        }
    }

    @Override
    public int getSerializedSize() {
        // Sizes only present fields plus the unknown bytes, then caches; for example, key 5 with
        // no value gives l.a(1, 5) + d.a().
        int size = this.i;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.e & 1) == 1) {
            size = 0 + com.google.tagmanager.a.l.a(1, this.f);
        }
        if ((this.e & 2) == 2) {
            size += com.google.tagmanager.a.l.a(2, this.g_3);
        }
        size += this.d.a();
        this.i = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof i)) {
            return super.equals(obj);
        }
        i other = (i) obj;
        // Compares the presence of each field and the unknown fields, and values only where
        // present.
        boolean result = a() == other.a();
        result = result && this.d.equals(other.d);
        if (a()) {
            result = result && getKey() == other.getKey();
        }
        result = result && b() == other.b();
        if (b()) {
            return result && getValue() == other.getValue();
        } else {
            return result;
        }
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a zero hash is recomputed on each call.
        if (this.b != 0) {
            return this.b;
        }
        // The key mixes in field number 1 and the value field number 2, each as hash*37 + number
        // then *53 plus the value; unknown fields come last with 29.
        int hash = i.class.hashCode() + 779;
        if (a()) {
            hash = (((hash * 37) + 1) * 53) + getKey();
        }
        if (b()) {
            hash = (((hash * 37) + 2) * 53) + getValue();
        }
        hash = (hash * 29) + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    /**
     * c() starts a builder from j.k(); a(prototype) passes a message to its a method; e() and d()
     * give the seeded and blank builders.
     */
    public static j c() {
        return j.k();
    }

    public j d() {
        return c();
    }

    public static j a(i prototype) {
        return c().a(prototype);
    }

    public j e() {
        return a(this);
    }

    // Lets the parsing constructor pass on the checked parse exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
