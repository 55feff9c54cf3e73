/*
 * Protocol-buffer message with a repeated integer property list (field 3), a required function
 * number (field 2), and optional name (field 4), live-only (field 6) and server-side (field 1)
 * values. Presence of the single-valued fields lives in bits of e; the list has no bit and counts
 * as present when it is non-empty. The parsing constructor accepts the list both as one varint per
 * tag and as a packed length-delimited block, and makes it unmodifiable once parsing ends or
 * fails. isInitialized requires only the function, and its result, the serialized size and the
 * hash are cached after the first call.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f extends r implements h {
    public static am<f> a;
    private static final f c;
    private static volatile al m;
    /**
     * Presence bits: 1 function, 2 name, 4 live-only, 8 server-side.
     */
    int e;
    int h;
    /**
     * Property values; the empty list by default, unmodifiable after a parse that built its own
     * list.
     */
    List<Integer> f;
    boolean i;
    boolean j;
    int g_3;
    /**
     * Cached isInitialized result: -1 not yet computed, 1 true, 0 false.
     */
    private byte k;
    /**
     * Cached serialized size, -1 until first computed.
     */
    private int l_3;
    /**
     * Input fields the parser did not recognize, counted in size, equality and hash.
     */
    final com.google.tagmanager.a.g d;

    static {
        // The parser of f.
        a = new c<f>() {
            @Override
            public f parsePartialFrom(com.google.tagmanager.a.j input, com.google.tagmanager.a.n extensionRegistry)
                    throws ac {
                return new f(input, extensionRegistry);
            }
        };
        m = null;
        // The boolean constructor sets no values, so j() then gives the default instance an empty
        // list and zero or false values.
        c = new f(true);
        c.j();
    }

    /**
     * Returns a builder obtained by passing this message to a(prototype); h() returns a blank one.
     */
    @Override
    public aj g() {
        return i();
    }

    @Override
    public aj h() {
        return f();
    }

    /**
     * Takes only the unknown fields from the builder and resets the caches; values and e are
     * package-private and not assigned here.
     */
    f(s builder) {
        super(builder);
        this.k = (byte) -1;
        this.l_3 = -1;
        this.d = builder.getUnknownFields();
    }

    private f(boolean noInit) {
        this.k = (byte) -1;
        this.l_3 = -1;
        this.d = com.google.tagmanager.a.g.a;
    }

    public static f getDefaultInstance() {
        return c;
    }

    @Override
    public f getDefaultInstanceForType() {
        return c;
    }

    // Reads tagged fields until the end of input; unrecognized ones are kept as unknown fields.
    f(com.google.tagmanager.a.j input, com.google.tagmanager.a.n extensionRegistry) {
        try {
            this.k = (byte) -1;
            this.l_3 = -1;
            // Defaults come first, so f holds the shared empty list until a property is read.
            j();
            com.google.tagmanager.a.i unknownFieldsCodedBuilder = com.google.tagmanager.a.g.g();
            com.google.tagmanager.a.l unknownFieldsCodedOutput = com.google.tagmanager.a.l.a(unknownFieldsCodedBuilder);
            boolean done = false;
            // Bit 1 records that a fresh ArrayList replaced f during this parse, so nothing is
            // added to the shared empty list and only a list built here gets wrapped.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8:
                                // Tag 8 is field 1 as a varint, stored as the server-side flag
                                // with bit 8.
                                this.e |= 8;
                                this.j = input.i();
                                continue;
                            case 16:
                                this.e |= 1;
                                this.g_3 = input.f();
                                continue;
                            case 24:
                                // Unpacked form: tag 24 is field 3 as a varint, one property per
                                // tag.
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.f = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.f.add(Integer.valueOf(input.f()));
                                break;
                            case 26: {
                                // Packed form of the repeated property field.
                                int length = input.c(input.s());
                                // An empty packed block creates no list, so f stays the default
                                // empty list.
                                if ((mutable_bitField0_ & 1) != 1 && input.getBytesUntilLimit() > 0) {
                                    this.f = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.f.add(Integer.valueOf(input.f()));
                                }
                                input.d(length);
                                break;
                            }
                            case 32:
                                // Tag 32 is field 4 (name) and tag 48 is field 6 (live-only).
                                this.e |= 2;
                                this.h = input.f();
                                break;
                            case 48:
                                this.e |= 4;
                                this.i = input.i();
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
                    // Even on failure a list built here is made unmodifiable, and unknown fields
                    // are flushed into d before rethrowing.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.f = Collections.unmodifiableList(this.f);
                    }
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
            // Wrapped only when this parse built the list; otherwise f is still the shared empty
            // list.
            if ((mutable_bitField0_ & 1) == 1) {
                this.f = Collections.unmodifiableList(this.f);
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
    public am<f> getParserForType() {
        return a;
    }

    public List<Integer> getPropertyList() {
        return this.f;
    }

    public int getPropertyCount() {
        return this.f.size();
    }

    /**
     * a() through d() test bits 1, 2, 4 and 8 of e for function, name, live-only and server-side.
     */
    public boolean a() {
        return (this.e & 1) == 1;
    }

    public int getFunction() {
        return this.g_3;
    }

    public boolean b() {
        return (this.e & 2) == 2;
    }

    public int getName() {
        return this.h;
    }

    public boolean c() {
        return (this.e & 4) == 4;
    }

    public boolean getLiveOnly() {
        return this.i;
    }

    public boolean d() {
        return (this.e & 8) == 8;
    }

    public boolean getServerSide() {
        return this.j;
    }

    /**
     * Value defaults for parsing and the default instance; the presence bits stay clear.
     */
    private void j() {
        this.f = Collections.emptyList();
        this.g_3 = 0;
        this.h = 0;
        this.i = false;
        this.j = false;
    }

    @Override
    public final boolean isInitialized() {
        // Function is the only required field: the first call caches 1 when bit 1 is set and 0
        // otherwise, so the default instance reports false, and later calls read the cache.
        boolean result = true;
        byte isInitialized = this.k;
        if (isInitialized != (byte) -1) {
            if (isInitialized != (byte) 1) {
                result = false;
            }
            return result;
        } else if (a()) {
            this.k = (byte) 1;
            return true;
        } else {
            this.k = (byte) 0;
            return false;
        }
    }

    @Override
    public int getSerializedSize() {
        // Adds present fields in field-number order plus the unknown bytes, then caches the total.
        // Properties are sized unpacked: each value's l.c size plus one byte for tag 24, so a list
        // [1, 300] adds l.c(1) + l.c(300) + 2.
        int size = this.l_3;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.e & 8) == 8) {
            size = 0 + com.google.tagmanager.a.l.a(1, this.j);
        }
        if ((this.e & 1) == 1) {
            size += com.google.tagmanager.a.l.a(2, this.g_3);
        }
        int dataSize = 0;
        for (int j = 0; j < this.f.size(); j++) {
            dataSize += com.google.tagmanager.a.l.c(this.f.get(j).intValue());
        }
        size += dataSize + (getPropertyList().size() * 1);
        if ((this.e & 2) == 2) {
            size += com.google.tagmanager.a.l.a(4, this.h);
        }
        if ((this.e & 4) == 4) {
            size += com.google.tagmanager.a.l.a(6, this.i);
        }
        size += this.d.a();
        this.l_3 = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof f)) {
            return super.equals(obj);
        }
        f other = (f) obj;
        // The property list is always compared with List.equals; the single-valued fields are
        // compared only when present.
        boolean result = getPropertyList().equals(other.getPropertyList());
        result = result && this.d.equals(other.d);
        result = result && a() == other.a();
        if (a()) {
            result = result && getFunction() == other.getFunction();
        }
        result = result && b() == other.b();
        if (b()) {
            result = result && getName() == other.getName();
        }
        result = result && c() == other.c();
        if (c()) {
            result = result && getLiveOnly() == other.getLiveOnly();
        }
        result = result && d() == other.d();
        if (d()) {
            return result && getServerSide() == other.getServerSide();
        } else {
            return result;
        }
    }

    @Override
    public int hashCode() {
        // Zero means not yet cached, so a zero hash is recomputed on each call.
        if (this.b != 0) {
            return this.b;
        }
        int hash = f.class.hashCode() + 779;
        // An empty list adds nothing; each part mixes in its field number (3 properties, 2
        // function, 4 name, 6 live-only, 1 server-side) before its value.
        if (getPropertyCount() > 0) {
            hash = (((hash * 37) + 3) * 53) + getPropertyList().hashCode();
        }
        if (a()) {
            hash = (((hash * 37) + 2) * 53) + getFunction();
        }
        if (b()) {
            hash = (((hash * 37) + 4) * 53) + getName();
        }
        if (c()) {
            hash = (((hash * 37) + 6) * 53) + z.a(getLiveOnly());
        }
        if (d()) {
            hash = (((hash * 37) + 1) * 53) + z.a(getServerSide());
        }
        hash = (hash * 29) + this.d.hashCode();
        this.b = hash;
        return hash;
    }

    /**
     * e() starts a builder from g.j(); a(prototype) hands a message to its a method; i() and f()
     * give the seeded and blank builders.
     */
    public static g e() {
        return g.j();
    }

    public g f() {
        return e();
    }

    public static g a(f prototype) {
        return e().a(prototype);
    }

    public g i() {
        return a(this);
    }

    // Lets the parsing constructor pass on the checked parse exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
