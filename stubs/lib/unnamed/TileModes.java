package unnamed;

/** Stand-in name for ui's TileMode.toAndroidTileMode; compile-only: GradientFactory, which nothing calls. */
public final class TileModes {
    public static android.graphics.Shader.TileMode toTileMode(int tileMode) {
        return null;
    }
}
