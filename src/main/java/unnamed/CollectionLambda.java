package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The turn loop's list lambdas, by kind. Kinds 25 to 28: a step that never finished (the file the
 * stream was cut inside), dropped before the request goes again. Kind 29: a failed free-plan request
 * (model, error) as one line of the error's detail.
 */
public final class CollectionLambda<R> implements Function1<Object, R> {
    public final int kind;

    public CollectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final R invoke(Object item) {
        if (kind == 29) {
            Pair failure = (Pair) item;
            ProviderException error = (ProviderException) failure.second;
            return (R) (failure.first + " " + error.statusCode + " " + error.details);
        }
        return (R) Boolean.valueOf(!((BuildStep) item).done);
    }
}
