package unnamed;

/** Stand-in name for ui's EditProcessor (applies edit commands to a text field value); compile-only: AutofillCallbacks, which nothing builds. */
public class EditProcessor {
    public TextValue resolve(java.util.List commands) {
        return null;
    }
}
