package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in name for a ComposeUiNode setter (see SetterKey). */
public class LayoutKey extends NodeSetter {
    LayoutKey(Function2<ComposeUiNode, ?, Unit> real) {
        super(real);
    }

    /** The tree's merged-lambda form; compile-only: ScreenConfig, which nothing builds. */
    LayoutKey(byte kind) {
        super(null);
    }
}
