package unnamed;

public interface BoolVisitor extends Operation {
    @Override
    default Object run(FoldFunction op, Object value) {
        // Passes itself to the fold function as the second argument.
        return op.apply(value, this);
    }

    @Override
    default boolean accepts(UnaryCallback c) {
        // The callback must return a Boolean; anything else fails the cast.
        return (Boolean) c.invoke(this);
    }
}
