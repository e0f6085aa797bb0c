/*
 * Operation defaults for a single element: run applies the operator once to the initial value and
 * this element, and accepts tests only this element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface BoolVisitor extends Operation {
    @Override
    default Object run(Function2 operator, Object initial) {
        return operator.invoke(initial, this);
    }

    @Override
    default boolean accepts(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
