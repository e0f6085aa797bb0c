package unnamed;

/** Stand-in name for androidx.compose.runtime.MutableState (see BitmapState, which implements it). */
public interface MutableValueState extends MutableState {
}
