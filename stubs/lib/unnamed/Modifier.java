package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in name for androidx.compose.ui.Modifier: wraps the real modifier; unwrapped when handed
 * to real Compose. The app's other names for a modifier (EmptyModifier, UiModifier, ...) extend it.
 */
public class Modifier implements Operation {
    public final androidx.compose.ui.Modifier real;

    public Modifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** The real modifier behind any of the app's modifier values (null and foreign ones are the empty modifier). */
    public static androidx.compose.ui.Modifier unwrap(Object modifier) {
        if (modifier instanceof WeightModifierElement) {
            // The tree's copy of foundation's weight element: the real one.
            WeightModifierElement weight = (WeightModifierElement) modifier;
            return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight.weight, weight.fill);
        }
        return modifier instanceof Modifier ? ((Modifier) modifier).real : androidx.compose.ui.Modifier.Companion;
    }

    public final Modifier then(Object other) {
        return new Modifier(real.then(unwrap(other)));
    }

    @Override
    public final Operation andThen(Operation operation) {
        return then(operation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object run(Function2 operator, Object initial) {
        return real.foldIn(initial, (kotlin.jvm.functions.Function2<Object, ? super androidx.compose.ui.Modifier.Element, Object>) (Object) operator);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean accepts(Function1 predicate) {
        return real.any((kotlin.jvm.functions.Function1<? super androidx.compose.ui.Modifier.Element, Boolean>) (Object) predicate);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Modifier && real.equals(((Modifier) other).real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
