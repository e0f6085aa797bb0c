package unnamed;

/** Stand-in name for androidx.compose.ui.unit.Dp boxed: its float value. */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
