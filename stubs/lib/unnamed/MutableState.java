package unnamed;

/** Stand-in name for androidx.compose.runtime.MutableState (see BitmapState, the wrapper over the real one). */
public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
