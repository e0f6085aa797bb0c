package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in name for androidx.compose.runtime's snapshot MutableState: wraps a real one
 * (mutableStateOf), so composition sees its reads and writes. The app's other names for a
 * state (ValueState, ...) extend it.
 */
public class SnapshotMutableState implements MutableState {
    public final androidx.compose.runtime.MutableState<Object> real;

    public SnapshotMutableState(Object value, EqualityPolicy policy) {
        this.real = SnapshotStateKt.mutableStateOf(value, policy != null ? policy.real : SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object getValue() {
        return real.getValue();
    }

    @Override
    public final void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + real.getValue() + ")";
    }
}
