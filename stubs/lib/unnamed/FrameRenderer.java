package unnamed;

/** Stand-in name for the composable ShowFrameCallback restarts; compile-only: ShowFrameCallback, which nothing builds. */
public final class FrameRenderer {
    public void render(LayoutState state, Operation scope, FrameConfig config, boolean flag, long timestamp, ComposeContext composer, int changed) {
    }
}
