/*
 * For each tab, in list order, it works out the label, the icon, whether the tab is selected, and
 * its badge. It then builds a clickable segment modifier with weight, and lays out a centred Row
 * holding an optional icon, the label and an optional dot. Selection is decided only by comparing
 * the index with selectedIndex, so an index outside the list highlights no segment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.List;
import java.util.Map;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Content of UiComponents.tabBar: one equal-width segment per item (a Pair of label and
 * icon name), the selected one on the surface colour; tapping a segment calls onSelect with its
 * index. A TabBadge in badges under an index adds a dot in its colour.
 */
public final class TabBarContent implements Function3<Object, Object, Object, Object> {
    public final List tabs;
    public final int selectedIndex;
    public final ChatTheme theme;
    public final Function1 onSelect;
    public final Map badges;

    public TabBarContent(List tabs, int selectedIndex, ChatTheme theme, Function1 onSelect, Map badges) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.theme = theme;
        this.onSelect = onSelect;
        this.badges = badges;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        for (int index = 0; index < tabs.size(); index++) {
            Object tab = tabs.get(index);
            // An item that is not a Pair is used whole as its label through String.valueOf and
            // gets no icon. A Pair whose first is null shows "null".
            String label = tab instanceof Pair ? String.valueOf(((Pair) tab).first) : String.valueOf(tab);
            // A Pair's second must be a String or null, or the cast throws.
            String icon = tab instanceof Pair ? (String) ((Pair) tab).second : null;
            boolean selected = index == selectedIndex;
            // badges is looked up with the boxed Integer index and must not be null. A missing
            // key, or a value that is not a TabBadge, draws no dot.
            Object badge = badges.get(index);
            // A fresh copy for each pass, because the click lambda must capture a value that does
            // not change while index moves on.
            int position = index;
            // The modifiers apply in order: weight, full height, clip to a 9-rounded shape,
            // background, then the click that reports this segment's position. Unselected segments
            // get the colour value 0L.
            Modifier segment = ComposeHelpers.clickable(ModifierUtils.background(ShapeUtils.clip(new Modifier(SizeKt.fillMaxHeight(Modifier.unwrap(RowWeight.fill(EmptyModifier.INSTANCE)), 1f)),
                    RoundedShapes.rounded(9.0F)), selected ? theme.surface : 0L, ShapeUtils.RECTANGLE), true, null, () -> onSelect.invoke(position), 0);
            // One tint is used for both the icon and the label, so the selected tab stands out in
            // both.
            long tint = selected ? theme.foreground : theme.mutedForeground;
            Function3 content = (scope, segmentComposerArg, segmentChanged) -> {
                Composer segmentComposer = (Composer) segmentComposerArg;
                if (icon != null) {
                    IconKit.icon(icon, tint, 15.0F, null, 0.0F, segmentComposer, 0, 8);
                    Spacers.spacer(segmentComposer, SizeUtils.width(EmptyModifier.INSTANCE, 6.0F));
                }
                TextKit.text(label, null, tint, 0L, null, 0L, null, 0L, 0, false, 1, 0, Typography.label, segmentComposer, 0, 0, 0x1BFFA);
                // The dot follows the label after a 6-wide spacer and is a 6-size circle in the
                // badge's colour.
                if (badge instanceof TabBadge) {
                    Spacers.spacer(segmentComposer, SizeUtils.width(EmptyModifier.INSTANCE, 6.0F));
                    BoxLayout.box(ModifierUtils.background(ShapeUtils.clip(SizeUtils.size(EmptyModifier.INSTANCE, 6.0F), RoundedShapes.CIRCLE), ((TabBadge) badge).color, ShapeUtils.RECTANGLE), segmentComposer, 0);
                }
                return kotlin.Unit.INSTANCE;
            };
            RowKt.Row(Modifier.unwrap(segment), Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                    (kotlin.jvm.functions.Function3) new ComposableBridge(content), composer.real, 0, 0);
            composer.refresh();
        }
        return kotlin.Unit.INSTANCE;
    }
}
