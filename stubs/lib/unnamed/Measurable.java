package unnamed;

/** Stand-in name for ui's Measurable as a copied scrollable state's measure step takes it; compile-only: LazyFlags, which nothing builds. */
public class Measurable {
}
