package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in name for a ComposeUiNode setter (see SetterKey). */
public class NodeSetter extends SetterKey {
    NodeSetter(Function2<ComposeUiNode, ?, Unit> real) {
        super(real);
    }
}
