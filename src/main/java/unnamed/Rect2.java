/*
 * Immutable axis-aligned rectangle given by left, top, right and bottom floats. Several methods
 * read or produce a packed long that holds an x float's raw bits in the high 32 bits and a y
 * float's bits in the low 32 bits. Every transforming method returns a new Rect2, and equality
 * compares the four floats with Float.compare.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Mask bits 1, 4 and 8 keep this rect's left, right and bottom; top is always kept
    public static Rect2 copy$default(Rect2 rect, float left, float right, float bottom, int mask) {
        // For example, mask 9 keeps this rect's left and bottom and takes the right from the
        // argument; bit 2 is never tested.
        float newLeft = (mask & 1) != 0 ? rect.left : left;
        float top = rect.top;
        float newRight = (mask & 4) != 0 ? rect.right : right;
        float newBottom = (mask & 8) != 0 ? rect.bottom : bottom;
        return new Rect2(newLeft, top, newRight, newBottom);
    }

    public final boolean containsPacked(long packed) {
        // The shift moves the x bits into the low half and the int cast drops the rest; the mask
        // alone isolates y.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        float left = this.left;
        // Left and top edges are inclusive and right and bottom edges exclusive: a rect from 0,0
        // to 10,10 contains (0,0) but not (10,5).
        return x >= left & x < right & y >= top & y < bottom;
    }

    public final long centerPacked() {
        float right = this.right;
        float left = this.left;
        float bottom = this.bottom;
        float top = this.top;
        // Midpoint as half the extent plus the start edge; left 2 and right 10 give 6.
        long centerXBits = Float.floatToRawIntBits((right - left) / 2.0F + left);
        // Masking the y bits to 32 bits stops a negative y float's sign extension from overwriting
        // the x half.
        return Float.floatToRawIntBits((bottom - top) / 2.0F + top) & 0xffffffffL | centerXBits << 32;
    }

    /**
     * An inverted rect yields a negative width or height here; nothing is clamped.
     */
    public final long sizePacked() {
        float width = right - left;
        float height = bottom - top;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    public final long topLeftPacked() {
        return (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(left, rect.left) != 0) {
            return false;
        }
        if (Float.compare(top, rect.top) != 0) {
            return false;
        }
        if (Float.compare(right, rect.right) != 0) {
            return false;
        }
        return Float.compare(bottom, rect.bottom) == 0;
    }

    public final Rect2 intersect(Rect2 other) {
        // Disjoint rects produce an inverted result, for example left greater than right, which
        // isEmpty reports as empty.
        return new Rect2(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    public final boolean isEmpty() {
        float left = this.left;
        float right = this.right;
        // A rect is empty when its width or height is zero or negative, so a zero-width line
        // counts as empty.
        return left >= right | top >= bottom;
    }

    public final boolean overlaps(Rect2 other) {
        float left = this.left;
        float otherRight = other.right;
        // Strict comparisons mean rects that only touch do not overlap: [0,10] and [10,20] fail at
        // 10 < 10.
        return left < otherRight & other.left < this.right & top < other.bottom & other.top < bottom;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(left) * 31;
        // Mixes the fields in order with multiplier 31, using the same four fields that equals
        // compares.
        int withTop = StringFormat.mixFloat(this.top, result, 31);
        int withRight = StringFormat.mixFloat(right, withTop, 31);
        return Float.hashCode(bottom) + withRight;
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(left + dx, top + dy, right + dx, bottom + dy);
    }

    /**
     * The x offset shifts left and right and the y offset shifts top and bottom, so the size is
     * unchanged.
     */
    public final Rect2 translatePacked(long offset) {
        int xBits = (int) (offset >> 32);
        float newLeft = Float.intBitsToFloat(xBits) + left;
        int yBits = (int) (offset & 0xffffffffL);
        float newTop = Float.intBitsToFloat(yBits) + top;
        float right = this.right;
        float newRight = Float.intBitsToFloat(xBits) + right;
        float bottom = this.bottom;
        return new Rect2(newLeft, newTop, newRight, Float.intBitsToFloat(yBits) + bottom);
    }

    @Override
    public String toString() {
        // Each edge is formatted separately and joined into the form Rect.fromLTRB(l, t, r, b).
        String leftText = LayoutUtils.formatDecimal(left);
        String topText = LayoutUtils.formatDecimal(top);
        String rightText = LayoutUtils.formatDecimal(right);
        String bottomText = LayoutUtils.formatDecimal(bottom);
        return StringFormat.startBuilder("Rect.fromLTRB(", leftText, ", ", topText, ", ").append(rightText).append(", ").append(bottomText).append(")").toString();
    }
}
