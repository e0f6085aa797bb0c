/*
 * Resolves a corner size as a percentage of the smaller side of a packed size. Equality and
 * hashing use the exact float percent.
 */
package unnamed;

public final class PercentSize implements SizeFunction {
    public final float percent;

    public PercentSize(float percent) {
        this.percent = percent;
        if (percent < 0.0f || percent > 100.0f) {
            Checks.illegalArgument("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float resolve(long size, Density density) {
        // Example: 25 percent of a size whose smaller side is 200 gives 0.25 * 200 = 50.
        return (this.percent / 100.0f) * PackedSize.minDimension(size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentSize)) {
            return false;
        }
        // Float.compare treats 0.0 and -0.0 as different, which matches Float.hashCode below.
        return Float.compare(this.percent, ((PercentSize) obj).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
