/*
 * Composes the home screen and carries out its project actions. home remembers four states (the
 * prompt, the project pending deletion, the project being renamed, the rename text), builds a
 * ProjectListContent over them and shows it in a LazyColumn; the rows and header write these
 * states, and the same composition then shows the delete or rename dialog when one is set.
 * newProject and deleteProject change the view model's project data directly, and remember keeps
 * each state across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import com.ralrinia.plinth.MainActivity;

import java.util.Collections;
import java.util.List;

/**
 * The home screen: the project list (ProjectListContent: the header with the new-app prompt, the
 * empty state, one card per project) and its delete and rename dialogs.
 */
public final class HomeScreenContent {
    private HomeScreenContent() {
    }

    public static void home(MainActivity activity, BuildViewModel viewModel, ChatTheme theme, Composer composer) {
        // These remember calls fill slots of the current group in call order, so adding or
        // reordering them changes which state each call gets back.
        MutableState prompt = remember(composer, "");
        MutableState pendingDelete = remember(composer, null);
        MutableState renaming = remember(composer, null);
        MutableState renameText = remember(composer, "");
        Callback open = id -> {
            viewModel.selectProject((String) id);
            return kotlin.Unit.INSTANCE;
        };
        ProjectListContent content = new ProjectListContent(viewModel, theme, prompt, open, pendingDelete, renaming, renameText);
        kotlin.jvm.functions.Function1<LazyListScope, kotlin.Unit> list = scope -> {
            content.apply(new ListScope(scope));
            return kotlin.Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), null, null, false, null, null, null, false,
                list, composer.real, 0, 254);
        composer.refresh();
        BuildRecord deleting = (BuildRecord) pendingDelete.getValue();
        // Each dialog sits in its own replace group, so showing or hiding it does not shift the
        // slots of what is composed after it.
        composer.startReplaceGroup(-1549227009);
        if (deleting != null) {
            AppScreens.dialog(theme, () -> {
                pendingDelete.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, true, -1549227010, text("Delete \u201c" + deleting.name + "\u201d?", theme, Typography.subtitle), null, button("Delete", ButtonVariant.DANGER, (NoArgBlock) () -> {
                // The dialog closes before the folder is removed, so it never shows a project that
                // is gone.
                pendingDelete.setValue(null);
                deleteProject(viewModel, deleting.id);
                return kotlin.Unit.INSTANCE;
            }), button("Cancel", ButtonVariant.GHOST, (NoArgBlock) () -> {
                pendingDelete.setValue(null);
                return kotlin.Unit.INSTANCE;
            }), composer);
        }
        composer.end(false);
        BuildRecord target = (BuildRecord) renaming.getValue();
        composer.startReplaceGroup(-1549227011);
        if (target != null) {
            renameDialog(viewModel, theme, target.id, renaming, renameText, composer);
        }
        composer.end(false);
    }

    /** The "Rename project" dialog (InfoDialogContent mode 1): a field and Save (BuildViewModel.renameProject). */
    static void renameDialog(BuildViewModel viewModel, ChatTheme theme, String projectId, MutableState renaming, MutableState name, Composer composer) {
        NoArgBlock close = () -> {
            renaming.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        Function2 field = (c, changed) -> {
            UiComponents.textField((String) name.getValue(), value -> {
                name.setValue(value);
                return kotlin.Unit.INSTANCE;
            }, SizeUtils.FILL_MAX_WIDTH, "Project name", false, false, true, 0, null, null, (Composer) c, 0, 0, 0x5D0);
            return kotlin.Unit.INSTANCE;
        };
        AppScreens.dialog(theme, close, true, -1549227012, new InfoDialogContent(theme, (byte) 1), field, button("Save", ButtonVariant.ACCENT, (NoArgBlock) () -> {
            // Save closes the dialog, then renames with whatever the field holds at that moment;
            // the field state itself is left as it is.
            renaming.setValue(null);
            viewModel.renameProject(projectId, (String) name.getValue());
            return kotlin.Unit.INSTANCE;
        }), button("Cancel", ButtonVariant.GHOST, close), composer);
    }

    /**
     * Starts a new project from a prompt: a draft record (deleted again if left untouched), the
     * skeleton files, an empty chat; its screen is pushed and the build starts at once.
     */
    static void newProject(BuildViewModel viewModel, String prompt) {
        // Does nothing while a build runs, matching the Start building button, which is disabled
        // then.
        if (viewModel.isBuilding()) {
            return;
        }
        long now = System.currentTimeMillis();
        // The id is the current milliseconds in base 36; for example, 46656 ms would give "1000".
        String id = Long.toString(now, 36);
        // The created and updated times both start at now, and the name is derived from the prompt
        // by TitleMaker.fromText.
        viewModel.setSelectedProject(new BuildRecord(id, TitleMaker.fromText(prompt), now, now, prompt));
        viewModel.setChatDirty(true);
        viewModel.setProjectFiles(AppHelpers.loadSkeletonMap(viewModel.getApplication()));
        // Every per-project state is reset here (chat, undo history, console, preview errors,
        // picked element, fix count) so nothing from the previously open project carries over.
        viewModel.chatLog.clear();
        viewModel.setUndoHistory(Collections.emptyList());
        viewModel.consoleLog.clear();
        viewModel.previewErrors.clear();
        viewModel.setSelectedElement(null);
        viewModel.fixAttempts = 0;
        viewModel.mode.setValue(ChatMode.CHAT);
        // The project screen is pushed before the prompt is sent, so the build starts with its
        // screen already on the back stack.
        viewModel.backStack.add(new ProjectEntry(id));
        // Mask 6 sets bits 1 and 2, so the second and third parameters take their defaults and
        // only the prompt is passed as given.
        BuildViewModel.sendPrompt$default(viewModel, prompt, false, null, 6);
    }

    /** Deletes a project's folder (files, chat, versions) and refreshes the list. */
    static void deleteProject(BuildViewModel viewModel, String id) {
        // The whole project directory is removed, and refreshProjects then reloads the list.
        FileIo.deleteRecursively(viewModel.store.projectDir(id));
        viewModel.refreshProjects();
    }

    /** A state remembered in the current group, starting at initial. */
    static MutableState remember(Composer composer, Object initial) {
        // On the first composition the slot holds ComposerSentinels.EMPTY, so a new state is made
        // and stored; later compositions get the same object back and initial is ignored.
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    /** Dialog content: one text. */
    static Function2 text(String text, ChatTheme theme, TextStyle style) {
        return (c, changed) -> {
            TextKit.text(text, null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, (Composer) c, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Dialog content: one button. */
    static Function2 button(String label, ButtonVariant variant, NoArgBlock onClick) {
        return (c, changed) -> {
            UiComponents.variantButton(label, onClick, null, variant, null, null, false, 0f, false, (Composer) c, 0, 0x1E4);
            return kotlin.Unit.INSTANCE;
        };
    }
}
