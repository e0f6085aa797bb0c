package unnamed;

/** Stand-in name for the alignment lambda of Arrangement.spacedBy; kind 0 aligns to the start. */
public final class AlignLambda extends ArrangementAlignment {
    public AlignLambda(byte kind) {
        super(kind == 0 ? androidx.compose.ui.Alignment.Companion.getStart() : androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
    }
}
