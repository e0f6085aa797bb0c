package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in name for the initializer of androidx.activity's viewModels() delegate (kind 5): the
 * activity's BuildViewModel from its real ViewModelProvider.
 */
public final class ActivityProvider implements kotlin.jvm.functions.Function0<Object> {
    public final androidx.activity.ComponentActivity activity;
    public final byte kind;

    public ActivityProvider(androidx.activity.ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        return new ViewModelProvider(activity).get((Class) BuildViewModel.class);
    }
}
