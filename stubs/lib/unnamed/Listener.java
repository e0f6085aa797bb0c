package unnamed;

/** Stand-in name for ui's FontFamily.Resolver as background text measuring takes it; compile-only: BackgroundTextMeasurer, which nothing builds. */
public interface Listener {
}
