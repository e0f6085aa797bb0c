/*
 * Re-runs ModelEditorScreen when Compose restarts its scope, handing back the view model, model
 * id, onboarding flag, both callbacks, state and list captured at the first call.
 */
package unnamed;

import java.util.List;

/** Restart block of ModelEditorScreenKt.ModelEditorScreen: calls it again with the same arguments. */
public final class ModelEditorRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BuildViewModel viewModel;
    public final String modelId;
    public final boolean isOnboarding;
    public final Supplier onSave;
    public final Supplier onCancel;
    public final ModelState state;
    public final List list;
    public final int changed;

    public ModelEditorRestart(BuildViewModel viewModel, String modelId, boolean isOnboarding, Supplier onSave, Supplier onCancel, ModelState state, List list, int changed) {
        this.viewModel = viewModel;
        this.modelId = modelId;
        this.isOnboarding = isOnboarding;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.state = state;
        this.list = list;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The saved changed flags are OR'd with 1 and passed through ChangedFlags.updateChanged.
        // The composer comes from the restart, not from construction, so a restart always composes
        // into the caller's current composer.
        ModelEditorScreenKt.ModelEditorScreen(viewModel, modelId, isOnboarding, onSave, onCancel, state, list, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
