package unnamed;

/** Stand-in name for ui's colorspace WhitePoint; compile-only: ChromaticAdaptationTransform, which nothing builds. */
public class WhitePoint {
    public float[] toXyz() {
        return null;
    }
}
