/*
 * Lays out a horizontal row: a weighted column with the title above the muted subtitle takes the
 * free width, then a 12-wide spacer, then a Material3 Switch at the end. The Switch forwards every
 * change straight to onCheckedChange. checked is fixed for each instance, so the switch changes
 * position only when the caller builds a new instance with a new value.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.SwitchKt;

/** Content of ModelEditorScreenKt.SwitchRow's card: title and subtitle beside a switch. */
public final class SwitchRowContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean checked;
    public final Callback onCheckedChange;
    public final ChatTheme theme;
    public final String title;
    public final String subtitle;

    public SwitchRowContent(boolean checked, Callback onCheckedChange, ChatTheme theme, String title, String subtitle) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.theme = theme;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Drawn inside the column: the title in label style, then the subtitle in caption style.
        Function3 texts = (scope, c, ch) -> {
            TextKit.text(title, null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.label, (Composer) c, 0, 0, 0x1FFFA);
            TextKit.text(subtitle, null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, (Composer) c, 0, 0, 0x1FFFA);
            return kotlin.Unit.INSTANCE;
        };
        Function3 row = (scope, c, ch) -> {
            // RowWeight.fill lets the text column take the remaining width, which pushes the
            // spacer and the switch to the end of the row. ComposableBridge adapts the lambda to
            // the Compose call.
            ColumnKt.Column(Modifier.unwrap(RowWeight.fill(EmptyModifier.INSTANCE)), Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    (kotlin.jvm.functions.Function3) new ComposableBridge(texts), Composer.unwrap(c), 0, 0);
            Spacers.spacer((Composer) c, SizeUtils.width(EmptyModifier.INSTANCE, 12.0F));
            // The new value is passed on unchanged; the row keeps no state of its own.
            SwitchKt.Switch(checked, value -> {
                onCheckedChange.invoke(value);
                return kotlin.Unit.INSTANCE;
            }, androidx.compose.ui.Modifier.Companion, null, true, null, null, Composer.unwrap(c), 0, 124);
            ((Composer) c).refresh();
            return kotlin.Unit.INSTANCE;
        };
        RowKt.Row(androidx.compose.ui.Modifier.Companion, Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                (kotlin.jvm.functions.Function3) new ComposableBridge(row), composer.real, 0, 0);
        composer.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
