package unnamed;

/** Stand-in name for androidx.compose.ui.unit.TextUnit (its packed value). */
public final class TextUnit {
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }
}
