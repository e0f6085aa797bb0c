/*
 * Path command holding a vertical offset dy, passing code 3 to RelativeAnchor, with value
 * semantics where equality, hash and text depend on dy alone.
 */
package unnamed;

public final class RelativeVerticalTo extends RelativeAnchor {

    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeVerticalTo)) return false;
        RelativeVerticalTo that = (RelativeVerticalTo) other;
        // Float.compare treats NaN as equal to NaN but 0.0f and -0.0f as different, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return "RelativeVerticalTo(dy=" + this.dy + ')';
    }
}
