/*
 * Adapts a Continuation function to DoubleUnaryOperator: the input double is boxed, passed to
 * invoke, and the returned Number is unboxed. The kind byte picks a switch branch, and each branch
 * makes this same call and cast.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final Continuation function;

    public DoubleFunctionAdapter(Continuation function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double value) {
        switch (kind) {
            case 0:
                Object result = function.invoke(Double.valueOf(value));
                // A result that is not a Number throws ClassCastException.
                return ((Number) result).doubleValue();
            default:
                Object otherResult = function.invoke(Double.valueOf(value));
                return ((Number) otherResult).doubleValue();
        }
    }
}
