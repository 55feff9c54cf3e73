/*
 * Holds one immutable record that can nest copies of itself. Its fields are an e_2 type, three
 * string fields (a string, a macro reference and a function id), a long, two booleans, a list of
 * d_2 escapings and four lists of nested b_2 values (list items, map keys, map values, template
 * tokens). The parsing constructor reads tagged fields from a j input into these fields. It sets
 * presence bits in e for the single-valued fields and collects repeated fields into lists, which
 * it wraps as unmodifiable when it finishes. The three string fields switch lazily between String
 * and byte form as they are read. isInitialized, getSerializedSize and hashCode cache their result
 * after the first call, and the parser a, the default instance c and the c_2 factories at the end
 * are the ways to obtain instances.
 */
package com.google.analytics.tagmanager.template;

import com.google.tagmanager.a.ac;
import com.google.tagmanager.a.aj;
import com.google.tagmanager.a.al;
import com.google.tagmanager.a.am;
import com.google.tagmanager.a.c;
import com.google.tagmanager.a.g;
import com.google.tagmanager.a.i;
import com.google.tagmanager.a.j;
import com.google.tagmanager.a.l;
import com.google.tagmanager.a.n;
import com.google.tagmanager.a.t;
import com.google.tagmanager.a.u;
import com.google.tagmanager.a.z;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * After construction, the only writes in this class are the lazy string conversions in the getters
 * and the cached r, s and hash values.
 */
public final class b_2 extends u<b_2> implements f {
    private static volatile al t = null;
    /**
     * Shared parser whose parsePartialFrom just runs the parsing constructor; nested values in
     * fields 3, 4, 5 and 11 are read through this same parser.
     */
    public static am<b_2> a;
    /**
     * Default instance, built with the no-init constructor and then given default values by q() in
     * the static block.
     */
    private static final b_2 c;
    // presence bits of the optional fields
    int e;
    boolean n;
    boolean q;
    /**
     * Like g_3 and k, holds either a String or the byte form; each getter replaces it with
     * whichever form it last produced.
     */
    Object l_3;
    /**
     * Escaping values in read order; numbers that d_2.a does not map are never added here.
     */
    List<d_2> p;
    Object k;
    List<b_2> i;
    List<b_2> j;
    /**
     * Memo for isInitialized: -1 not yet checked, 0 not initialized, 1 initialized.
     */
    private byte r;
    /**
     * -1 until getSerializedSize stores the computed size here.
     */
    private int s;
    long m;
    List<b_2> h;
    /**
     * Bytes of fields that were not recognised; they count toward size, equality and hash.
     */
    final g d;
    Object g_3;
    List<b_2> o;
    e_2 f;

    static {
        a = new c<b_2>() {
            @Override
            public b_2 parsePartialFrom(j input, n extensionRegistry) throws ac {
                return new b_2(input, extensionRegistry);
            }
        };
        c = new b_2(true);
        // The no-init constructor leaves every field null, so without this call the default
        // instance's getters would return null.
        c.q();
    }

    @Override
    public aj g() {
        return l();
    }

    @Override
    public aj h() {
        return k();
    }

    b_2(t<b_2, ?> builder) {
        super(builder);
        // Both caches start at -1, so the first isInitialized and getSerializedSize calls compute
        // their answers.
        this.r = (byte) -1;
        this.s = -1;
        this.d = builder.getUnknownFields();
    }

    private b_2(boolean noInit) {
        this.r = (byte) -1;
        this.s = -1;
        this.d = g.a;
    }

    public static b_2 getDefaultInstance() {
        return c;
    }

    @Override
    public b_2 getDefaultInstanceForType() {
        return c;
    }

