package unnamed;

/** Stand-in name for ui's colorspace Rgb (its white point, matrices and transfer functions); compile-only: ChromaticAdaptationTransform, which nothing builds. */
public class Rgb {
    public WhitePoint whitePoint;
    public float[] toXyz;
    public float[] fromXyz;
    public TransferFunction toLinear;
    public TransferFunction fromLinear;
}
