package unnamed;

import java.util.Objects;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in name for a ComposeUiNode setter (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier): carries the real one. NodeSetter, LayoutKey and NodeUpdater
 * extend it.
 */
public class SetterKey {
    public final Function2<ComposeUiNode, Object, Unit> real;

    @SuppressWarnings("unchecked")
    SetterKey(Function2<ComposeUiNode, ?, Unit> real) {
        this.real = (Function2<ComposeUiNode, Object, Unit>) real;
    }

    /** The real value behind the app's wrappers (modifiers, measure policies, local maps). */
    static Object realValue(Object value) {
        if (value instanceof Operation) {
            return Modifier.unwrap(value);
        }
        if (value instanceof MeasurePolicy) {
            return ((MeasurePolicy) value).real;
        }
        if (value instanceof BoxMeasurePolicy) {
            BoxMeasurePolicy box = (BoxMeasurePolicy) value;
            return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((androidx.compose.ui.Alignment) box.alignment.real, box.propagateMinConstraints);
        }
        if (value instanceof LocalMap) {
            return ((LocalMap) value).real;
        }
        return value;
    }

    /** Updater.set: applies value to the current node when inserting or when it changed. */
    public static void set(SetterKey setter, Composer composer, Object value) {
        Object v = realValue(value);
        androidx.compose.runtime.Composer r = composer.real;
        if (r.getInserting() || !Objects.equals(r.rememberedValue(), v)) {
            r.updateRememberedValue(v);
            r.apply(v, setter.real);
        }
    }
}