    // Reads the fields from the stream; unrecognised tags and enum values are kept as unknown fields.
    b_2(j input, n extensionRegistry) throws ac {
        this.r = (byte) -1;
        this.s = -1;
        // Defaults go in first, so a field absent from the input keeps its default and each list
        // starts as the shared empty list.
        q();
        // Bits 4, 8, 16, 512 and 1024 record which of h, i, j, o and p have been replaced by a
        // fresh ArrayList in this parse; the empty lists set by q() cannot be added to.
        int mutable_bitField0_ = 0;
        // Data that is not recognised is written through output into this buffer, which becomes d
        // at the end.
        i unknownFieldsCodedOutput = g.g();
        l output = l.a(unknownFieldsCodedOutput);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                int rawValue;
                e_2 value;
                int oldLimit;
                int rawValue2;
                d_2 value2;
                // Each tag is the field number times eight plus the wire type: 8 is field 1 as a
                // varint, 18 is field 2 length-delimited, 80 and 82 are field 10 unpacked and
                // packed, and 0 ends the loop.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        rawValue = input.n();
                        value = e_2.a(rawValue);
                        // An unmapped enum number leaves bit 1 unset and f at its default; the tag
                        // and raw number are written out, so they survive as unknown data.
                        if (value != null) {
                            this.e |= 1;
                            this.f = value;
                            break;
                        }
                        output.k(tag);
                        output.k(rawValue);
                        break;
                    case 18:
                        // Kept as bytes here; getString decodes it on first use.
                        g bs = input.l();
                        this.e |= 2;
                        this.g_3 = bs;
                        break;
                    case 26:
                        // A field that repeats in the input appends to the same list instead of
                        // replacing it.
                        if ((mutable_bitField0_ & 4) != 4) {
                            this.h = new ArrayList();
                            mutable_bitField0_ |= 4;
                        }
                        this.h.add(input.a(a, extensionRegistry));
                        break;
                    case 34:
                        if ((mutable_bitField0_ & 8) != 8) {
                            this.i = new ArrayList();
                            mutable_bitField0_ |= 8;
                        }
                        this.i.add(input.a(a, extensionRegistry));
                        break;
                    case 42:
                        if ((mutable_bitField0_ & 16) != 16) {
                            this.j = new ArrayList();
                            mutable_bitField0_ |= 16;
                        }
                        this.j.add(input.a(a, extensionRegistry));
                        break;
                    case 50:
                        g bs2 = input.l();
                        this.e |= 4;
                        this.k = bs2;
                        break;
                    case 58:
                        bs = input.l();
                        this.e |= 8;
                        this.l_3 = bs;
                        break;
                    case 64:
                        this.e |= 16;
                        this.m = input.e();
                        break;
                    case 72:
                        // Field 9 sets bit 64 while field 12 below sets bit 32; the accessors i()
                        // and f() test those same bits.
                        this.e |= 64;
                        this.q = input.i();
                        break;
                    case 80:
                        rawValue2 = input.n();
                        value2 = d_2.a(rawValue2);
                        if (value2 != null) {
                            // Unpacked escapings share bit 1024 and list p with the packed form
                            // below, so both encodings can be mixed in one input.
                            if ((mutable_bitField0_ & 1024) != 1024) {
                                this.p = new ArrayList();
                                mutable_bitField0_ |= 1024;
                            }
                            this.p.add(value2);
                            break;
                        }
                        output.k(tag);
                        output.k(rawValue2);
                        break;
                    case 82:
                        // packed list of escapings
                        int length = input.s();
                        // The limit confines the loop to this field's bytes, and restoring
                        // oldLimit afterwards lets parsing continue past them.
                        oldLimit = input.c(length);
                        while (input.getBytesUntilLimit() > 0) {
                            rawValue2 = input.n();
                            value2 = d_2.a(rawValue2);
                            // Unmapped numbers inside a packed run are written back one at a time,
                            // each preceded by tag 82.
                            if (value2 == null) {
                                output.k(tag);
                                output.k(rawValue2);
                            } else {
                                if ((mutable_bitField0_ & 1024) != 1024) {
                                    this.p = new ArrayList();
                                    mutable_bitField0_ |= 1024;
                                }
                                this.p.add(value2);
                            }
                        }
                        input.d(oldLimit);
                        break;
                    case 90:
                        if ((mutable_bitField0_ & 512) != 512) {
                            this.o = new ArrayList();
                            mutable_bitField0_ |= 512;
                        }
                        this.o.add(input.a(a, extensionRegistry));
                        break;
                    case 96:
                        this.e |= 32;
                        this.n = input.i();
                        break;
                    default:
                        // Any other tag goes to the inherited a(...); when it returns false,
                        // parsing ends.
                        if (a(input, output, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (ac e) {
            throw e.a(this);
        } catch (IOException e) {
            // Plain IOExceptions are wrapped in ac, and this partly filled instance is handed to a
            // in both paths.
            throw new ac(e.getMessage()).a(this);
        } finally {
            // This block also runs after a failure, so a partly filled instance still ends with
            // unmodifiable lists and d set.
            if ((mutable_bitField0_ & 4) == 4) {
                this.h = Collections.unmodifiableList(this.h);
            }
            if ((mutable_bitField0_ & 8) == 8) {
                this.i = Collections.unmodifiableList(this.i);
            }
            if ((mutable_bitField0_ & 16) == 16) {
                this.j = Collections.unmodifiableList(this.j);
            }
            if ((mutable_bitField0_ & 1024) == 1024) {
                this.p = Collections.unmodifiableList(this.p);
            }
            if ((mutable_bitField0_ & 512) == 512) {
                this.o = Collections.unmodifiableList(this.o);
            }
            try {
                // A failure from output.a() is ignored; the inner finally assigns d either way.
                output.a();
            } catch (IOException e) {
            } finally {
                this.d = unknownFieldsCodedOutput.a();
            }
            o();
        }
    }

    @Override
    public am<b_2> getParserForType() {
        return a;
    }

    public boolean a() {
        return (this.e & 1) == 1;
    }

    public e_2 getType() {
        return this.f;
    }

    public boolean b() {
        return (this.e & 2) == 2;
    }

    public String getString() {
        Object ref = this.g_3;
        if (ref instanceof String) {
            return (String) ref;
        }
        g bs = (g) ref;
        // Decodes on each call that finds bytes, but caches the String only when the bytes are
        // valid UTF-8, so invalid input keeps its exact bytes for getStringBytes and
        // getSerializedSize.
        String s = bs.e();
        if (bs.isValidUtf8()) {
            this.g_3 = s;
        }
        return s;
    }

    public g getStringBytes() {
        Object ref = this.g_3;
        if (!(ref instanceof String)) {
            return (g) ref;
        }
        // Encodes the String and stores the bytes in its place; the next getString call decodes
        // them again.
        g b = g.a((String) ref);
        this.g_3 = b;
        return b;
    }

    public List<b_2> getListItemList() {
        // Returns the stored list itself; after parsing it is either unmodifiable or the shared
        // empty list.
        return this.h;
    }

    public List<? extends f> getListItemOrBuilderList() {
        return this.h;
    }

    public int getListItemCount() {
        return this.h.size();
    }

    public b_2 a(int index) {
        // An out-of-range index throws from List.get, as it does in b, c and d below.
        return this.h.get(index);
    }

    public List<b_2> getMapKeyList() {
        return this.i;
    }

    public List<? extends f> getMapKeyOrBuilderList() {
        return this.i;
    }

    public int getMapKeyCount() {
        return this.i.size();
    }

    public b_2 b(int index) {
        return this.i.get(index);
    }

    public List<b_2> getMapValueList() {
        return this.j;
    }

    public List<? extends f> getMapValueOrBuilderList() {
        return this.j;
    }

    public int getMapValueCount() {
        return this.j.size();
    }

    public b_2 c(int index) {
        return this.j.get(index);
    }

    public boolean c() {
        return (this.e & 4) == 4;
    }

    public String getMacroReference() {
        // Same caching as getString, applied to field 6.
        Object ref = this.k;
        if (ref instanceof String) {
            return (String) ref;
        }
        g bs = (g) ref;
        String s = bs.e();
        if (bs.isValidUtf8()) {
            this.k = s;
        }
        return s;
    }

    public g getMacroReferenceBytes() {
        Object ref = this.k;
        if (!(ref instanceof String)) {
            return (g) ref;
        }
        g b = g.a((String) ref);
        this.k = b;
        return b;
    }

    public boolean d() {
        return (this.e & 8) == 8;
    }

    public String getFunctionId() {
        // Same caching as getString, applied to field 7.
        Object ref = this.l_3;
        if (ref instanceof String) {
            return (String) ref;
        }
        g bs = (g) ref;
        String s = bs.e();
        if (bs.isValidUtf8()) {
            this.l_3 = s;
        }
        return s;
    }

    public g getFunctionIdBytes() {
        Object ref = this.l_3;
        if (!(ref instanceof String)) {
            return (g) ref;
        }
        g b = g.a((String) ref);
        this.l_3 = b;
        return b;
    }

    public boolean e() {
        return (this.e & 16) == 16;
    }

    public long getInteger() {
        return this.m;
    }

    public boolean f() {
        return (this.e & 32) == 32;
    }

    public boolean getBoolean() {
        return this.n;
    }

    public List<b_2> getTemplateTokenList() {
        return this.o;
    }

    public List<? extends f> getTemplateTokenOrBuilderList() {
        return this.o;
    }

    public int getTemplateTokenCount() {
        return this.o.size();
    }

    public b_2 d(int index) {
        return this.o.get(index);
    }

    public List<d_2> getEscapingList() {
        return this.p;
    }

    public int getEscapingCount() {
        return this.p.size();
    }

    public boolean i() {
        return (this.e & 64) == 64;
    }

    public boolean getContainsReferences() {
        return this.q;
    }

    // Sets every field to its default value.
    private void q() {
        this.f = e_2.STRING;
        this.g_3 = "";
        this.h = Collections.emptyList();
        this.i = Collections.emptyList();
        this.j = Collections.emptyList();
        this.k = "";
        this.l_3 = "";
        this.m = 0;
        this.n = false;
        this.o = Collections.emptyList();
        this.p = Collections.emptyList();
        this.q = false;
    }

    @Override
    public final boolean isInitialized() {
        boolean result = false;
        byte isInitialized = this.r;
        // The recursive walk over all nested lists happens only while r is -1; after that the
        // stored answer is returned.
        if (isInitialized == (byte) -1) {
            // The type field (presence bit 1) is required; without it this returns false before
            // any nested value is checked.
            if (!a()) {
                this.r = (byte) 0;
                return false;
            }
            for (int i = 0; i < getListItemCount(); i++) {
                if (!a(i).isInitialized()) {
                    this.r = (byte) 0;
                    return false;
                }
            }
            for (int i = 0; i < getMapKeyCount(); i++) {
                if (!b(i).isInitialized()) {
                    this.r = (byte) 0;
                    return false;
                }
            }
            for (int i = 0; i < getMapValueCount(); i++) {
                if (!c(i).isInitialized()) {
                    this.r = (byte) 0;
                    return false;
                }
            }
            for (int i = 0; i < getTemplateTokenCount(); i++) {
                if (!d(i).isInitialized()) {
                    this.r = (byte) 0;
                    return false;
                }
            }
            if (m()) {
                this.r = (byte) 1;
                return true;
            }
            this.r = (byte) 0;
            return false;
        } else if (isInitialized == (byte) 1) {
            result = true;
        }
        return result;
    }

    @Override
    public int getSerializedSize() {
        int i = this.s;
        // The cached size stays valid because the fields it reads do not change after
        // construction.
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.e & 1) == 1) {
            size = 0 + l.c(1, this.f.getNumber());
        }
        if ((this.e & 2) == 2) {
            // Measures the byte form, so this call turns a String in g_3 into cached bytes.
            size += l.a(2, getStringBytes());
        }
        int index;
        // Each nested value adds its own size under field numbers 3, 4, 5 and, below, 11.
        for (index = 0; index < this.h.size(); index++) {
            size += l.a(3, this.h.get(index));
        }
        for (index = 0; index < this.i.size(); index++) {
            size += l.a(4, this.i.get(index));
        }
        for (index = 0; index < this.j.size(); index++) {
            size += l.a(5, this.j.get(index));
        }
        if ((this.e & 4) == 4) {
            size += l.a(6, getMacroReferenceBytes());
        }
        if ((this.e & 8) == 8) {
            size += l.a(7, getFunctionIdBytes());
        }
        if ((this.e & 16) == 16) {
            size += l.a(8, this.m);
        }
        if ((this.e & 64) == 64) {
            size += l.a(9, this.q);
        }
        int dataSize = 0;
        for (index = 0; index < this.p.size(); index++) {
            dataSize += l.f(this.p.get(index).getNumber());
        }
        // Escapings are sized as unpacked entries: the summed l.f values plus one byte per
        // element. For example, two values whose l.f results are 1 each give 1 + 1 + 2 = 4 bytes.
        size = (size + dataSize) + (this.p.size() * 1);
        for (index = 0; index < this.o.size(); index++) {
            size += l.a(11, this.o.get(index));
        }
        if ((this.e & 32) == 32) {
            size += l.a(12, this.n);
        }
        // p() and the unknown bytes d are added last, and the total is cached in s.
        size = (size + p()) + this.d.a();
        this.s = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            // Objects that are not b_2 are left to super.equals.
            return super.equals(obj);
        }
        b_2 other = (b_2) obj;
        // Presence bits are compared first and values only when present, so two instances with a
        // field unset match whatever that field holds.
        boolean result = a() == other.a();
        result = result && this.d.equals(other.d);
        if (a()) {
            result = result && getType() == other.getType();
        }
        result = result && b() == other.b();
        if (b()) {
            result = result && getString().equals(other.getString());
        }
        // Lists are compared in full, element order included.
        result = result && getListItemList().equals(other.getListItemList());
        result = result && getMapKeyList().equals(other.getMapKeyList());
        result = result && getMapValueList().equals(other.getMapValueList());
        result = result && c() == other.c();
        if (c()) {
            result = result && getMacroReference().equals(other.getMacroReference());
        }
        result = result && d() == other.d();
        if (d()) {
            result = result && getFunctionId().equals(other.getFunctionId());
        }
        result = result && e() == other.e();
        if (e()) {
            result = result && getInteger() == other.getInteger();
        }
        result = result && f() == other.f();
        if (f()) {
            result = result && getBoolean() == other.getBoolean();
        }
        result = result && getTemplateTokenList().equals(other.getTemplateTokenList());
        result = result && getEscapingList().equals(other.getEscapingList());
        result = result && i() == other.i();
        if (i()) {
            result = result && getContainsReferences() == other.getContainsReferences();
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A nonzero b is the cached result; a hash that works out to 0 is recomputed on every
        // call.
        if (b != 0) {
            return b;
        }
        // Each present field mixes in ((hash * 37) + field number) * 53 plus its value's hash; for
        // example, field 2 adds 2 before the string hash. Lists count only when non-empty, so an
        // empty list hashes like an absent one.
        int hash = b_2.class.hashCode() + 779;
        if (a()) {
            hash = (((hash * 37) + 1) * 53) + z.a(getType());
        }
        if (b()) {
            hash = (((hash * 37) + 2) * 53) + getString().hashCode();
        }
        if (getListItemCount() > 0) {
            hash = (((hash * 37) + 3) * 53) + getListItemList().hashCode();
        }
        if (getMapKeyCount() > 0) {
            hash = (((hash * 37) + 4) * 53) + getMapKeyList().hashCode();
        }
        if (getMapValueCount() > 0) {
            hash = (((hash * 37) + 5) * 53) + getMapValueList().hashCode();
        }
        if (c()) {
            hash = (((hash * 37) + 6) * 53) + getMacroReference().hashCode();
        }
        if (d()) {
            hash = (((hash * 37) + 7) * 53) + getFunctionId().hashCode();
        }
        if (e()) {
            hash = (((hash * 37) + 8) * 53) + z.a(getInteger());
        }
        if (f()) {
            // Field numbers here follow the field, not the order of the checks: 12 comes before
            // 11, 10 and 9.
            hash = (((hash * 37) + 12) * 53) + z.a(getBoolean());
        }
        if (getTemplateTokenCount() > 0) {
            hash = (((hash * 37) + 11) * 53) + getTemplateTokenList().hashCode();
        }
        if (getEscapingCount() > 0) {
            hash = (((hash * 37) + 10) * 53) + z.a(getEscapingList());
        }
        if (i()) {
            hash = (((hash * 37) + 9) * 53) + z.a(getContainsReferences());
        }
        // Unknown bytes are mixed in last with multiplier 29, matching their place in equals.
        hash = (hash * 29) + this.d.hashCode();
        b = hash;
        return hash;
    }

    public static c_2 j() {
        // Each call starts a new c_2 from c_2.l(); a(prototype) below passes the prototype to it
        // through a.
        return c_2.l();
    }

    public c_2 k() {
        return j();
    }

    public static c_2 a(b_2 prototype) {
        return j().a(prototype);
    }

    public c_2 l() {
        // Seeds a new c_2 with this instance, which g() returns.
        return a(this);
    }
}
