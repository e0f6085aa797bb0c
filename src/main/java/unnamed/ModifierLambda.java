/*
 * Composable modifier factory. Each call remembers one LayoutState inside a replace group, so the
 * same state survives recomposition. It then builds a chain of the decorated base modifier
 * followed by a MeasureModifierElement sharing that state. onSizeChanged goes to the decoration,
 * while wholeScreen and onVisible go to the measure element.
 */
package unnamed;

public final class ModifierLambda implements ComposableBlock {
    public final LayoutRequester onSizeChanged;
    public final Supplier onVisible;
    public final boolean wholeScreen;

    public ModifierLambda(LayoutRequester onSizeChanged, boolean wholeScreen, Supplier onVisible) {
        this.onSizeChanged = onSizeChanged;
        this.wholeScreen = wholeScreen;
        this.onVisible = onVisible;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Operation unused = (Operation) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceGroup(-1525724089);
        Object stateHolder = composer.rememberedValue();
        // Created only on first composition; later calls get the stored instance.
        if (stateHolder == ComposerSentinels.EMPTY) {
            stateHolder = new LayoutState();
            composer.updateRememberedValue(stateHolder);
        }
        LayoutState layoutState = (LayoutState) stateHolder;
        Operation decorated = ModifierDecorations.decorate(ModifierCompanion.INSTANCE, layoutState, this.onSizeChanged);
        Operation chain = decorated.andThen(new MeasureModifierElement(layoutState, null, false, this.wholeScreen, null, this.onVisible));
        composer.endGroup(false);
        return chain;
    }
}
