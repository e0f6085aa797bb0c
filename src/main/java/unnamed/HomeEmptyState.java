package unnamed;

/** The home list's empty state (ContentDefaults.EMPTY_STATE): shown while there are no projects. */
public final class HomeEmptyState implements ComposableBlock {
    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.current);
        AppScreens.column(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 24f, 40f), 1130365953, (scope2, c, changed2) -> {
            Composer composer2 = (Composer) c;
            TextKit.text("No apps yet", null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.subtitle, composer2, 0, 0, 131066);
            Spacers.spacer(composer2, SizeUtils.height(ModifierFactory.empty(), 6f));
            TextKit.text("Describe an app and watch it come alive in a live preview.", null, theme.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer2, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
