package unnamed;

/** Stand-in name for the text widget kind a text classifier session is made for (edit text, text view); compile-only: PlatformHelper.createTextClassifier, which nothing calls. */
public enum TextWidgetKind {
    EDIT_TEXT,
    TEXT_VIEW
}
