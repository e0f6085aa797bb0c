package unnamed;

/** Project-menu rows on the view model: kind 0 "Undo last change", kind 1 "Open in browser" (the live page, when published). */
public final class UndoItem implements Supplier {
    public final BuildViewModel viewModel;
    public final MutableState menuOpen;
    public final byte kind;

    public UndoItem(BuildViewModel viewModel, MutableState menuOpen, byte kind) {
        this.viewModel = viewModel;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        if (kind == 0) {
            viewModel.undo();
        } else {
            BuildRecord project = viewModel.getProject();
            if (project != null && project.isPublished()) {
                viewModel.openUrl(project.liveUrl);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
