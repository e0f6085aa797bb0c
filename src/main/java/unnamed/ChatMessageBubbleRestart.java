/*
 * Holds every argument of one AppHelpers.ChatMessageBubble call, so that a Composer can invoke the
 * composable again with the same inputs. invoke ignores the changed argument and recomputes the
 * flags from the stored ones before making the call.
 */
package unnamed;

import kotlin.Unit;

public final class ChatMessageBubbleRestart implements BinaryOperator {
    public final BuildViewModel viewModel;
    public final String label;
    public final Continuation navigator;
    public final String route;
    public final byte mode;
    public final Supplier onPrimary;
    public final Supplier onSecondary;
    public final int flags;
    public final byte level;

    public ChatMessageBubbleRestart(BuildViewModel viewModel, String label, Continuation navigator, String route, int mode, Supplier onPrimary, Supplier onSecondary, int flags, int level) {
        this.viewModel = viewModel;
        this.label = label;
        this.navigator = navigator;
        this.route = route;
        // mode and level are narrowed to byte, so only the low eight bits of the ints passed in
        // are kept.
        this.mode = (byte) mode;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
        this.level = (byte) level;
    }

    @Override // unnamed.BinaryOperator
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored flags before updating them; for example, stored flags 4 become
        // 5 on the way in.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
        AppHelpers.ChatMessageBubble(this.viewModel, this.label, this.navigator, this.route, this.mode, this.onPrimary, this.onSecondary, composer, updateChangedFlags, this.level);
        return Unit.INSTANCE;
    }
}
