package unnamed;

/** A dot shown on a tab of the project screen's tab selector, in its colour. */
public final class TabBadge {
    public final long color;

    public TabBadge(long color) {
        this.color = color;
    }
}
