package unnamed;

/**
 * The labels of the text buttons, by kind: 5 Delete (a model), 11 Publish with the key, 12 Remove (a
 * saved project key), 14 Open WhatsApp (report), 15 Change (a saved project key), 16 Cancel.
 */
public final class ButtonLabelContent implements ComposableBlock {
    public final ChatTheme theme;
    public final byte kind;

    public ButtonLabelContent(ChatTheme theme, byte kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String label = kind == 5 ? "Delete" : kind == 11 ? "Publish with the key" : kind == 12 ? "Remove" : kind == 14 ? "Open WhatsApp" : kind == 15 ? "Change" : "Cancel";
        long color = kind == 5 || kind == 12 ? theme.danger : kind == 16 ? theme.textSecondary : theme.accent;
        TextKit.text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.button, (Composer) composer, 0, 0, 131066);
        return kotlin.Unit.INSTANCE;
    }
}
