package unnamed;

/** The project menu's "Phone view"/"Desktop view": closes the menu and switches the preview to the other width. */
public final class ViewToggle implements Supplier {
    public final boolean desktop;
    public final BuildViewModel viewModel;
    public final MutableState menuOpen;
    public final byte kind;

    public ViewToggle(boolean desktop, BuildViewModel viewModel, MutableState menuOpen, byte kind) {
        this.desktop = desktop;
        this.viewModel = viewModel;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        viewModel.previewDevice.setValue(desktop ? DeviceType.PHONE : DeviceType.DESKTOP);
        return kotlin.Unit.INSTANCE;
    }
}
