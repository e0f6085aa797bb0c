package unnamed;

/** Stand-in names for ui's LocalOwner-style locals and their "not present" error, and foundation's LocalTextSelectionColors (the real one). */
public final class ComposeFactory {
    public static final ComposeLocalKey LOCAL = new ComposeLocalKey(() -> null, (byte) 1);
    public static final ComposeLocalKey LOCAL_SELECTION_COLORS = new ComposeLocalKey(androidx.compose.foundation.text.selection.TextSelectionColorsKt.getLocalTextSelectionColors());

    private ComposeFactory() {
    }

    public static void missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
