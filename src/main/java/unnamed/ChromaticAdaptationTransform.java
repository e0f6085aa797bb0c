/*
 * Converts packed colors between two RGB color spaces through one precomputed 3x3 matrix. The
 * constructor builds that matrix once from each space's XYZ matrices, and it adapts both sides
 * through the D50 white when their white points differ. transform then linearizes the source
 * channels, applies the matrix, re-encodes with the target transfer function and packs the result
 * with the original alpha.
 */
package unnamed;

public final class ChromaticAdaptationTransform extends Connector {
    public final float[] adaptationMatrix;
    public final Rgb sourceColorSpace;
    public final Rgb targetColorSpace;

    public ChromaticAdaptationTransform(Rgb source, Rgb target) {
        super(target, source, target, null);
        float[] matrix;
        this.sourceColorSpace = source;
        this.targetColorSpace = target;
        float[] adaptation = (float[]) HeadersBuilder.adaptation.matrix;
        WhitePoint sourceWhite = source.whitePoint;
        float[] sourceToXyz = source.toXyz;
        WhitePoint targetWhite = target.whitePoint;
        float[] targetFromXyz = target.fromXyz;
        // With the same white point, target fromXyz times source toXyz is enough, and no
        // adaptation is needed.
        if (TypeCheck.sameWhitePoint(sourceWhite, targetWhite)) {
            matrix = TypeCheck.multiply3x3(targetFromXyz, sourceToXyz);
        } else {
            // Otherwise both sides meet at D50. The source matrix is kept as it is if its white is
            // already D50, or else prefixed by an adaptation to D50. The target side uses fromXyz
            // when its white is D50, or else the inverse of its own D50-adapted toXyz.
            float[] sourceWhiteXyz = sourceWhite.toXyz();
            float[] targetWhiteXyz = targetWhite.toXyz();
            WhitePoint d50 = TypeCheck.whitePointD50;
            // {0.964212f, 1.0f, 0.825188f} is the D50 reference white in XYZ
            float[] sourceAdapted = TypeCheck.sameWhitePoint(sourceWhite, d50) ? sourceToXyz : TypeCheck.multiply3x3(TypeCheck.chromaticAdaptation(adaptation, sourceWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceToXyz);
            matrix = TypeCheck.multiply3x3(TypeCheck.sameWhitePoint(targetWhite, d50) ? targetFromXyz : TypeCheck.inverse3x3(TypeCheck.multiply3x3(TypeCheck.chromaticAdaptation(adaptation, targetWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), target.toXyz)), sourceAdapted);
        }
        this.adaptationMatrix = matrix;
    }

    @Override // unnamed.Connector
    public long transform(long color) {
        float red = ColorValue.red(color);
        float green = ColorValue.green(color);
        float blue = ColorValue.blue(color);
        float alpha = ColorValue.alpha(color);
        TransferFunction toLinear = this.sourceColorSpace.toLinear;
        float linearRed = (float) toLinear.apply(red);
        float linearGreen = (float) toLinear.apply(green);
        float linearBlue = (float) toLinear.apply(blue);
        float[] m = this.adaptationMatrix;
        // The matrix is read column-major, at index column*3+row; x, y and z here hold the
        // target's linear red, green and blue, not XYZ.
        float x = (m[0] * linearRed) + (m[3] * linearGreen) + (m[6] * linearBlue);
        float y = (m[1] * linearRed) + (m[4] * linearGreen) + (m[7] * linearBlue);
        float z = (linearRed * m[2]) + (linearGreen * m[5]) + (linearBlue * m[8]);
        Rgb target = this.targetColorSpace;
        TransferFunction fromLinear = target.fromLinear;
        // Alpha passes through unconverted, and the result is packed in the target space.
        return AppHelpers.packColor((float) fromLinear.apply(x), (float) fromLinear.apply(y), (float) fromLinear.apply(z), alpha, target);
    }
}
