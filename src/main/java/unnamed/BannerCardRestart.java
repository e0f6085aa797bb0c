/*
 * Holds the modifier, corner radius, padding, click action and content of one
 * UiComponents.bannerCard call, plus its two flag words. The same card can then be emitted again
 * when Compose invokes it with a composer.
 */
package unnamed;

/** Restart block of UiComponents.bannerCard: calls it again with the same arguments. */
public final class BannerCardRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final float cornerRadius;
    public final float contentPadding;
    public final Supplier onClick;
    public final BannerContent content;
    public final int changed;
    public final int defaults;

    public BannerCardRestart(Modifier modifier, float cornerRadius, float contentPadding, Supplier onClick, BannerContent content, int changed, int defaults) {
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The same content object is reused on every replay. The stored changed flags are passed
        // with bit 0 set, so 16 becomes 17.
        UiComponents.bannerCard(modifier, cornerRadius, contentPadding, onClick, content, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
