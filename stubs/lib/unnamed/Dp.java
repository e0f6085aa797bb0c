package unnamed;

/** Stand-in name for androidx.compose.ui.unit.Dp. */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
