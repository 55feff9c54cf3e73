// Stand-in for Google's AdMob com.google.ads.AdSize, which no package registry serves: a plain
// value class with only what com.google.a.c_2 calls.
package com.google.ads;

public final class AdSize {
    private final int width;
    private final int height;

    /**
     * A width of -1 means the full width of the screen, a height of -2 a height set automatically.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFullWidth() {
        return width == -1;
    }

    public boolean isAutoHeight() {
        return height == -2;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AdSize)) {
            return false;
        }
        AdSize other = (AdSize) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    /**
     * Width and height, as in "320x50".
     */
    @Override
    public String toString() {
        return width + "x" + height;
    }
}
