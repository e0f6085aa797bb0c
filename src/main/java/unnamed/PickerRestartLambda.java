/*
 * Keeps every argument of FeedbackScreens.showReasonPicker so that Compose can run it again with
 * the same values when its scope is invalidated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** Restart block of FeedbackScreens.showReasonPicker (kind 3): calls it again with the same arguments. */
public final class PickerRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List options;
    public final String selected;
    public final Function1 onSelect;
    public final String details;
    public final Function1 onDetailsChange;
    public final int changed;
    public final byte kind;

    public PickerRestartLambda(List options, String selected, Function1 onSelect, String details, Function1 onDetailsChange, int changed, byte kind) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.details = details;
        this.onDetailsChange = onDetailsChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags are reused, not the ones passed in. Bit 1 is set on them before
        // updateChangedFlags, and kind plays no part in the call.
        FeedbackScreens.showReasonPicker(options, selected, onSelect, details, onDetailsChange, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
