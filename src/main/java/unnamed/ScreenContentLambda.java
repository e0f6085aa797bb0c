package unnamed;

import kotlin.Unit;

/**
 * Holds the arguments so ChatMessageBubble can be called again with the same values on
 * recomposition.
 */
public final class ScreenContentLambda implements BinaryOperator {
    public final BuildViewModel viewModel;
    public final String label;
    public final Continuation navigator;
    public final String route;
    public final byte mode;
    public final Supplier onPrimary;
    public final Supplier onSecondary;
    public final int flags;
    public final byte level;

    public ScreenContentLambda(BuildViewModel buildViewModel, String str, Continuation continuation, String str2, int i, Supplier supplier, Supplier supplier2, int i2, int i3) {
        this.viewModel = buildViewModel;
        this.label = str;
        this.navigator = continuation;
        this.route = str2;
        // mode and level are narrowed to byte, so values outside -128..127 wrap.
        this.mode = (byte) i;
        this.onPrimary = supplier;
        this.onSecondary = supplier2;
        this.flags = i2;
        this.level = (byte) i3;
    }

    @Override // unnamed.BinaryOperator
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit before the changed flags are normalized.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
        AppHelpers.ChatMessageBubble(this.viewModel, this.label, this.navigator, this.route, this.mode, this.onPrimary, this.onSecondary, composer, updateChangedFlags, this.level);
        return Unit.INSTANCE;
    }
}
