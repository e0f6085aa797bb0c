package unnamed;

public final class ProgressBarRangeInfo {
    /**
     * Zero progress with no steps over the range 0..0.
     */
    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, 0, new ClosedFloatRange(0.0f, 0.0f));
    public final float current;
    public final ClosedFloatRange range;
    public final byte steps;

    public ProgressBarRangeInfo(float f, int i, ClosedFloatRange closedFloatRange) {
        this.current = f;
        this.range = closedFloatRange;
        // Narrowed to byte, so step counts above 127 wrap. For example, 200 becomes -56.
        this.steps = (byte) i;
        // A NaN current stops construction, so a built instance never holds NaN.
        if (Float.isNaN(f)) {
            Log2.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProgressBarRangeInfo) {
                ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
                // current is compared with ==, so two NaN values would never compare equal. The
                // constructor rules that case out.
                if (this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range) && this.steps == progressBarRangeInfo.steps) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = Float.hashCode(this.current) * 31;
        return (this.range.hashCode() + m) * 31 + this.steps;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=" + ((int) this.steps) + ")";
    }
}
