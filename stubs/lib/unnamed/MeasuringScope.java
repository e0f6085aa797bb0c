package unnamed;

/** Stand-in name for ui's MeasureScope as the copied graphics-layer modifier lays out in it; compile-only: BlockLayerModifier, which nothing builds. */
public class MeasuringScope {
    public MeasureOutcome layout(int width, int height, java.util.Map alignmentLines, LayoutCallback placement) {
        return null;
    }
}
