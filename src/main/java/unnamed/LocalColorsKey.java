package unnamed;

/** The composition local that carries the ChatTheme; without a provider it reads the light theme. */
public final class LocalColorsKey {
    public static final ComposeLocalKey CHAT_THEME = new ComposeLocalKey(() -> ChatTheme.LIGHT, (byte) 1);
    public static final ComposeLocalKey COLORS = CHAT_THEME;
    public static final ComposeLocalKey current = CHAT_THEME;

    private LocalColorsKey() {
    }
}
