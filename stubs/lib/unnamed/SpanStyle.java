package unnamed;

/** Stand-in name for androidx.compose.ui.text.SpanStyle (see Span) with its sizes read as fields (packed TextUnits). */
public final class SpanStyle extends Span {
    public final long fontSize;
    public final long letterSpacing;

    SpanStyle(androidx.compose.ui.text.SpanStyle real, long fontSize, long letterSpacing) {
        super(real);
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
    }
}
