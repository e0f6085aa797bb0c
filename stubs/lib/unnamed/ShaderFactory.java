package unnamed;

/** Stand-in name for the android.graphics shader constructors ui's gradient brushes call; compile-only: GradientFactory, which nothing calls. */
public final class ShaderFactory {
    public static android.graphics.LinearGradient linear(float x0, float y0, float x1, float y1, long[] colors, float[] stops, android.graphics.Shader.TileMode tileMode) {
        return null;
    }

    public static android.graphics.RadialGradient radial(float x, float y, float radius, long[] colors, float[] stops, android.graphics.Shader.TileMode tileMode) {
        return null;
    }

    public static android.graphics.SweepGradient sweep(float x, float y, long[] colors, float[] stops) {
        return null;
    }
}
