package unnamed;

/** Stand-in name for the composer as the copied restart blocks cast it; compile-only: ReferenceCallback, ShowFrameCallback, which nothing builds. */
public abstract class ComposeContext {
}
