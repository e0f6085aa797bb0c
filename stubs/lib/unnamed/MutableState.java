package unnamed;

/** Stand-in name for androidx.compose.runtime.MutableState (see SnapshotMutableState, the wrapper over the real one). */
public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
