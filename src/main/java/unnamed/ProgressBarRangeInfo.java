/*
 * Immutable progress value made of a current position, its allowed range and a step count, with
 * NaN rejected at construction. equals and hashCode cover all three fields, so equal values always
 * hash the same.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    /**
     * Shared zero value: current 0, zero steps, and a range from 0 to 0.
     */
    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, 0, new ClosedFloatRange(0.0f, 0.0f));
    public final float current;
    public final ClosedFloatRange range;
    public final int steps;

    public ProgressBarRangeInfo(float current, int steps, ClosedFloatRange range) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // The fields are assigned before this check, and a NaN current ends construction here with
        // the message shown.
        if (Float.isNaN(current)) {
            Errors.illegalState("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProgressBarRangeInfo) {
                ProgressBarRangeInfo other = (ProgressBarRangeInfo) obj;
                // current is compared as hashCode hashes it, so 0.0 and -0.0 differ. The
                // constructor rules out NaN.
                if (Float.compare(this.current, other.current) == 0 && this.range.equals(other.range) && this.steps == other.steps) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (hash(current) * 31 + hash(range)) * 31 + steps; because Float.hashCode
        // separates the two zeros, 0.0 and -0.0 give different hashes.
        int currentHash = Float.hashCode(this.current) * 31;
        return (this.range.hashCode() + currentHash) * 31 + this.steps;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=" + this.steps + ")";
    }
}
