package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in names for Compose alignments and the ComposeUiNode setters (the real ones). */
public final class LayoutConstants {
    public static final Alignment CENTER = new Alignment(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final Alignment TOP_START = new Alignment(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment TOP = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getTop());
    public static final NodeUpdater SET_MEASURE_POLICY = NodeUpdater.MEASURE_POLICY;
    public static final NodeUpdater SET_LOCALS = NodeUpdater.LOCALS;
    public static final NodeUpdater SET_KEY_HASH = NodeUpdater.KEY_HASH;
    public static final NodeUpdater SET_MODIFIER = NodeUpdater.MODIFIER;

    private LayoutConstants() {
    }
}
