package unnamed;

import kotlin.jvm.functions.Function1;

/** The project header's tab row: the tapped tab (Chat, Preview, Code) becomes the view model's mode. */
public final class TabSelectHandler implements Function1<Object, Object> {
    public final BuildViewModel viewModel;
    public final byte kind;

    public TabSelectHandler(BuildViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        viewModel.mode.setValue(ChatMode.values()[(Integer) index]);
        return kotlin.Unit.INSTANCE;
    }
}
