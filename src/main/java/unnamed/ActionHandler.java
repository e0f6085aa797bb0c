/*
 * Maps a one-byte action code to one operation on a BuildViewModel, so a single NoArgBlock class
 * can serve many different UI callbacks. invoke switches on kind and returns kotlin.Unit for every
 * code except 0. Navigation codes append entries to the view model's backStack, and other codes
 * call view model methods or write preferences and state values. Codes with no case of their own,
 * including negative bytes, fall to the default branch.
 */
package unnamed;

import java.util.List;

public final class ActionHandler implements NoArgBlock {
    /**
     * Action code fixed at construction and read on each call to invoke, so one instance always
     * runs the same branch.
     */
    public final byte kind;
    /**
     * The view model that every branch acts on; invoke copies it into a local once per call.
     */
    public final BuildViewModel viewModel;

    public ActionHandler(BuildViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        byte kind = this.kind;
        SettingsEntry settingsEntry = SettingsEntry.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BuildViewModel buildViewModel = viewModel;
        switch (kind) {
            case 0:
                // This is the only branch with a result other than Unit; it builds the object from
                // the view model's application.
                return new ProjectSecrets(buildViewModel.getApplication());
            case 1:
                // Appends a new model editor entry to backStack; code 3 appends one built with the
                // same arguments (null, 3), while code 20 uses 1 instead.
                ModelEditorEntry newModelEditor = new ModelEditorEntry(null, 3);
                buildViewModel.getClass();
                buildViewModel.backStack.add(newModelEditor);
                return unit;
            case 2:
                buildViewModel.revertLastBuild();
                return unit;
            case 3:
                ModelEditorEntry addKeyEditor = new ModelEditorEntry(null, 3);
                buildViewModel.getClass();
                buildViewModel.backStack.add(addKeyEditor);
                return unit;
            case 4:
                buildViewModel.revertLastBuild();
                return unit;
            case 5:
                buildViewModel.revertLastBuild();
                return unit;
            case 6:
                buildViewModel.getClass();
                buildViewModel.backStack.add(settingsEntry);
                return unit;
            case 7:
                buildViewModel.fixPreviewErrors();
                return unit;
            case 8:
                buildViewModel.goBack();
                return unit;
            case 9:
                buildViewModel.fixPreviewErrors();
                return unit;
            case 10:
                buildViewModel.setSelectedElement(null);
                return unit;
            case 11:
                buildViewModel.stopGeneration();
                return unit;
            case 12:
                buildViewModel.fixPreviewErrors();
                return unit;
            case 13:
                // When no preview renderer is attached, the capture is skipped and the action does
                // nothing.
                PreviewRenderer previewRenderer = buildViewModel.previewHost;
                if (previewRenderer != null) {
                    previewRenderer.capture();
                }
                return unit;
            case 14:
                buildViewModel.setSelectedElement(null);
                return unit;
            case 15:
                // Toggles selection mode. Turning it on also switches the chat mode to PREVIEW.
                // The JavaScript checks that window.Plinth exists before calling it, so a page
                // without it ignores the call. With no preview host, only the select-mode flag
                // changes.
                boolean isSelectMode = buildViewModel.isSelectMode();
                SnapshotMutableState selectModeState = buildViewModel.selectMode;
                if (isSelectMode) {
                    selectModeState.setValue(false);
                    PreviewRenderer selectOffHost = buildViewModel.previewHost;
                    if (selectOffHost != null) {
                        selectOffHost.webView.evaluateJavascript("window.Plinth && window.Plinth.setSelectMode(false)", null);
                    }
                } else {
                    selectModeState.setValue(true);
                    // The chat mode is forced only on the way in; turning selection off leaves the
                    // current mode unchanged.
                    buildViewModel.mode.setValue(ChatMode.PREVIEW);
                    PreviewRenderer selectOnHost = buildViewModel.previewHost;
                    if (selectOnHost != null) {
                        selectOnHost.webView.evaluateJavascript("window.Plinth && window.Plinth.setSelectMode(true)", null);
                    }
                }
                return unit;
            case 16:
                buildViewModel.stopGeneration();
                return unit;
            case 17:
                buildViewModel.getClass();
                buildViewModel.backStack.add(settingsEntry);
                return unit;
            case 18:
                buildViewModel.pendingImage.setValue(null);
                return unit;
            case 19:
                // Completes onboarding: seeds the default model, reloads the model list into
                // state, and picks "plinth-free" only when no model is selected yet, so an
                // existing choice is kept.
                WorkspaceStore workspaceStore = buildViewModel.store;
                workspaceStore.seedDefaultModel();
                List models = workspaceStore.loadModels();
                buildViewModel.models.setValue(models);
                if (buildViewModel.getSelectedModel() == null) {
                    buildViewModel.selectModel("plinth-free");
                }
                // Stores the onboarded flag so the preference reflects that onboarding has run.
                workspaceStore.prefs.edit().putBoolean("onboarded", true).apply();
                SnapshotStateList backStack = buildViewModel.backStack;
                // Clearing before adding leaves HomeScreen as the only entry in backStack.
                backStack.clear();
                backStack.add(HomeScreen.INSTANCE);
                return unit;
            case 20:
                ModelEditorEntry onboardingEditor = new ModelEditorEntry(null, 1);
                buildViewModel.getClass();
                buildViewModel.backStack.add(onboardingEditor);
                return unit;
            case 21:
                buildViewModel.goBack();
                return unit;
            case 22:
                buildViewModel.goBack();
                return unit;
            case 23:
                // Stores the accepted legal version string together with the acceptance time in
                // milliseconds since the epoch, then sets the in-memory legalAccepted state as
                // well.
                buildViewModel.store.prefs.edit().putString("legalAccepted", "2026-10-19.2").putLong("legalAcceptedAt", System.currentTimeMillis()).apply();
                buildViewModel.legalAccepted.setValue(true);
                return unit;
            case 24:
                buildViewModel.goBack();
                return unit;
            case 25:
                BuildRecord selectedProject = buildViewModel.getProject();
                // Unpublishing proceeds only when a project is selected, that project is
                // published, and no publish operation is already running; otherwise the tap does
                // nothing.
                if (selectedProject != null && selectedProject.isPublished() && !buildViewModel.isPublishing()) {
                    // Setting the flag before the task starts makes the isPublishing check above
                    // reject a second tap while this run is in progress.
                    buildViewModel.setPublishing(true);
                    // Clears any earlier error so a message from a previous attempt does not stay
                    // visible during the new run.
                    buildViewModel.setPublishError(null);
                    // Runs UnpublishTask in the view model's coroutine scope on
                    // Dispatchers.INSTANCE and passes the trailing 2 unchanged.
                    ProfileFormat.launch(ViewModelScopes.viewModelScope(buildViewModel), Dispatchers.INSTANCE, new UnpublishTask(buildViewModel, selectedProject, null), 2);
                }
                return unit;
            case 26:
                buildViewModel.goBack();
                return unit;
            case 27:
                // Appends the privacy notice; code 28 appends the terms notice in the same way.
                LegalNotice privacyNotice = new LegalNotice(LegalDocument.PRIVACY);
                buildViewModel.getClass();
                buildViewModel.backStack.add(privacyNotice);
                return unit;
            case 28:
                LegalNotice termsNotice = new LegalNotice(LegalDocument.TERMS);
                buildViewModel.getClass();
                buildViewModel.backStack.add(termsNotice);
                return unit;
            default:
                // Resets temperature for every unlisted code: the stored preference becomes -1.0f
                // and the in-memory value becomes null.
                buildViewModel.store.prefs.edit().putFloat("temperature", -1.0f).apply();
                buildViewModel.temperature.setValue(null);
                return unit;
        }
    }
}
