package unnamed;

/** Small value lambdas: kind 23 gives a reply step's label (the report's reply when it has no text). */
public final class LambdaGroup implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public LambdaGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object step) {
        return ((BuildStep) step).label;
    }
}
