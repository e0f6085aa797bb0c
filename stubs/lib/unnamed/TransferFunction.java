package unnamed;

/** Stand-in name for ui's colorspace DoubleFunction (a transfer function); compile-only: ChromaticAdaptationTransform, which nothing builds. */
public class TransferFunction {
    public double apply(double value) {
        return value;
    }
}
