/*
 * Holds one immutable message made of seven repeated fields (key, value, property, macro, tag,
 * predicate, rule), usage contexts and several optional scalars, and builds it by reading a tagged
 * wire stream. The private parsing constructor resets every field to its default, then reads tag
 * by tag: it grows each list on first use, stores optional strings as raw bytes, and records each
 * optional field it saw as a bit in e. In its finally block it freezes the lists it grew and
 * stores the unknown fields. Getters expose the stored fields, and the string getters switch each
 * field between String and byte form on demand. Size, initialization state and hash are memoized
 * in w, v and b, which relies on the fields not changing after construction.
 */
package com.google.analytics.a.a;

import com.google.analytics.cache.*;
import com.google.tagmanager.a.aj;
import com.google.tagmanager.a.al;
import com.google.tagmanager.a.z;

/**
 * Instances come from the parser a, from builders through the protected constructor, or from the
 * shared default c.
 */
public final class l extends
    com.google.tagmanager.a.r 
    implements n {
  /**
   * Copies only the unknown fields from the builder; this constructor assigns no other field.
   */
  l(com.google.tagmanager.a.s builder) {
    super(builder);
    this.d = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance c; its list and string fields stay at Java defaults until
   * the static block at the end calls p().
   */
  private l(boolean noInit) { this.d = com.google.tagmanager.a.g.a; }
  
  private static volatile al x = null;
  
  /**
   * Built with the no-init constructor and filled by the static block below; static initializers
   * run in text order, so c already exists when that block runs.
   */
  private static final l c = new l(true);
  public static l getDefaultInstance() {
    return c;
  }
  
  @java.lang.Override
  public l getDefaultInstanceForType() {
    return c;
  }
  
  /**
   * Holds the wire fields the tag loop did not handle; they take part in the serialized size, in
   * equals and in hashCode.
   */
  final com.google.tagmanager.a.g d;
  
  @java.lang.Override
  public aj g() {
    return m();
  }
  
  @java.lang.Override
  public aj h() {
    return l();
  }
  
  private l(
      com.google.tagmanager.a.j input,
      com.google.tagmanager.a.n extensionRegistry)
      throws com.google.tagmanager.a.ac {
    // Every field is reset first, so a field absent from the input keeps its default, such as "0"
    // for template_version_set.
    p();
    // Local bits mark which repeated fields already have a fresh mutable list, so each list is
    // allocated once, on its first element, and only those lists are frozen in finally.
    int mutable_bitField0_ = 0;
    com.google.tagmanager.a.i unknownFields =
        com.google.tagmanager.a.g.g();
    com.google.tagmanager.a.l unknownFieldsOutput =
        com.google.tagmanager.a.l.a(
            unknownFields);
    try {
      boolean done = false;
      while (!done) {
        // Each tag is fieldNumber * 8 + wireType, and 0 ends the input; for example 10 is field 1
        // with wire type 2 (length-delimited) and 144 is field 18 with wire type 0.
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any tag not listed below is passed to a(...) along with unknownFieldsOutput; a false
          // result stops the loop just as end of input does.
          default: {
            if (!a(input, unknownFieldsOutput,
                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            com.google.tagmanager.a.g bs = input.l();
            // Each occurrence of tag 10 appends one key, so a key that appears twice on the wire
            // is kept twice.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              f_3 = new com.google.tagmanager.a.ae();
              mutable_bitField0_ |= 0x00000001;
            }
            f_3.a(bs);
            break;
          }
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              g_3 = new java.util.ArrayList<com.google.analytics.tagmanager.template.b_2>();
              mutable_bitField0_ |= 0x00000002;
            }
            g_3.add(input.a(com.google.analytics.tagmanager.template.b_2.a, extensionRegistry));
            break;
          }
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              h = new java.util.ArrayList<i>();
              mutable_bitField0_ |= 0x00000004;
            }
            h.add(input.a(i.a, extensionRegistry));
            break;
          }
          case 34: {
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              i_3 = new java.util.ArrayList<f>();
              mutable_bitField0_ |= 0x00000008;
            }
            i_3.add(input.a(f.a, extensionRegistry));
            break;
          }
          case 42: {
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              j = new java.util.ArrayList<f>();
              mutable_bitField0_ |= 0x00000010;
            }
            j.add(input.a(f.a, extensionRegistry));
            break;
          }
          case 50: {
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
              k = new java.util.ArrayList<f>();
              mutable_bitField0_ |= 0x00000020;
            }
            k.add(input.a(f.a, extensionRegistry));
            break;
          }
          case 58: {
            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
              l_3 = new java.util.ArrayList<o>();
              mutable_bitField0_ |= 0x00000040;
            }
            l_3.add(input.a(o.a, extensionRegistry));
            break;
          }
          // Optional strings are kept as undecoded bytes with their presence bit set; decoding
          // waits until a getter asks for text.
          case 74: {
            com.google.tagmanager.a.g bs = input.l();
            e |= 0x00000001;
            m_3 = bs;
            break;
          }
          case 82: {
            com.google.tagmanager.a.g bs = input.l();
            e |= 0x00000002;
            n = bs;
            break;
          }
          case 98: {
            com.google.tagmanager.a.g bs = input.l();
            e |= 0x00000004;
            o_2 = bs;
            break;
          }
          case 106: {
            com.google.tagmanager.a.g bs = input.l();
            e |= 0x00000008;
            p = bs;
            break;
          }
          case 114: {
            // A repeated occurrence of field 14 does not replace the earlier value: the earlier
            // value's sub-builder merges the new one into it.
            c_2 subBuilder = null;
            if (((e & 0x00000010) == 0x00000010)) {
              subBuilder = q.f();
            }
            q = input.a(b_2.a, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.a(q);
              q = subBuilder.c();
            }
            e |= 0x00000010;
            break;
          }
          case 125: {
            // Tag 125 = 15 * 8 + 5, the fixed 32-bit wire type, which matches the float field.
            e |= 0x00000020;
            r = input.c();
            break;
          }
          case 130: {
            com.google.tagmanager.a.g bs = input.l();
            if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
              t = new com.google.tagmanager.a.ae();
              mutable_bitField0_ |= 0x00004000;
            }
            t.a(bs);
            break;
          }
          case 136: {
            // Bit 0x80 marks field 17 and bit 0x40 marks field 18, so the bits do not follow
            // field-number order.
            e |= 0x00000080;
            u = input.f();
            break;
          }
          case 144: {
            e |= 0x00000040;
            s = input.i();
            break;
          }
        }
      }
    } catch (com.google.tagmanager.a.ac e) {
      throw e.a(this);
    } catch (java.io.IOException e) {
      // An IOException is rewrapped as ac, so callers only ever see ac from parsing.
      throw new com.google.tagmanager.a.ac(
          e.getMessage()).a(this);
    } finally {
      // This runs even when parsing throws: every list grown here becomes unmodifiable, and lists
      // still at their shared defaults are left alone.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        f_3 = new com.google.tagmanager.a.ay(f_3);
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        g_3 = java.util.Collections.unmodifiableList(g_3);
      }
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        h = java.util.Collections.unmodifiableList(h);
      }
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        i_3 = java.util.Collections.unmodifiableList(i_3);
      }
      if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
        j = java.util.Collections.unmodifiableList(j);
      }
      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
        k = java.util.Collections.unmodifiableList(k);
      }
      if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
        l_3 = java.util.Collections.unmodifiableList(l_3);
      }
      if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
        t = new com.google.tagmanager.a.ay(t);
      }
      try {
        unknownFieldsOutput.a();
      } catch (java.io.IOException e) {
      } finally {
        // The nested finally assigns d even when flushing unknownFieldsOutput throws.
        this.d = unknownFields.a();
      }
      o();
    }
  }
  
  /**
   * The shared parser: parsePartialFrom runs the parsing constructor, so every parsed instance
   * goes through the tag loop above.
   */
  public static com.google.tagmanager.a.am<l> a =
      new com.google.tagmanager.a.c<l>() {
    public l parsePartialFrom(
        com.google.tagmanager.a.j input,
        com.google.tagmanager.a.n extensionRegistry)
        throws com.google.tagmanager.a.ac {
      return new l(input, extensionRegistry);
    }
  };
  
  @java.lang.Override
  public com.google.tagmanager.a.am<l> getParserForType() {
    return a;
  }
  
  /**
   * Presence bits: 0x01 preview_auth_code, 0x02 malware_scan_auth_code, 0x04 template_version_set,
   * 0x08 version, 0x10 live_js_cache_option, 0x20 reporting_sample_rate, 0x40
   * enable_auto_event_tracking, 0x80 resource_format_version.
   */
  int e;
  // repeated string key = 1;
  com.google.tagmanager.a.af f_3;
  public java.util.List<String>
      getKeyList() {
    return f_3;
  }
  public int getKeyCount() {
    return f_3.size();
  }
  // repeated message value = 2;
  java.util.List<com.google.analytics.tagmanager.template.b_2> g_3;
  public java.util.List<com.google.analytics.tagmanager.template.b_2> getValueList() {
    return g_3;
  }
  public java.util.List<? extends com.google.analytics.tagmanager.template.f> 
      getValueOrBuilderList() {
    return g_3;
  }
  public int getValueCount() {
    return g_3.size();
  }
  /**
   * The index must lie in 0..getValueCount()-1; List.get throws IndexOutOfBoundsException for any
   * other value.
   */
  public com.google.analytics.tagmanager.template.b_2 a(int index) {
    return g_3.get(index);
  }
  
  
  // repeated message property = 3;
  java.util.List<i> h;
  public java.util.List<i> getPropertyList() {
    return h;
  }
  public java.util.List<? extends k> 
      getPropertyOrBuilderList() {
    return h;
  }
  public int getPropertyCount() {
    return h.size();
  }
  public i b(int index) {
    return h.get(index);
  }
  
  // repeated message macro = 4;
  java.util.List<f> i_3;
  public java.util.List<f> getMacroList() {
    return i_3;
  }
  public java.util.List<? extends h> 
      getMacroOrBuilderList() {
    return i_3;
  }
  public int getMacroCount() {
    return i_3.size();
  }
  public f c(int index) {
    return i_3.get(index);
  }
  // repeated message tag = 5;
  java.util.List<f> j;
  public java.util.List<f> getTagList() {
    return j;
  }
  public java.util.List<? extends h> 
      getTagOrBuilderList() {
    return j;
  }
  public int getTagCount() {
    return j.size();
  }
  public f d(int index) {
    return j.get(index);
  }
  
  // repeated message predicate = 6;
  java.util.List<f> k;
  public java.util.List<f> getPredicateList() {
    return k;
  }
  public java.util.List<? extends h> 
      getPredicateOrBuilderList() {
    return k;
  }
  public int getPredicateCount() {
    return k.size();
  }
  public f e(int index) {
    return k.get(index);
  }
  
  
  // repeated message rule = 7;
  java.util.List<o> l_3;
  public java.util.List<o> getRuleList() {
    return l_3;
  }
  public java.util.List<? extends q> 
      getRuleOrBuilderList() {
    return l_3;
  }
  public int getRuleCount() {
    return l_3.size();
  }
  
  // optional string preview_auth_code = 9;
  Object m_3;
  /**
   * True only if field 9 was read; without it getPreviewAuthCode returns "", so this is how to
   * tell an absent field from an empty one.
   */
  public boolean a() {
    return ((e & 0x00000001) == 0x00000001);
  }
  /**
   * m_3 holds either a String or raw bytes; decoded text replaces the bytes only when they are
   * valid UTF-8, so invalid bytes are decoded again on every call.
   */
  public String getPreviewAuthCode() {
    Object ref = m_3;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.tagmanager.a.g bs = 
          (com.google.tagmanager.a.g) ref;
      String s = bs.e();
      if (bs.isValidUtf8()) {
        m_3 = s;
      }
      return s;
    }
  }
  /**
   * A String held here is encoded and the bytes replace it, so alternating text and byte calls
   * convert the field back and forth each time.
   */
  public com.google.tagmanager.a.g
      getPreviewAuthCodeBytes() {
    Object ref = m_3;
    if (ref instanceof String) {
      com.google.tagmanager.a.g b = 
          com.google.tagmanager.a.g.a((String) ref);
      m_3 = b;
      return b;
    } else {
      return (com.google.tagmanager.a.g) ref;
    }
  }
  
  // optional string malware_scan_auth_code = 10;
  Object n;
  public boolean b() {
    return ((e & 0x00000002) == 0x00000002);
  }
  public String getMalwareScanAuthCode() {
    Object ref = n;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.tagmanager.a.g bs = 
          (com.google.tagmanager.a.g) ref;
      String s = bs.e();
      if (bs.isValidUtf8()) {
        n = s;
      }
      return s;
    }
  }
  public com.google.tagmanager.a.g
      getMalwareScanAuthCodeBytes() {
    Object ref = n;
    if (ref instanceof String) {
      com.google.tagmanager.a.g b = 
          com.google.tagmanager.a.g.a((String) ref);
      n = b;
      return b;
    } else {
      return (com.google.tagmanager.a.g) ref;
    }
  }
  
  // optional string template_version_set = 12 [default = "0"];
  Object o_2;
  /**
   * Reports presence, not value: when field 12 is absent, getTemplateVersionSet still returns the
   * default "0".
   */
  public boolean c() {
    return ((e & 0x00000004) == 0x00000004);
  }
  public String getTemplateVersionSet() {
    Object ref = o_2;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.tagmanager.a.g bs = 
          (com.google.tagmanager.a.g) ref;
      String s = bs.e();
      if (bs.isValidUtf8()) {
        o_2 = s;
      }
      return s;
    }
  }
  public com.google.tagmanager.a.g
      getTemplateVersionSetBytes() {
    Object ref = o_2;
    if (ref instanceof String) {
      com.google.tagmanager.a.g b = 
          com.google.tagmanager.a.g.a((String) ref);
      o_2 = b;
      return b;
    } else {
      return (com.google.tagmanager.a.g) ref;
    }
  }
  
  // optional string version = 13;
  Object p;
  public boolean d() {
    return ((e & 0x00000008) == 0x00000008);
  }
  public String getVersion() {
    Object ref = p;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.tagmanager.a.g bs = 
          (com.google.tagmanager.a.g) ref;
      String s = bs.e();
      if (bs.isValidUtf8()) {
        p = s;
      }
      return s;
    }
  }
  public com.google.tagmanager.a.g
      getVersionBytes() {
    Object ref = p;
    if (ref instanceof String) {
      com.google.tagmanager.a.g b = 
          com.google.tagmanager.a.g.a((String) ref);
      p = b;
      return b;
    } else {
      return (com.google.tagmanager.a.g) ref;
    }
  }
  
  // optional message live_js_cache_option = 14;
  b_2 q;
  public boolean e() {
    return ((e & 0x00000010) == 0x00000010);
  }
  /**
   * When field 14 was absent this returns the default instance set in p(); use e() to tell the two
   * cases apart.
   */
  public b_2 getLiveJsCacheOption() {
    return q;
  }
  
  // optional float reporting_sample_rate = 15;
  float r;
  public boolean f() {
    return ((e & 0x00000020) == 0x00000020);
  }
  /**
   * Returns 0F when field 15 was absent; f() separates that case from an explicit 0.
   */
  public float getReportingSampleRate() {
    return r;
  }
  
  // optional bool enable_auto_event_tracking = 18;
  boolean s;
  public boolean i() {
    return ((e & 0x00000040) == 0x00000040);
  }
  public boolean getEnableAutoEventTracking() {
    return s;
  }
  
  // repeated string usage_context = 16;
  com.google.tagmanager.a.af t;
  public java.util.List<String>
      getUsageContextList() {
    return t;
  }
  public int getUsageContextCount() {
    return t.size();
  }
  
  // optional int32 resource_format_version = 17;
  int u;
  public boolean j() {
    return ((e & 0x00000080) == 0x00000080);
  }
  public int getResourceFormatVersion() {
    return u;
  }
  
  /**
   * Assigns defaults only, never presence bits; the parsing constructor calls it before reading,
   * and the static block calls it for c.
   */
  private void p() {
    f_3 = com.google.tagmanager.a.ae.a;
    g_3 = java.util.Collections.emptyList();
    h = java.util.Collections.emptyList();
    i_3 = java.util.Collections.emptyList();
    j = java.util.Collections.emptyList();
    k = java.util.Collections.emptyList();
    l_3 = java.util.Collections.emptyList();
    m_3 = "";
    n = "";
    o_2 = "0";
    p = "";
    q = b_2.getDefaultInstance();
    r = 0F;
    s = false;
    t = com.google.tagmanager.a.ae.a;
    u = 0;
  }
  /**
   * Memo for isInitialized: -1 means not computed yet, 0 means false, 1 means true.
   */
  private byte v = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = v;
    if (isInitialized != -1) return isInitialized == 1;
    
    // The loops check each element of the value, property, macro, tag and predicate lists; the
    // first uninitialized element ends the scan and caches false.
    for (int i = 0; i < getValueCount(); i++) {
      if (!a(i).isInitialized()) {
        v = 0;
        return false;
      }
    }
    for (int i = 0; i < getPropertyCount(); i++) {
      if (!b(i).isInitialized()) {
        v = 0;
        return false;
      }
    }
    for (int i = 0; i < getMacroCount(); i++) {
      if (!c(i).isInitialized()) {
        v = 0;
        return false;
      }
    }
    for (int i = 0; i < getTagCount(); i++) {
      if (!d(i).isInitialized()) {
        v = 0;
        return false;
      }
    }
    for (int i = 0; i < getPredicateCount(); i++) {
      if (!e(i).isInitialized()) {
        v = 0;
        return false;
      }
    }
    v = 1;
    return true;
  }
  
  /**
   * Memo for getSerializedSize, -1 until the first computation.
   */
  private int w = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = w;
    if (size != -1) return size;
  
    size = 0;
    {
      int dataSize = 0;
      // Keys are sized as their summed payloads plus one tag byte each: tag 10 fits in a single
      // varint byte, so three keys add 3.
      for (int i = 0; i < f_3.size(); i++) {
        dataSize += com.google.tagmanager.a.l
          .b(f_3.c(i));
      }
      size += dataSize;
      size += 1 * getKeyList().size();
    }
    // Each element is sized with its own field number, so a tag is counted once per element.
    for (int i = 0; i < g_3.size(); i++) {
      size += com.google.tagmanager.a.l
        .a(2, g_3.get(i));
    }
    for (int i = 0; i < h.size(); i++) {
      size += com.google.tagmanager.a.l
        .a(3, h.get(i));
    }
    for (int i = 0; i < i_3.size(); i++) {
      size += com.google.tagmanager.a.l
        .a(4, i_3.get(i));
    }
    for (int i = 0; i < j.size(); i++) {
      size += com.google.tagmanager.a.l
        .a(5, j.get(i));
    }
    for (int i = 0; i < k.size(); i++) {
      size += com.google.tagmanager.a.l
        .a(6, k.get(i));
    }
    for (int i = 0; i < l_3.size(); i++) {
      size += com.google.tagmanager.a.l
        .a(7, l_3.get(i));
    }
    // Optional fields count only when their presence bit is set, so the default "0" of an unread
    // template_version_set adds nothing.
    if (((e & 0x00000001) == 0x00000001)) {
      size += com.google.tagmanager.a.l
        .a(9, getPreviewAuthCodeBytes());
    }
    if (((e & 0x00000002) == 0x00000002)) {
      size += com.google.tagmanager.a.l
        .a(10, getMalwareScanAuthCodeBytes());
    }
    if (((e & 0x00000004) == 0x00000004)) {
      size += com.google.tagmanager.a.l
        .a(12, getTemplateVersionSetBytes());
    }
    if (((e & 0x00000008) == 0x00000008)) {
      size += com.google.tagmanager.a.l
        .a(13, getVersionBytes());
    }
    if (((e & 0x00000010) == 0x00000010)) {
      size += com.google.tagmanager.a.l
        .a(14, q);
    }
    if (((e & 0x00000020) == 0x00000020)) {
      size += com.google.tagmanager.a.l
        .a(15, r);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < t.size(); i++) {
        dataSize += com.google.tagmanager.a.l
          .b(t.c(i));
      }
      size += dataSize;
      // Field 16 with wire type 2 gives tag 130, which is above 127 and needs two varint bytes,
      // hence 2 per usage context.
      size += 2 * getUsageContextList().size();
    }
    if (((e & 0x00000080) == 0x00000080)) {
      size += com.google.tagmanager.a.l
        .a(17, u);
    }
    if (((e & 0x00000040) == 0x00000040)) {
      size += com.google.tagmanager.a.l
        .a(18, s);
    }
    
    // Adds the size reported by the retained unknown fields d, then caches the total in w on the
    // assumption that nothing changes afterwards.
    size += d.a();
    w = size;
    return size;
  }
  
  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of any other type is handed to the superclass equals.
    if (!(obj instanceof l)) {
      return super.equals(obj);
    }
    l other = (l) obj;
    
    boolean result = true;
    // Unknown fields and all repeated lists are always compared; an optional field must match in
    // presence and, when present, in value.
    result = result && d.equals(other.d);
    result = result && getKeyList()
        .equals(other.getKeyList());
    result = result && getValueList()
        .equals(other.getValueList());
    result = result && getPropertyList()
        .equals(other.getPropertyList());
    result = result && getMacroList()
        .equals(other.getMacroList());
    result = result && getTagList()
        .equals(other.getTagList());
    result = result && getPredicateList()
        .equals(other.getPredicateList());
    result = result && getRuleList()
        .equals(other.getRuleList());
    result = result && (a() == other.a());
    if (a()) {
      result = result && getPreviewAuthCode()
          .equals(other.getPreviewAuthCode());
    }
    result = result && (b() == other.b());
    if (b()) {
      result = result && getMalwareScanAuthCode()
          .equals(other.getMalwareScanAuthCode());
    }
    result = result && (c() == other.c());
    if (c()) {
      result = result && getTemplateVersionSet()
          .equals(other.getTemplateVersionSet());
    }
    result = result && (d() == other.d());
    if (d()) {
      result = result && getVersion()
          .equals(other.getVersion());
    }
    result = result && (e() == other.e());
    if (e()) {
      result = result && getLiveJsCacheOption()
          .equals(other.getLiveJsCacheOption());
    }
    result = result && (f() == other.f());
    if (f()) {
      // Comparing float bits makes NaN equal NaN while 0.0F and -0.0F differ, which matches the
      // bit-based hash below.
      result = result && (Float.floatToIntBits(getReportingSampleRate())
          == Float.floatToIntBits(other.getReportingSampleRate()));
    }
    result = result && (i() == other.i());
    if (i()) {
      result = result && (getEnableAutoEventTracking()
          == other.getEnableAutoEventTracking());
    }
    result = result && getUsageContextList()
        .equals(other.getUsageContextList());
    result = result && (j() == other.j());
    if (j()) {
      result = result && (getResourceFormatVersion()
          == other.getResourceFormatVersion());
    }
    return result;
  }
  
  @java.lang.Override
  public int hashCode() {
    // b caches the hash and 0 means not computed, so a hash that works out to exactly 0 is
    // recomputed on every call.
    int hash = b;
    if (hash != 0) return hash;
    
    hash = 41;
    hash = (19 * hash) + l.class.hashCode();
    // Each non-empty list or present optional mixes in its field number (times 37) and then its
    // value hash (times 53), so equal values in different fields hash differently.
    if (getKeyCount() > 0) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getKeyList().hashCode();
    }
    if (getValueCount() > 0) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getValueList().hashCode();
    }
    if (getPropertyCount() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getPropertyList().hashCode();
    }
    if (getMacroCount() > 0) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getMacroList().hashCode();
    }
    if (getTagCount() > 0) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getTagList().hashCode();
    }
    if (getPredicateCount() > 0) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getPredicateList().hashCode();
    }
    if (getRuleCount() > 0) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getRuleList().hashCode();
    }
    if (a()) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getPreviewAuthCode().hashCode();
    }
    if (b()) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getMalwareScanAuthCode().hashCode();
    }
    if (c()) {
      hash = (37 * hash) + 12;
      hash = (53 * hash) + getTemplateVersionSet().hashCode();
    }
    if (d()) {
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getVersion().hashCode();
    }
    if (e()) {
      hash = (37 * hash) + 14;
      hash = (53 * hash) + getLiveJsCacheOption().hashCode();
    }
    if (f()) {
      hash = (37 * hash) + 15;
      hash = (53 * hash) + Float.floatToIntBits(
          getReportingSampleRate());
    }
    if (i()) {
      hash = (37 * hash) + 18;
      hash = (53 * hash) + z.a(
          getEnableAutoEventTracking());
    }
    if (getUsageContextCount() > 0) {
      hash = (37 * hash) + 16;
      hash = (53 * hash) + getUsageContextList().hashCode();
    }
    if (j()) {
      hash = (37 * hash) + 17;
      hash = (53 * hash) + getResourceFormatVersion();
    }
    // The unknown fields are folded in last, with factor 29, before the result is cached in b.
    hash = (29 * hash) + d.hashCode();
    b = hash;
    return hash;
  }
  
  public static m k() { return m.i(); }
  public m l() { return k(); }
  public static m a(l prototype) {
    return k().a(prototype);
  }
  public m m() {
    return a(this);
  }
  
  static {
    // Fills the default instance c; until this runs, its lists and strings are still null.
    c.p();
  }
}
