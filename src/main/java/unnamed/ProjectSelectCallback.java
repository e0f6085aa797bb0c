package unnamed;

/** A file row's tap in the Code tab: the path becomes the open file (selected) and the viewer opens (open). */
public final class ProjectSelectCallback implements NoArgBlock {
    public final String path;
    public final MutableState selected;
    public final MutableState open;
    public final byte kind;

    public ProjectSelectCallback(String path, MutableState selected, MutableState open, byte kind) {
        this.path = path;
        this.selected = selected;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setValue(path);
        open.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
