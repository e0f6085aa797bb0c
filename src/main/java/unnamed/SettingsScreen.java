/*
 * Composes the settings screen and its three confirmation dialogs, and wipes all stored data on
 * request. settings keeps five remembered states: pendingDelete, clearing and about decide which
 * dialog shows, and the two text states hold what was typed into the number fields. Each control
 * writes straight through, into SharedPreferences and the matching view model state or through
 * AppScreens helpers. The scrolling body is composed first and the dialogs after it, each in its
 * own replace group. clearEverything empties the project folders and four preference stores, then
 * resets the view model and leaves onboarding alone on the back stack.
 */
package unnamed;

import android.content.SharedPreferences;

import com.ralrinia.plinth.MainActivity;

import java.io.File;

/**
 * Settings: the model list (ApiKeyListContent), the preferences the build reads (theme, web
 * search, auto-retry, auto-fix, max tokens, temperature), backups, "Clear everything?" and About.
 */
public final class SettingsScreen {
    /**
     * Contract for the export launcher; it asks the system to create a new document of type
     * application/zip.
     */
    static final androidx.activity.result.contract.ActivityResultContracts.CreateDocument EXPORT = new androidx.activity.result.contract.ActivityResultContracts.CreateDocument("application/zip");
    /**
     * Contract for the import launcher; it opens an existing document, with the MIME filter given
     * at launch time.
     */
    static final androidx.activity.result.contract.ActivityResultContracts.OpenDocument IMPORT = new androidx.activity.result.contract.ActivityResultContracts.OpenDocument();
    private SettingsScreen() {
    }

