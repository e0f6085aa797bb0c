package unnamed;

/** Stand-in name for a copied layout's weight factor; compile-only: FloatMeasureFunction, which nothing builds. */
public class Factor {
}
