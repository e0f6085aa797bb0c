package unnamed;

/** Switches between the light and the dark theme and keeps the choice in the "theme" pref. */
public final class ToggleHandler implements Supplier {
    public final BuildViewModel viewModel;

    public ToggleHandler(BuildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        AppTheme next = viewModel.theme.getValue() == AppTheme.DARK ? AppTheme.LIGHT : AppTheme.DARK;
        viewModel.store.prefs.edit().putString("theme", next.name()).apply();
        viewModel.theme.setValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
