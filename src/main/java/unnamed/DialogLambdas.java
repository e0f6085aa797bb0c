/*
 * Composable lambdas for the report dialog, chosen by kind and called by Compose with a composer
 * and changed flags. The first constructor fills the three slots for kind 13 and the second fills
 * them for the restart kind. invoke casts first, second and third back to the types its branch
 * expects, so each kind must be built with its own constructor.
 */
package unnamed;

import java.util.List;

/**
 * The report dialog's pieces, by kind: 13 is its body (the reason picker over the reason and
 * details states), 14 the restart block of FeedbackScreens.showReportForm.
 */
public final class DialogLambdas implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public DialogLambdas(List reasons, MutableState selected, MutableState details, byte kind) {
        this.kind = kind;
        this.first = reasons;
        this.second = selected;
        this.third = details;
        this.changed = 0;
    }

    public DialogLambdas(BuildViewModel viewModel, ChatLogEntry message, Supplier onDismiss, int changed, byte kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = message;
        this.third = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 13) {
            MutableState selected = (MutableState) second;
            MutableState details = (MutableState) third;
            // Each state gets a StateSetter, so the picker writes its choice back into the same
            // state it reads.
            FeedbackScreens.showReasonPicker((List) first, (String) selected.getValue(), new StateSetter(selected, (byte) 13), (String) details.getValue(),
                    new StateSetter(details, (byte) 13), composer, 0);
        } else {
            // Any kind other than 13 reruns the form with the saved arguments and the low bit set
            // on the saved changed flags.
            FeedbackScreens.showReportForm((BuildViewModel) first, (ChatLogEntry) second, (Supplier) third, composer, ChangedFlags.updateChangedFlags(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
