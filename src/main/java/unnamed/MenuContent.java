/*
 * Turns the project menu's actions into callbacks for SettingsContent and composes it right away:
 * four callbacks write a screen name into the shared sheet state, one sets history to true, and
 * menuExpanded is passed through unchanged.
 */
package unnamed;

/**
 * The project menu's content (SettingsContent mode 1): rename, publish, full screen and console
 * open their sheet (sheet holds which), version history opens the history.
 */
public final class MenuContent implements ComposableBlock {
    public final BuildViewModel viewModel;
    public final BuildRecord project;
    public final MutableState menuExpanded;
    public final MutableState sheet;
    public final MutableState history;

    public MenuContent(BuildViewModel viewModel, BuildRecord project, MutableState menuExpanded, MutableState sheet, MutableState history) {
        this.viewModel = viewModel;
        this.project = project;
        this.menuExpanded = menuExpanded;
        this.sheet = sheet;
        this.history = history;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Read into locals so that the lambdas below capture the states themselves, not this
        // block.
        MutableState sheet = this.sheet;
        MutableState history = this.history;
        return new SettingsContent(viewModel, open(sheet, ProjectScreen.RENAME), open(sheet, ProjectScreen.PUBLISH), open(sheet, ProjectScreen.FULL_SCREEN), (NoArgBlock) () -> {
            history.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }, open(sheet, ProjectScreen.CONSOLE), menuExpanded).invoke(scope, composer, changed);
    }

    /**
     * Each call makes a new callback bound to one sheet name; running it only sets sheet, leaving
     * menuExpanded and history as they are.
     */
    static NoArgBlock open(MutableState sheet, String which) {
        return () -> {
            sheet.setValue(which);
            return kotlin.Unit.INSTANCE;
        };
    }
}
