/*
 * Density that keeps a fixed density and font scale and sends every sp and dp conversion through
 * the supplied FontScaleConverter; equality and hash cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float toDp(long sp) {
        // Only a packed value whose unit type equals the same tag that toSp packs with is
        // accepted; anything else goes to throwIllegalState, and the 0 return is reached only if
        // that call returns.
        if (UnitCheck.isSame(UnitExtractor.getType(sp), 4294967296L)) {
            return this.converter.convertSpToDp(UnitExtractor.getValue(sp));
        } else {
            Checks.throwIllegalState("Only Sp can convert to Px");
            return 0.0f;
        }
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public long toSp(float dp) {
        // Packs the converter's result with the tag that toDp checks, so toDp(toSp(x)) runs the
        // converter in both directions.
        return BreakIteratorBase.pack(4294967296L, this.converter.convertDpToSp(dp));
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DensityWithConverter)) return false;
        DensityWithConverter that = (DensityWithConverter) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.density, that.density) == 0
            && Float.compare(this.fontScale, that.fontScale) == 0
            && this.converter.equals(that.converter);
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.density) * 31;
        result = Strings.combineHash(this.fontScale, result, 31);
        result = result + this.converter.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DensityWithConverter(density=").append(this.density);
        builder.append(", fontScale=").append(this.fontScale);
        builder.append(", converter=");
        builder.append(this.converter).append(")");
        return builder.toString();
    }
}
