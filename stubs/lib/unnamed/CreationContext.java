package unnamed;

/** Stand-in name for androidx.lifecycle.viewmodel.MutableCreationExtras: a copy of the initial extras that takes more. */
public final class CreationContext extends Scope {
    public CreationContext(Scope initial) {
        values.putAll(initial.values);
    }
}
