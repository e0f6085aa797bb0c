package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface BoolVisitor extends Operation {
    @Override
    default Object run(Function2 op, Object value) {
        // Passes itself to the fold function as the second argument.
        return op.invoke(value, this);
    }

    @Override
    default boolean accepts(Function1 c) {
        // The callback must return a Boolean; anything else fails the cast.
        return (Boolean) c.invoke(this);
    }
}
