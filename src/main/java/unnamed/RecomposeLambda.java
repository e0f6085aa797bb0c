/*
 * Holds the keys, callback and changed flags of one TextAnnotator.SpanRow call so Compose can
 * rerun it; invoke passes them back unchanged except for bit 1 of the flags, which is forced on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 13: restart block of TextAnnotator.SpanRow, which calls it again with the same keys and callback. */
public final class RecomposeLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TextAnnotator annotator;
    public final Object[] keys;
    public final Function1 callback;
    public final int changed;
    public final byte kind;

    public RecomposeLambda(TextAnnotator annotator, Object[] keys, Function1 callback, int changed, byte kind) {
        this.annotator = annotator;
        this.keys = keys;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Here the flags go last, after the composer, whereas Content takes them first.
        annotator.SpanRow(keys, callback, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
