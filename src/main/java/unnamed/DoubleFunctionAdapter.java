package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final Continuation function;

    public DoubleFunctionAdapter(Continuation continuation, byte kind) {
        this.kind = kind;
        this.function = continuation;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        // Both kinds behave the same way. The input is boxed as a Double and the result is read as
        // a Number, so a non-Number result throws ClassCastException.
        switch (kind) {
            case 0:
                Object objInvoke = function.invoke(Double.valueOf(d));
                return ((Number) objInvoke).doubleValue();
            default:
                Object objInvoke2 = function.invoke(Double.valueOf(d));
                return ((Number) objInvoke2).doubleValue();
        }
    }
}
