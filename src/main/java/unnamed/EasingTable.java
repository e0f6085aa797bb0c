/*
 * Precomputes 101 samples of a cubic curve and interpolates them linearly at run time. The static
 * initializer fills TABLE once, when the class loads. lookup then clamps its input, finds the pair
 * of samples around it, and returns the interpolated value with that segment's slope.
 */
package unnamed;

public abstract class EasingTable {
    public static final float[] TABLE = new float[101];

    static {
        // Samples the curve at each step, bisecting for the curve parameter that matches the sample point.
        float[] table = new float[101];
        // low is not reset for each sample. Each target x is larger than the last, and the x
        // polynomial rises with t, so the previous solution is a valid lower bound for the next
        // bisection.
        float low = 0.0F;
        float inverseLow = 0.0F;
        for (int i = 0; i < 100; i++) {
            float x = i / 100.0F;
            float high = 1.0F;
            float t;
            float s;
            float weight;
            float cube;
            while (true) {
                // This is the bisection midpoint. Each pass halves [low, high] until the x
                // polynomial at t is within 1e-5 of the target x.
                t = (high - low) / 2.0F + low;
                s = 1.0F - t;
                weight = t * 3.0F * s;
                cube = t * t * t;
                // This is the x component of a cubic whose middle control weights are 0.175 and
                // 0.35: 3·s²·t·0.175 + 3·s·t²·0.35 + t³.
                float value = (t * 0.35000002F + s * 0.175F) * weight + cube;
                if (Math.abs(value - x) < 1e-05) {
                    break;
                }
                if (value > x) {
                    high = t;
                    continue;
                }
                low = t;
            }
            // Stores the y component at the solved t, with middle weights 0.5 and 1, so TABLE maps
            // evenly spaced x to curve y.
            TABLE[i] = (s * 0.5F + t) * weight + cube;
            float inverseHigh = 1.0F;
            float inverseT;
            float inverseS;
            float inverseWeight;
            float inverseCube;
            while (true) {
                inverseT = (inverseHigh - inverseLow) / 2.0F + inverseLow;
                inverseS = 1.0F - inverseT;
                inverseWeight = inverseT * 3.0F * inverseS;
                inverseCube = inverseT * inverseT * inverseT;
                float inverseValue = (inverseS * 0.5F + inverseT) * inverseWeight + inverseCube;
                if (Math.abs(inverseValue - x) < 1e-05) {
                    break;
                }
                if (inverseValue > x) {
                    inverseHigh = inverseT;
                    continue;
                }
                inverseLow = inverseT;
            }
            table[i] = (inverseT * 0.35000002F + inverseS * 0.175F) * inverseWeight + inverseCube;
        }
        table[100] = 1.0F;
        // Setting the endpoint to exactly 1 makes the last segment, from 0.99 to 1, end precisely
        // at 1.
        TABLE[100] = 1.0F;
    }

    /**
     * Interpolates the sampled curve at {@code v}, clamped to [0, 1].
     *
     * @return the curve value and its slope at that point
     */
    public static EasingResult lookup(float v) {
        float dydx = 0.0F;
        float position = 1.0F;
        float clamped = MathUtils.clamp(v, 0.0F, 1.0F);
        // Example: v = 0.257 gives index 25, so position = TABLE[25] + 0.007 × the slope between
        // TABLE[25] and TABLE[26].
        int index = (int) (100.0F * clamped);
        // For v >= 1 the index is 100, which has no next sample, so the defaults apply: position 1
        // and slope 0.
        if (index < 100) {
            float start = index / 100.0F;
            int next = index + 1;
            float[] table = TABLE;
            float startValue = table[index];
            dydx = (table[next] - startValue) / (next / 100.0F - start);
            position = (clamped - start) * dydx + startValue;
        }
        return new EasingResult(position, dydx);
    }
}
