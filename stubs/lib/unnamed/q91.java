package unnamed;

/** Stand-in name for androidx.compose.runtime's snapshot MutableState (see BitmapState, the wrapper over the real one). */
public class q91 extends BitmapState {
    public q91(Object value) {
        super(value, EqualityPolicy.STRUCTURAL);
    }
}
