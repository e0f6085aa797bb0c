/*
 * Draws what the home list shows while there are no projects: a heading, a 6dp gap and a line of
 * guidance, inside a full-width column padded 24 by 40.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The home list's empty state (ContentDefaults.EMPTY_STATE): shown while there are no projects. */
public final class HomeEmptyState implements ComposableBlock {
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The colours come from the theme provided under LocalColorsKey, read from the composer
        // rather than passed in.
        ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.current);
        // Compose's Column is called directly with composer.real, so the modifier passes through
        // Modifier.unwrap and the content through RestartableLambda.realContent before being
        // handed over.
        androidx.compose.foundation.layout.ColumnKt.Column(Modifier.unwrap(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 24f, 40f)),
                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                (kotlin.jvm.functions.Function3) RestartableLambda.realContent(Layouts.lambda(1130365953, (Function3) (columnScope, columnArg, columnChanged) -> {
            Composer columnComposer = (Composer) columnArg;
            TextKit.text("No apps yet", null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.subtitle, columnComposer, 0, 0, 131066);
            Spacers.spacer(columnComposer, SizeUtils.height(ModifierFactory.empty(), 6f));
            TextKit.text("Describe an app and watch it come alive in a live preview.", null, theme.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, columnComposer, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
        }, composer)), composer.real, 0, 0);
        // refresh follows the direct library call, as home does after its LazyColumn.
        composer.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
