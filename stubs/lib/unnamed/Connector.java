package unnamed;

/** Stand-in name for ui's colorspace Connector; compile-only: ChromaticAdaptationTransform, which nothing builds. */
public class Connector {
    public Connector(Rgb space, Rgb source, Rgb target, float[] transform) {
    }

    public long transform(long color) {
        return color;
    }
}
