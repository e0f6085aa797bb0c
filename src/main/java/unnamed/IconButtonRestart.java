package unnamed;

/** Restart block of UiComponents.iconButton: calls it again with the same arguments. */
public final class IconButtonRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String icon;
    public final Supplier onClick;
    public final Modifier modifier;
    public final long tint;
    public final long background;
    public final float size;
    public final float iconSize;
    public final boolean enabled;
    public final String contentDescription;
    public final int changed;
    public final int defaults;

    public IconButtonRestart(String icon, Supplier onClick, Modifier modifier, long tint, long background, float size, float iconSize, boolean enabled, String contentDescription, int changed, int defaults) {
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tint = tint;
        this.background = background;
        this.size = size;
        this.iconSize = iconSize;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.iconButton(icon, onClick, modifier, tint, background, size, iconSize, enabled, contentDescription, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
