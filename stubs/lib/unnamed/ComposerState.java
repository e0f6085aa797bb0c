package unnamed;

/** Stand-in name for androidx.compose.runtime.Composer (see Composer: the same wrapper). */
public class ComposerState extends UiComposer {
    ComposerState(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