    public static void settings(MainActivity activity, BuildViewModel viewModel, ChatTheme theme, Composer composer) {
        // Non-null while a model is pending deletion. It is handed to ApiKeyListContent, and the
        // delete dialog further down shows while it is set.
        MutableState pendingDelete = HomeScreenContent.remember(composer, null);
        MutableState clearing = HomeScreenContent.remember(composer, Boolean.FALSE);
        MutableState about = HomeScreenContent.remember(composer, Boolean.FALSE);
        // The text states are seeded from the view model, with null shown as empty so the
        // placeholder appears. After that they hold the raw typed text, even text that does not
        // parse.
        MutableState maxTokensText = HomeScreenContent.remember(composer, viewModel.maxTokens.getValue() == null ? "" : String.valueOf(viewModel.maxTokens.getValue()));
        MutableState temperatureText = HomeScreenContent.remember(composer, viewModel.temperature.getValue() == null ? "" : String.valueOf(viewModel.temperature.getValue()));
        // Captured for the field callbacks below, which write these preferences directly.
        SharedPreferences prefs = viewModel.store.prefs;
        // Both launchers pass the chosen uri to AppScreens.archive: mode 1 for the export launcher
        // and mode 2 for the import one.
        androidx.activity.compose.ManagedActivityResultLauncher exporter = AppScreens.launcher(EXPORT, uri -> {
            AppScreens.archive(viewModel, uri, (byte) 1);
            return kotlin.Unit.INSTANCE;
        }, composer);
        androidx.activity.compose.ManagedActivityResultLauncher importer = AppScreens.launcher(IMPORT, uri -> {
            AppScreens.archive(viewModel, uri, (byte) 2);
            return kotlin.Unit.INSTANCE;
        }, composer);
        AppScreens.column(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), -2061432319, (scope, c, changed) -> {
            Composer screenComposer = (Composer) c;
            AppScreens.topBar(viewModel, theme, "Settings", screenComposer);
            // The body takes the full width, scrolls vertically with a remembered scroll state,
            // and is padded by 16 and 8.
            Modifier body = Equality.paddingSymmetric(Equality.verticalScroll(SizeUtils.FILL_MAX_WIDTH, Equality.rememberScrollState(screenComposer)), 16f, 8f);
            AppScreens.column(body, -2061432320, (bodyScope, bodyComposerArg, bodyChanged) -> {
                Composer bodyComposer = (Composer) bodyComposerArg;
                UiComponents.uppercaseLabel("Models", null, 0L, bodyComposer, 6, 6);
                // The list receives pendingDelete, the state that shows the delete dialog below.
                new ApiKeyListContent(viewModel, theme, pendingDelete).invoke(bodyComposer, 0);
                gap(bodyComposer, 18f);
                UiComponents.uppercaseLabel("Preferences", null, 0L, bodyComposer, 6, 6);
                // The reported switch value is ignored and ToggleHandler flips the theme; the
                // switch shows checked only when the theme is AppTheme.DARK.
                ModelEditorScreenKt.SwitchRow("Dark theme", "Easier on the eyes at night.", viewModel.theme.getValue() == AppTheme.DARK, value -> new ToggleHandler(viewModel).invoke(), bodyComposer, 0);
                gap(bodyComposer, 8f);
                // setFlag receives the preference key, the view model state and the new value. The
                // two switches below follow the same pattern.
                ModelEditorScreenKt.SwitchRow("Web search", "Let the model look things up while it builds.", (Boolean) viewModel.webSearchEnabled.getValue(), value -> {
                    AppScreens.setFlag(viewModel, "webSearch", viewModel.webSearchEnabled, (Boolean) value);
                    return kotlin.Unit.INSTANCE;
                }, bodyComposer, 0);
                gap(bodyComposer, 8f);
                ModelEditorScreenKt.SwitchRow("Auto-retry", "Try again when the model is busy.", (Boolean) viewModel.autoRetry.getValue(), value -> {
                    AppScreens.setFlag(viewModel, "autoRetry", viewModel.autoRetry, (Boolean) value);
                    return kotlin.Unit.INSTANCE;
                }, bodyComposer, 0);
                gap(bodyComposer, 8f);
                ModelEditorScreenKt.SwitchRow("Auto-fix", "Fix the errors the preview finds after a build.", (Boolean) viewModel.autoFix.getValue(), value -> {
                    AppScreens.setFlag(viewModel, "autoFix", viewModel.autoFix, (Boolean) value);
                    return kotlin.Unit.INSTANCE;
                }, bodyComposer, 0);
                gap(bodyComposer, 12f);
                UiComponents.uppercaseLabel("Max tokens", null, 0L, bodyComposer, 6, 6);
                gap(bodyComposer, 6f);
                UiComponents.textField((String) maxTokensText.getValue(), value -> {
                    maxTokensText.setValue(value);
                    // Example: "2048" stores 2048 in both places. "" or "abc" parse to null, which
                    // stores 0 and sets the state to null. "-5" stores -5, but the state becomes
                    // null, as it does for 0 and any negative value. The int cast keeps the low 32
                    // bits of the long, so 4294967297 becomes 1.
                    Long parsed = StringChecks.toLongOrNull(((String) value).trim());
                    Integer tokens = parsed == null ? null : (int) (long) parsed;
                    prefs.edit().putInt("maxTokens", tokens == null ? 0 : tokens).apply();
                    viewModel.maxTokens.setValue(tokens == null || tokens <= 0 ? null : tokens);
                    return kotlin.Unit.INSTANCE;
                }, SizeUtils.FILL_MAX_WIDTH, "Provider default", false, false, true, 0, new KeyboardOptions(9, 123), null, bodyComposer, 0, 0, 0x5D0);
                gap(bodyComposer, 12f);
                UiComponents.uppercaseLabel("Temperature", null, 0L, bodyComposer, 6, 6);
                gap(bodyComposer, 6f);
                AppScreens.row(SizeUtils.FILL_MAX_WIDTH, -2061432321, (rowScope, rowComposerArg, rowChanged) -> {
                    Composer rowComposer = (Composer) rowComposerArg;
                    UiComponents.textField((String) temperatureText.getValue(), value -> {
                        temperatureText.setValue(value);
                        Double temperature = NumberParser.parse(((String) value).trim());
                        // A failed parse stores -1f. Example: "0.7" stores 0.7f and sets the state
                        // to 0.7; "-1" or "x" store -1f and set the state to null.
                        prefs.edit().putFloat("temperature", temperature == null ? -1f : temperature.floatValue()).apply();
                        viewModel.temperature.setValue(temperature == null || temperature < 0 ? null : temperature);
                        return kotlin.Unit.INSTANCE;
                    }, RowWeight.fill(ModifierFactory.empty()), "Model default", false, false, true, 0, new KeyboardOptions(9, 123), null, rowComposer, 0, 0, 0x5D0);
                    // Reset empties only the typed text here; the rest is left to ActionHandler
                    // kind 29, whose result the button returns.
                    UiComponents.variantButton("Reset", (NoArgBlock) () -> {
                        temperatureText.setValue("");
                        return new ActionHandler(viewModel, (byte) 29).invoke();
                    }, null, ButtonVariant.GHOST, null, null, false, 0f, false, rowComposer, 0, 0x1E4);
                    return kotlin.Unit.INSTANCE;
                }, bodyComposer);
                gap(bodyComposer, 18f);
                UiComponents.uppercaseLabel("Data", null, 0L, bodyComposer, 6, 6);
                gap(bodyComposer, 6f);
                UiComponents.variantButton("Export a backup", (NoArgBlock) () -> {
                    // The launch argument is the file name suggested in the system save dialog.
                    exporter.launch("plinth-backup.zip");
                    return kotlin.Unit.INSTANCE;
                }, SizeUtils.FILL_MAX_WIDTH, ButtonVariant.OUTLINE, null, null, false, 0f, false, bodyComposer, 0, 0x1F0);
                gap(bodyComposer, 8f);
                UiComponents.variantButton("Import a backup", (NoArgBlock) () -> {
                    // The MIME array limits the picker to zip files.
                    importer.launch(new String[]{"application/zip"});
                    return kotlin.Unit.INSTANCE;
                }, SizeUtils.FILL_MAX_WIDTH, ButtonVariant.OUTLINE, null, null, false, 0f, false, bodyComposer, 0, 0x1F0);
                gap(bodyComposer, 8f);
                // This only raises the confirmation dialog; nothing is deleted until its Delete
                // button is pressed.
                UiComponents.variantButton("Clear everything", (NoArgBlock) () -> {
                    clearing.setValue(true);
                    return kotlin.Unit.INSTANCE;
                }, SizeUtils.FILL_MAX_WIDTH, ButtonVariant.OUTLINE, "Trash2", null, false, 0f, false, bodyComposer, 0, 0x1C0);
                gap(bodyComposer, 18f);
                UiComponents.variantButton("About Plinth", (NoArgBlock) () -> {
                    about.setValue(true);
                    return kotlin.Unit.INSTANCE;
                }, SizeUtils.FILL_MAX_WIDTH, ButtonVariant.GHOST, null, null, false, 0f, false, bodyComposer, 0, 0x1F0);
                return kotlin.Unit.INSTANCE;
            }, screenComposer);
            return kotlin.Unit.INSTANCE;
        }, composer);
        // Each conditional dialog sits in its own replace group with its own key, so showing or
        // hiding one does not shift the groups of the others.
        composer.startReplaceGroup(-2061432322);
        // The delete dialog shows while pendingDelete is non-null; dismissing it sets the state
        // back to null.
        if (pendingDelete.getValue() != null) {
            AppScreens.dialog(theme, () -> {
                pendingDelete.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, true, -2061432323, null, new InfoDialogContent(theme, (byte) 8), new ApiKeyListContent(viewModel, pendingDelete, theme, (byte) 1),
                    new ApiKeyListContent(viewModel, pendingDelete, theme, (byte) 2), composer);
        }
        composer.end(false);
        composer.startReplaceGroup(-2061432324);
        if ((Boolean) clearing.getValue()) {
            NoArgBlock close = () -> {
                clearing.setValue(false);
                return kotlin.Unit.INSTANCE;
            };
            AppScreens.dialog(theme, close, true, -2061432325, new InfoDialogContent(theme, (byte) 9), new InfoDialogContent(theme, (byte) 10),
                    HomeScreenContent.button("Delete", ButtonVariant.DANGER, (NoArgBlock) () -> {
                        // The dialog flag is cleared before the wipe runs, so it is already false
                        // when the back stack moves to onboarding.
                        clearing.setValue(false);
                        clearEverything(viewModel);
                        return kotlin.Unit.INSTANCE;
                    }), HomeScreenContent.button("Cancel", ButtonVariant.GHOST, close), composer);
        }
        composer.end(false);
        composer.startReplaceGroup(-2061432326);
        if ((Boolean) about.getValue()) {
            NoArgBlock close = () -> {
                about.setValue(false);
                return kotlin.Unit.INSTANCE;
            };
            // The About dialog has no title and only a Close button; the nulls leave empty the
            // slots that the other dialogs fill.
            AppScreens.dialog(theme, close, true, -2061432327, null, new InfoDialogContent(theme, (byte) 11), HomeScreenContent.button("Close", ButtonVariant.GHOST, close), null, composer);
        }
        composer.end(false);
    }

