package unnamed;

/** Stand-in name for androidx.compose.ui.text.SpanStyle's sizes, read as fields (packed TextUnits). */
public final class SpanStyle {
    public final long fontSize;
    public final long letterSpacing;

    SpanStyle(long fontSize, long letterSpacing) {
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
    }
}
