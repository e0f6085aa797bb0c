package unnamed;

/** Stand-in name for foundation's rowMeasurePolicy (see RowLayout). */
public final class Rows extends RowLayout {
    private Rows() {
    }
}