    /**
     * A vertical gap of the given height, used between the groups of controls.
     */
    static void gap(Composer composer, float height) {
        Spacers.spacer(composer, SizeUtils.height(ModifierFactory.empty(), height));
    }

    /** Deletes every project, model, API key, project key and setting; the app starts over at onboarding. */
    static void clearEverything(BuildViewModel viewModel) {
        WorkspaceStore store = viewModel.store;
        // listFiles returns null when the folder is missing or unreadable, and then the loop is
        // skipped. Otherwise each entry, whether a file or a folder, is deleted recursively.
        File[] projects = store.projectsDir.listFiles();
        if (projects != null) {
            for (File project : projects) {
                FileIo.deleteRecursively(project);
            }
        }
        // Four preference stores are emptied: the vault's, the project keys', their secure store's
        // and the workspace settings. apply changes memory at once and writes to disk in the
        // background.
        store.vault.prefs.edit().clear().apply();
        ProjectSecrets projectKeys = viewModel.getSecretStore();
        projectKeys.prefs.edit().clear().apply();
        projectKeys.secureStore.prefs.edit().clear().apply();
        store.prefs.edit().clear().apply();
        // View model state is reset only after every store is empty, so the reloaded models and
        // the refreshed projects come from the wiped data.
        viewModel.models.setValue(store.loadModels());
        viewModel.selectedModelId.setValue(null);
        viewModel.refreshProjects();
        // Clearing legalAccepted and making onboarding the only back stack entry starts the app
        // over. clear runs before add so that no earlier screen stays beneath onboarding.
        viewModel.legalAccepted.setValue(false);
        viewModel.backStack.clear();
        viewModel.backStack.add(OnboardingScreen.INSTANCE);
    }
}
