/*
 * Chainable operation that is folded with run and tested with accepts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Operation {
    default Operation andThen(Operation other) {
        // Chaining EmptyOperation.INSTANCE returns this, so an empty step never gets wrapped in a
        // CombinedModifier.
        return other == EmptyOperation.INSTANCE ? this : new CombinedModifier(this, other);
    }

    Object run(Function2 operator, Object initial);

    boolean accepts(Function1 predicate);
}
