package unnamed;

/** Stand-in name for ui's NodeCoordinator; compile-only: LambdaContent kind 24, the tree's copy of a coordinator's draw block, which nothing builds. */
public final class Coordinator {
    public static final CommitCallback ON_COMMIT = null;
    public LayoutNode layoutNode;
    public Canvas drawCanvas;
    public GraphicsLayer drawLayer;
    public boolean drawSkipped;
}
