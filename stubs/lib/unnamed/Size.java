package unnamed;

/** Stand-in name for androidx.compose.ui.unit.IntSize boxed: width and height. */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
