package unnamed;

/** Stand-in name for foundation's CornerSize; compile-only: PercentSize, which nothing builds. */
public interface SizeFunction {
    float resolve(long size, Density density);
}
