package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in name for a ComposeUiNode setter (see SetterKey). */
public class ComposeKey extends LayoutKey {
    ComposeKey(Function2<ComposeUiNode, ?, Unit> real) {
        super(real);
    }
}
