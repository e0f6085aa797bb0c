package unnamed;

/** A project-menu row (kinds 0 to 4: rename, publish, full screen, history, console): closes the menu, then runs the action. */
public final class ActionItem implements Supplier {
    public final Supplier action;
    public final MutableState menuOpen;
    public final byte kind;

    public ActionItem(Supplier action, MutableState menuOpen, byte kind) {
        this.action = action;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
