package unnamed;

/** Stand-in name for the config ShowFrameCallback passes on; compile-only: ShowFrameCallback, which nothing builds. */
public final class FrameConfig {
}
