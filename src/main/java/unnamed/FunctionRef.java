/*
 * Lets the module cache call HttpFetcher.httpGet as a one-argument function: invoke takes a URL
 * and returns what httpGet returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The bound reference HttpFetcher::httpGet (kind 4) the module cache loads a missing module with. */
public final class FunctionRef implements Function1<Object, Object> {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object url) {
        try {
            return ((HttpFetcher) receiver).httpGet((String) url);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
