package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for the copied text selection's controller; compile-only: ResetSelectionAction, which nothing builds. */
public abstract class SelectionEditor {
    public State state;

    /** Its state: the selection-change callback, if any. */
    public static final class State {
        public Function1 callback() {
            return null;
        }
    }
}
