/*
 * Builds a new ProjectSecrets from the view model's application each time invoke runs; kind is
 * stored, but invoke never reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 0: the project-key store, made on first use. */
public final class LazyFactory implements Function0<Object> {
    public final BuildViewModel viewModel;
    public final byte kind;

    public LazyFactory(BuildViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ProjectSecrets(viewModel.getApplication());
    }
}
