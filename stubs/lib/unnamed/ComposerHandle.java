package unnamed;

/** Stand-in name for androidx.compose.runtime.Composer; the one class the wrapper is made of (see Composer). */
public final class ComposerHandle extends ComposerState {
    ComposerHandle(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
