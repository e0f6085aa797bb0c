/*
 * Keeps every argument of one tabBar call, including the defaults mask, so that exact call can run
 * again with a new composer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Restart block of UiComponents.tabBar: calls it again with the same arguments. */
public final class TabBarRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final java.util.List tabs;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final java.util.Map badges;
    public final int changed;
    public final int defaults;

    public TabBarRestart(java.util.List tabs, int selectedIndex, Function1 onSelect, Modifier modifier, java.util.Map badges, int changed, int defaults) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.badges = badges;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored changed flags get their lowest bit set and go through
        // ChangedFlags.updateChanged; defaults is passed back unchanged.
        UiComponents.tabBar(tabs, selectedIndex, onSelect, modifier, badges, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
