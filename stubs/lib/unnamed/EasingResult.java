package unnamed;

/** Stand-in name for a sampled easing curve's value and slope at a point; compile-only: EasingTable, the tree's copy of an easing lookup table, which nothing calls. */
public final class EasingResult {
    public final float value;
    public final float slope;

    public EasingResult(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
