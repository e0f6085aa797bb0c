package unnamed;

/** Stand-in name for the alignment lambda of Arrangement.spacedBy: carries the real Alignment. */
public class ArrangementAlignment {
    public final androidx.compose.ui.Alignment.Horizontal alignment;

    ArrangementAlignment(androidx.compose.ui.Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }
}
