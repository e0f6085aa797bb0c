package unnamed;

/** Stand-in name for androidx.compose.ui.unit.IntOffset boxed: x and y. */
public final class Offset {
    public final int x;
    public final int y;

    public Offset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
