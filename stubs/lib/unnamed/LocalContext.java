package unnamed;

/** Stand-in name for ui's LocalContext (the real one). */
public final class LocalContext {
    public static final ComposeLocalKey current = new ComposeLocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());

    private LocalContext() {
    }
}
