package unnamed;

/** Stand-in name for androidx.compose.ui.unit.Density as the copied internals name it (ScreenDensity wraps the real one); compile-only: NestedScrollConsumer, PercentSize, AssetFileLoader. */
public interface Density {

    default float getDensity() {
        return 1f;
    }

    default float getFontScale() {
        return 1f;
    }

    default float toDp(long sp) {
        return 0f;
    }

    default long toSp(float dp) {
        return 0L;
    }
}
