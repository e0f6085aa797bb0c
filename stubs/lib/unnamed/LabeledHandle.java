package unnamed;

/** Stand-in name for a labelled animation clock handle; compile-only: AnimationState, which nothing builds. */
public final class LabeledHandle {
    public final String label;

    public LabeledHandle(String label) {
        this.label = label;
    }
}
