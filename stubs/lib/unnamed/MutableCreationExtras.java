package unnamed;

/** Stand-in name for androidx.lifecycle.viewmodel.MutableCreationExtras: a copy of the initial extras that takes more. */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initial) {
        values.putAll(initial.values);
    }
}
