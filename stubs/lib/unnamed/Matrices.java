package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.Matrix's constructor (a 4x4 identity); compile-only: OwnerLayer, which nothing builds. */
public final class Matrices {
    public static float[] identity() {
        return new float[] {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    }
}
