package unnamed;

/** Text-button labels in the theme's colours, by kind: 1 "Cancel", 12 "Remove" (a saved key), 15 "Change" (a saved key). */
public final class ColorContentLambda implements TernaryCallback {
    public final ChatTheme colors;
    public final byte kind;

    public ColorContentLambda(ChatTheme colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String label = kind == 12 ? "Remove" : kind == 15 ? "Change" : "Cancel";
        long color = kind == 12 ? colors.danger : kind == 15 ? colors.accent : colors.textSecondary;
        TextKit.text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.label, (Composer) composer, 0, 0, 131066);
        return kotlin.Unit.INSTANCE;
    }
}
