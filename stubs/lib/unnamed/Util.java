package unnamed;

/** Stand-in name for the keys of the text toolbar's items (compose foundation's TextContextMenuKeys); compile-only: ToolbarAction. */
public final class Util {
    public static final Object CUT = new Object();
    public static final Object COPY = new Object();
    public static final Object PASTE = new Object();
    public static final Object SELECT_ALL = new Object();
    public static final Object AUTOFILL = new Object();
}
