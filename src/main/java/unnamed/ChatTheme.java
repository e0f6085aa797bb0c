/*
 * Maps one PlinthColors palette onto the many colour names the composables read. LIGHT and DARK
 * are the two fixed themes. Many fields are aliases of a single palette entry (textPrimary,
 * textColor, bodyColor, text and body are all ink), so changing a palette entry recolours every
 * alias at once. Changing one field's mapping only affects the composables that read that name.
 */
package unnamed;

/**
 * The theme colours the composables read, under the names they use, taken from one PlinthColors
 * palette: ink for text, ink3 for muted text, line for borders, accentX for the soft accent fill.
 */
public final class ChatTheme extends ThemeHolder {
    /**
     * Each 0xFFxxxxxx ARGB literal is shifted left 32 bits into the packed long layout Compose's
     * Color uses for sRGB values. The trailing boolean becomes the dark field: false here, true
     * for DARK.
     */
    public static final ChatTheme LIGHT = new ChatTheme(new PlinthColors(0xFFF7F6F3L << 32, 0xFFFFFFFFL << 32, 0xFFEFEDE8L << 32, 0xFFE2DFD8L << 32, 0xFF1C1B19L << 32,
            0xFF55524CL << 32, 0xFF8C887FL << 32, 0xFF4F46E5L << 32, 0xFF4338CAL << 32, 0xFFE6E4FBL << 32, 0xFFFFFFFFL << 32, 0xFFDC2626L << 32, 0xFFFDE8E8L << 32,
            0xFFD97706L << 32, false));
    public static final ChatTheme DARK = new ChatTheme(new PlinthColors(0xFF121211L << 32, 0xFF1C1C1AL << 32, 0xFF262623L << 32, 0xFF34332FL << 32, 0xFFF2F1EDL << 32,
            0xFFBDBAB2L << 32, 0xFF8A877FL << 32, 0xFF8B83FFL << 32, 0xFFA19BFFL << 32, 0xFF2A2750L << 32, 0xFF0E0D1FL << 32, 0xFFF87171L << 32, 0xFF3B1717L << 32,
            0xFFFBBF24L << 32, true));

    public final PlinthColors palette;
    public final boolean dark;
    public final long background;
    public final long surface;
    public final long surfaceColor;
    public final long surfaceMuted;
    public final long surfaceVariant;
    public final long selectedSurface;
    public final long border;
    public final long foreground;
    public final long textPrimary;
    public final long textColor;
    public final long bodyColor;
    public final long textSecondary;
    public final long secondary;
    public final long secondaryTextColor;
    public final long textMuted;
    public final long muted;
    public final long mutedColor;
    public final long mutedForeground;
    public final long placeholder;
    public final long iconColor;
    public final long iconTint;
    public final long accent;
    public final long accentColor;
    public final long selectedColor;
    public final long accentSoft;
    public final long highlight;
    public final long onAccent;
    public final long danger;
    public final long error;
    public final long onDanger;
    // The chat markdown's names (LambdaContent kinds 0, 25, 26).
    public final long text;
    public final long codeBackground;
    public final long label;
    public final long body;
    public final long hint;
    // The console's level colours and the legal reader's bullets (RenderLambda).
    public final long errorColor;
    public final long warnColor;
    public final long infoColor;
    public final long borderColor;

    public ChatTheme(PlinthColors palette) {
        // ThemeHolder receives the muted ink colour (ink3), the same value textMuted gets below.
        super(palette.ink3);
        this.palette = palette;
        this.dark = palette.dark;
        this.background = palette.background;
        this.surface = palette.surface;
        this.surfaceColor = palette.surface;
        this.surfaceMuted = palette.surface2;
        this.surfaceVariant = palette.surface2;
        // The selected surface uses the soft accent fill, while selectedColor below uses
        // accentActive. A selected item's background and its foreground therefore come from
        // different palette entries.
        this.selectedSurface = palette.accentX;
        this.border = palette.line;
        this.foreground = palette.ink;
        this.textPrimary = palette.ink;
        this.textColor = palette.ink;
        this.bodyColor = palette.ink;
        this.textSecondary = palette.ink2;
        this.secondary = palette.ink2;
        this.secondaryTextColor = palette.ink2;
        this.textMuted = palette.ink3;
        this.muted = palette.ink3;
        this.mutedColor = palette.ink3;
        this.mutedForeground = palette.ink3;
        this.placeholder = palette.ink3;
        this.iconColor = palette.ink2;
        this.iconTint = palette.ink2;
        this.accent = palette.accent;
        this.accentColor = palette.accent;
        this.selectedColor = palette.accentActive;
        this.accentSoft = palette.accentX;
        this.highlight = palette.accentX;
        this.onAccent = palette.onAccent;
        this.danger = palette.danger;
        this.error = palette.danger;
        // The palette has no separate on-danger colour, so content on a danger fill uses the same
        // onAccent colour as content on an accent fill.
        this.onDanger = palette.onAccent;
        this.text = palette.ink;
        this.codeBackground = palette.surface2;
        this.label = palette.ink2;
        this.body = palette.ink;
        this.hint = palette.ink3;
        this.errorColor = palette.danger;
        this.warnColor = palette.warn;
        // Info lines in the console share the accent colour, and errors share danger, so they
        // change with those palette entries.
        this.infoColor = palette.accent;
        this.borderColor = palette.line;
    }
}
