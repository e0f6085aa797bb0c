/*
 * Builds the home list's header as one padded column: a row with the mark, the session cost and a
 * Settings button, then the prompt field and a Start building button. The prompt lives in a state
 * the caller remembers, so typing writes into it and starting a build empties it before
 * HomeScreenContent.newProject runs.
 */
package unnamed;

import java.util.Locale;

/**
 * The home list's header: the Plinth mark, what has been spent, Settings (ActionHandler kind 6),
 * and the prompt that starts a new app.
 */
public final class HeaderContent implements ComposableBlock {
    public final ChatTheme theme;
    public final BuildViewModel viewModel;
    public final MutableState prompt;

    public HeaderContent(ChatTheme theme, BuildViewModel viewModel, MutableState prompt) {
        this.theme = theme;
        this.viewModel = viewModel;
        this.prompt = prompt;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        BuildViewModel viewModel = this.viewModel;
        ChatTheme theme = this.theme;
        MutableState prompt = this.prompt;
        AppScreens.column(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 18f, 12f), 1447680513, (columnScope, columnArg, columnChanged) -> {
            Composer columnComposer = (Composer) columnArg;
            AppScreens.row(SizeUtils.FILL_MAX_WIDTH, 1447680514, (rowScope, rowArg, rowChanged) -> {
                Composer rowComposer = (Composer) rowArg;
                UiComponents.emptyStatePlinth(0f, rowComposer, 0);
                Spacers.spacer(rowComposer, RowWeight.fill(ModifierFactory.empty()));
                // Formatted with Locale.US so the decimal separator is a dot on every device; a
                // cost of 12.5 shows as ₹12.50.
                TextKit.text(String.format(Locale.US, "\u20b9%.2f", viewModel.getSessionCost()), null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, rowComposer, 0, 0, 131066);
                UiComponents.iconButton("Settings", new ActionHandler(viewModel, (byte) 6), null, theme.iconTint, 0L, 40f, 20f, false, null, rowComposer, 0, 0x1F4);
                return kotlin.Unit.INSTANCE;
            }, columnComposer);
            Spacers.spacer(columnComposer, SizeUtils.height(ModifierFactory.empty(), 12f));
            // Read once per composition; the field shows this value and the button's enabled flag
            // below is decided from the same read.
            String text = (String) prompt.getValue();
            UiComponents.textField(text, value -> {
                prompt.setValue(value);
                return kotlin.Unit.INSTANCE;
            }, SizeUtils.FILL_MAX_WIDTH, "Describe an app", false, false, false, 4, null, null, columnComposer, 0, 0, 0x530);
            Spacers.spacer(columnComposer, SizeUtils.height(ModifierFactory.empty(), 10f));
            UiComponents.variantButton("Start building", (NoArgBlock) () -> {
                String request = ((String) prompt.getValue()).trim();
                prompt.setValue("");
                HomeScreenContent.newProject(viewModel, request);
                return kotlin.Unit.INSTANCE;
            }, SizeUtils.FILL_MAX_WIDTH, ButtonVariant.ACCENT, null, "ArrowRight", !text.isBlank() && !viewModel.isBuilding(), 0f, false, columnComposer, 0, 0x180);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
