/*
 * Keeps the arguments of one ProviderTile call so the tile can be composed again with them; invoke
 * hands the stored values and the given composer back to ProviderTile.
 */
package unnamed;

/** Restart block of ModelEditorScreenKt.ProviderTile: calls it again with the same arguments. */
public final class ProviderTileRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProviderInfo provider;
    public final boolean selected;
    public final Operation modifier;
    public final Supplier onClick;
    public final int changed;

    public ProviderTileRestart(ProviderInfo provider, boolean selected, Operation modifier, Supplier onClick, int changed) {
        this.provider = provider;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set before ChangedFlags.updateChanged turns them
        // into the flags of the new call.
        ModelEditorScreenKt.ProviderTile(provider, selected, modifier, onClick, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
