/*
 * Composable body that provides its ZoomLimits through the Locals.PROVIDER composition local.
 * Inside that scope it composes a SizedContentLambda built from the size, side flag, modifier and
 * offset provider.
 */
package unnamed;

public final class ScreenContent implements BinaryOperator {
    public final ZoomLimits limits;
    public final long size;
    public final boolean isLeft;
    public final Operation modifier;
    public final OffsetProvider content;

    public ScreenContent(ZoomLimits limits, long size, boolean isLeft, Operation modifier, OffsetProvider content) {
        this.limits = limits;
        this.size = size;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed decide through shouldExecute whether to compose; otherwise
        // the current group is skipped, and Unit is returned either way.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            CompositionLocal compositionLocal = Locals.PROVIDER;
            ZoomLimits limits = this.limits;
            Compositions.provide(compositionLocal.provides(limits), Layouts.composableLambda(1260045569, new SizedContentLambda(this.size, this.isLeft, this.modifier, this.content), composer), composer, 56);
        } else {
            composer.skipCurrentGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
