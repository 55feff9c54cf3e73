/*
 * Wraps a com.google.ads.AdSize and forwards width, height, auto-height, full-width, equality,
 * hashing and string form to it, so two instances are equal exactly when their wrapped sizes are.
 * Six shared constants are built once in the static block.
 */
package com.google.a;

@Deprecated
public final class c_2 {
    public static final c_2 a;
    public static final c_2 b;
    public static final c_2 c;
    public static final c_2 d;
    public static final c_2 e;
    public static final c_2 f;
    private final com.google.ads.AdSize g;

    static {
        a = new c_2(-1, -2, "mb");
        b = new c_2(320, 50, "mb");
        c = new c_2(300, 250, "as");
        d = new c_2(468, 60, "as");
        e = new c_2(728, 90, "as");
        f = new c_2(160, 600, "as");
    }

    /**
     * The third argument is dropped; only width and height reach the wrapped AdSize.
     */
    private c_2(int width, int height, String unusedFormat) {
        this(new com.google.ads.AdSize(width, height));
    }

    public c_2(com.google.ads.AdSize adSize) {
        this.g = adSize;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(obj instanceof c_2)) {
            return false;
        }
        return this.g.equals(((c_2) obj).g);
    }

    public int getHeight() {
        return this.g.getHeight();
    }

    public int getWidth() {
        return this.g.getWidth();
    }

    @Override
    public int hashCode() {
        return this.g.hashCode();
    }

    public boolean isAutoHeight() {
        return this.g.isAutoHeight();
    }

    /**
     * Returns false no matter which size is wrapped.
     */
    public boolean isCustomAdSize() {
        return false;
    }

    public boolean isFullWidth() {
        return this.g.isFullWidth();
    }

    @Override
    public String toString() {
        return this.g.toString();
    }
}
