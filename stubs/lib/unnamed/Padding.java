package unnamed;

/** Stand-in name for foundation's PaddingValues (start, top, end, bottom); compile-only (see ShapeFactory). */
public final class Padding {
    public Padding(float start, float top, float end, float bottom) {
    }
}
