package unnamed;

/** Stand-in name for ui's MeasureResult; compile-only: BlockLayerModifier, which nothing builds. */
public class MeasureOutcome {
}
