/*
 * Lets Compose rerun TextAnnotator.Content by passing the saved changed flags back with bit 1
 * forced on.
 */
package unnamed;

/** Restart block of TextAnnotator.Content: calls it again. */
public final class RecomposeContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TextAnnotator annotator;
    public final int changed;

    public RecomposeContent(TextAnnotator annotator, int changed) {
        this.annotator = annotator;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags come from the stored field, not from the invoke argument of the same name.
        annotator.Content(ChangedFlags.updateChangedFlags(this.changed | 1), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
