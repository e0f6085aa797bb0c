package unnamed;

/** Stand-in name for foundation's TextFieldDelegate.notifyFocusedRect; compile-only: SelectionUpdater. */
public final class FieldHelpers {
    public static void notifyFocusedRect(LegacyTextFieldState state, TextFieldValue value, OffsetMap mapping) {
    }
}
