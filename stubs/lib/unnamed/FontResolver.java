package unnamed;

/** Stand-in name for ui's FontFamily.Resolver; compile-only: AssetFileLoader, BackgroundTextMeasurer, which nothing builds. */
public class FontResolver {
}
