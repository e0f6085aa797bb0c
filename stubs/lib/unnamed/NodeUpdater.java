package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in name for androidx.compose.runtime.Updater and the ComposeUiNode setters; the one class
 * the setters are made of (see SetterKey).
 */
public final class NodeUpdater extends ComposeKey {
    static final NodeUpdater MEASURE_POLICY = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    static final NodeUpdater LOCALS = new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    static final NodeUpdater KEY_HASH = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    static final NodeUpdater MODIFIER = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());

    NodeUpdater(Function2<ComposeUiNode, ?, Unit> real) {
        super(real);
    }

    public static void set(SetterKey setter, Composer composer, Object value) {
        SetterKey.set(setter, composer, value);
    }

    /** Updater.reconcile: Compose 1.7.5's layout update has no reconcile step, so nothing to do. */
    public static void reconcile(Composer composer) {
    }
}
