package unnamed;

/** Stand-in name for a gradient's colour stop: a packed Compose colour. */
public final class ColorStop {
    public final long color;

    public ColorStop(long color) {
        this.color = color;
    }
}
