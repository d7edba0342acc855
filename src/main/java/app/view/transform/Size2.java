/*
 * Immutable width-height pair compared by value; toString prints forms like 640x480.
 */
package app.view.transform;

public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        if (this == object) return true;
        if (object instanceof Size2) {
            Size2 other = (Size2) object;
            return this.width == other.width && this.height == other.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // width rotated by 16 bits, mixed with height
        int rotatedWidth = (width >>> 16) | (width << 16);
        // For example, 1x2 hashes to 0x00010000 ^ 2 = 65538, while 2x1 gives 0x00020001, so
        // swapped sizes differ.
        return height ^ rotatedWidth;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
