/*
 * Composes a project's screen from BuildViewModel state and a few remembered states. project reads
 * the current project; when one is loaded it lays out a full-size column with the header, hidden
 * in full screen, over the tab body that the view model's mode picks, and then calls sheets for
 * the dialogs. The remembered states are shared across these methods: sheet holds the name of the
 * open sheet or null, history whether the version list is open, and openFile with fileShown the
 * code tab's open file. Taps reach the view model through ActionHandler kinds, small lambdas and
 * direct calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.ralrinia.plinth.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The project screen: ChatHeaderContent (title, status, History, the menu, the Chat / Preview /
 * Code tabs) over the chosen tab, and the sheets the menu opens (rename, publish or the live link,
 * full screen, console), the version history and the background-build notice.
 */
public final class ProjectScreen {
    /**
     * Values of the sheet state. They are compared with equals, and sheets uses their hashCode as
     * a group key.
     */
    public static final String RENAME = "rename";
    public static final String PUBLISH = "publish";
    public static final String FULL_SCREEN = "fullScreen";
    public static final String CONSOLE = "console";
    /**
     * A single shared GetContent contract. It is launched with a MIME type and returns the picked
     * Uri.
     */
    static final androidx.activity.result.contract.ActivityResultContracts.GetContent PICK_IMAGE = new androidx.activity.result.contract.ActivityResultContracts.GetContent();

    private ProjectScreen() {
    }

    /**
     * The five states are remembered before the null check, so their slots do not depend on
     * whether a project is loaded.
     */
    public static void project(MainActivity activity, BuildViewModel viewModel, ChatTheme theme, ProjectEntry entry, Composer composer) {
        BuildRecord project = viewModel.getProject();
        MutableState history = HomeScreenContent.remember(composer, Boolean.FALSE);
        MutableState menu = HomeScreenContent.remember(composer, Boolean.FALSE);
        MutableState sheet = HomeScreenContent.remember(composer, null);
        MutableState openFile = HomeScreenContent.remember(composer, null);
        MutableState fileShown = HomeScreenContent.remember(composer, Boolean.FALSE);
        composer.startReplaceGroup(project == null ? 1901617409 : 1901617410);
        if (project != null) {
            // Full screen is a value of sheet, not a mode. It hides the header and forces the
            // preview tab without touching the view model's mode, so the earlier tab comes back
            // once sheet changes.
            boolean fullScreen = FULL_SCREEN.equals(sheet.getValue());
            AppScreens.column(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), 1901617411, (scope, c, changed) -> {
                Composer columnComposer = (Composer) c;
                columnComposer.startReplaceGroup(fullScreen ? 1901617412 : 1901617413);
                if (!fullScreen) {
                    // While building, the status shows the progress label, otherwise the status
                    // message; a null value becomes "".
                    String status = viewModel.isBuilding() ? (String) viewModel.progressLabel.getValue() : (String) viewModel.statusMessage.getValue();
                    new ChatHeaderContent(viewModel, !viewModel.previewErrors.isEmpty(), theme, project, status == null ? "" : status, history, menu, sheet)
                            .invoke(scope, columnComposer, 0);
                }
                columnComposer.end(false);
                ChatMode mode = fullScreen ? ChatMode.PREVIEW : viewModel.getMode();
                // Offsetting the key by the mode's ordinal gives each tab its own group, for
                // example ordinal 0 gives 1901617414.
                columnComposer.startReplaceGroup(1901617414 + mode.ordinal());
                // Weight 1 with fill makes the tab body take all the height the header leaves.
                Modifier body = new Modifier(ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true));
                // Any mode other than CHAT or PREVIEW falls through to the code tab.
                if (mode == ChatMode.CHAT) {
                    chatTab(viewModel, theme, body, columnComposer);
                } else if (mode == ChatMode.PREVIEW) {
                    previewTab(viewModel, theme, body, sheet, fullScreen, columnComposer);
                } else {
                    codeTab(viewModel, theme, body, openFile, fileShown, columnComposer);
                }
                columnComposer.end(false);
                return kotlin.Unit.INSTANCE;
            }, composer);
            // The dialogs are composed after the column and outside it.
            sheets(activity, viewModel, theme, project, sheet, history, composer);
        }
        composer.end(false);
    }

    /** The conversation (RenderLambda kind 1 per message), the reply being written, and the composer. */
    static void chatTab(BuildViewModel viewModel, ChatTheme theme, Modifier modifier, Composer composer) {
        AppScreens.column(modifier, 1901617420, (scope, c, changed) -> {
            Composer columnComposer = (Composer) c;
            // chatLog is copied before the streaming reply is added, so the reply shows as the
            // last item without being put into the log.
            List messages = new ArrayList(viewModel.chatLog);
            Object streaming = viewModel.streamingMessage.getValue();
            if (streaming != null) {
                messages.add(streaming);
            }
            // The weighted list takes the free height and keeps the input row at the bottom.
            // RenderLambda kind 1 draws each item by its index into messages.
            AppScreens.lazyItems(new Modifier(ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true)), messages.size(), 1901617421,
                    new RenderLambda(messages, viewModel, (byte) 1), columnComposer);
            ElementSelection element = (ElementSelection) viewModel.selectedElement.getValue();
            columnComposer.startReplaceGroup(element == null ? 1901617422 : 1901617423);
            // The chip shows the element's tag and its text cut by StringUtils.take to 40, and a
            // tap runs ActionHandler kind 10.
            if (element != null) {
                UiComponents.actionButton("Selected: " + element.tag + " " + StringUtils.take(element.text, 40), null, "MousePointerClick", null, true, new ActionHandler(viewModel, (byte) 10), false, columnComposer, 0, 0x4A);
            }
            columnComposer.end(false);
            Object image = viewModel.pendingImage.getValue();
            columnComposer.startReplaceGroup(image == null ? 1901617424 : 1901617425);
            if (image != null) {
                UiComponents.actionButton("Image attached", null, "X", null, true, new ActionHandler(viewModel, (byte) 18), false, columnComposer, 0, 0x4A);
            }
            columnComposer.end(false);
            // The picked uri is passed on to AppScreens.archive with mode 0.
            androidx.activity.compose.ManagedActivityResultLauncher picker = AppScreens.launcher(PICK_IMAGE, uri -> {
                AppScreens.archive(viewModel, uri, (byte) 0);
                return kotlin.Unit.INSTANCE;
            }, columnComposer);
            AppScreens.row(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 10f, 8f), 1901617426, (rowScope, rowComposerArg, rowChanged) -> {
                Composer rowComposer = (Composer) rowComposerArg;
                UiComponents.iconButton("ImagePlus", (NoArgBlock) () -> {
                    picker.launch("image/*");
                    return kotlin.Unit.INSTANCE;
                }, null, theme.iconTint, 0L, 40f, 18f, false, null, rowComposer, 0, 0x1F4);
                String draft = (String) viewModel.draftText.getValue();
                // The draft lives in the view model, so it lasts as long as the view model, not
                // just this composition.
                UiComponents.textField(draft, value -> {
                    viewModel.draftText.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, RowWeight.fill(ModifierFactory.empty()), "Describe a change or ask a question", false, false, false, 5, null, null, rowComposer, 0, 0, 0x530);
                // While a build runs, Stop takes the place of Send.
                boolean building = viewModel.isBuilding();
                rowComposer.startReplaceGroup(building ? 1901617427 : 1901617428);
                if (building) {
                    UiComponents.variantButton("Stop", new ActionHandler(viewModel, (byte) 11), null, ButtonVariant.OUTLINE, null, null, false, 0f, false, rowComposer, 0, 0x1E4);
                } else {
                    UiComponents.variantButton("Send", (NoArgBlock) () -> {
                        // The draft is read again at tap time and trimmed. Send is enabled only
                        // when the draft is not blank, so whitespace alone cannot be sent.
                        BuildViewModel.sendPrompt$default(viewModel, ((String) viewModel.draftText.getValue()).trim(), false, null, 6);
                        return kotlin.Unit.INSTANCE;
                    }, null, ButtonVariant.ACCENT, null, null, !draft.isBlank(), 0f, false, rowComposer, 0, 0x1A4);
                }
                rowComposer.end(false);
                return kotlin.Unit.INSTANCE;
            }, columnComposer);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** The live preview (PreviewRenderer's WebView), reload, select element, and the error banner with its fix. */
    static void previewTab(BuildViewModel viewModel, ChatTheme theme, Modifier modifier, MutableState sheet, boolean fullScreen, Composer composer) {
        AppScreens.column(modifier, 1901617430, (scope, c, changed) -> {
            Composer columnComposer = (Composer) c;
            AppScreens.row(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 8f, 0f), 1901617431, (rowScope, rowComposerArg, rowChanged) -> {
                Composer rowComposer = (Composer) rowComposerArg;
                UiComponents.iconButton("RefreshCw", new ActionHandler(viewModel, (byte) 13), null, theme.iconTint, 0L, 40f, 18f, false, null, rowComposer, 0, 0x1F4);
                // The select icon turns accent while select mode is on.
                UiComponents.iconButton("MousePointerClick", new ActionHandler(viewModel, (byte) 15), null, viewModel.isSelectMode() ? theme.accent : theme.iconTint, 0L, 40f, 18f,
                        false, null, rowComposer, 0, 0x1F4);
                Spacers.spacer(rowComposer, RowWeight.fill(ModifierFactory.empty()));
                rowComposer.startReplaceGroup(fullScreen ? 1901617432 : 1901617433);
                if (fullScreen) {
                    // Only in full screen does the button appear, and it closes with the same
                    // MenuContent.open(sheet, null) block that sheets uses as closeSheet.
                    UiComponents.iconButton("Minimize2", MenuContent.open(sheet, null), null, theme.iconTint, 0L, 40f, 18f, false, null, rowComposer, 0, 0x1F4);
                }
                rowComposer.end(false);
                return kotlin.Unit.INSTANCE;
            }, columnComposer);
            // A count of 1 gives "1 error in the preview", and 3 gives "3 errors in the preview".
            int errors = viewModel.previewErrors.size();
            columnComposer.startReplaceGroup(errors == 0 ? 1901617434 : 1901617435);
            if (errors > 0) {
                AppScreens.row(Equality.background(theme.palette.dangerBackground, Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 12f, 4f)), 1901617436, (rowScope, rowComposerArg, rowChanged) -> {
                    Composer rowComposer = (Composer) rowComposerArg;
                    TextKit.text(errors == 1 ? "1 error in the preview" : errors + " errors in the preview", RowWeight.fill(ModifierFactory.empty()), theme.danger, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, Typography.label, rowComposer, 0, 0, 131066);
                    // Fix is disabled while a build runs.
                    UiComponents.variantButton("Fix", new ActionHandler(viewModel, (byte) 7), null, ButtonVariant.DANGER, null, null, !viewModel.isBuilding(), 0f, false, rowComposer, 0, 0x1A4);
                    return kotlin.Unit.INSTANCE;
                }, columnComposer);
            }
            columnComposer.end(false);
            PreviewRenderer renderer = viewModel.getPreviewHost();
            // The layout width is set again from the chosen device on each composition.
            renderer.setLayoutWidth(((DeviceType) viewModel.previewDevice.getValue()).width);
            // The renderer keeps a single WebView across compositions. An Android View can have
            // only one parent, so the factory detaches it from any earlier container before it is
            // added here.
            AndroidView_androidKt.AndroidView(context -> {
                View web = renderer.webView;
                if (web.getParent() != null) {
                    ((ViewGroup) web.getParent()).removeView(web);
                }
                return web;
            }, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), null, columnComposer.real, 48, 4);
            columnComposer.refresh();
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** The file tree (FileTreeContent tag 0) or, once a file is tapped, that file coloured by SyntaxHighlighter. */
    static void codeTab(BuildViewModel viewModel, ChatTheme theme, Modifier modifier, MutableState openFile, MutableState fileShown, Composer composer) {
        Map files = viewModel.getProjectFilesMap();
        String path = (String) openFile.getValue();
        // The file is shown only when the flag is set, a path is chosen and that path is still in
        // the project's files; otherwise the tree appears even with fileShown still true.
        boolean shown = (Boolean) fileShown.getValue() && path != null && files.containsKey(path);
        composer.startReplaceGroup(shown ? 1901617440 : 1901617441);
        if (shown) {
            AppScreens.column(modifier, 1901617442, (scope, c, changed) -> {
                Composer columnComposer = (Composer) c;
                AppScreens.row(SizeUtils.FILL_MAX_WIDTH, 1901617443, (rowScope, rowComposerArg, rowChanged) -> {
                    UiComponents.iconButton("ArrowLeft", (NoArgBlock) () -> {
                        fileShown.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    }, null, theme.iconTint, 0L, 40f, 18f, false, null, (Composer) rowComposerArg, 0, 0x1F4);
                    TextKit.text(path, null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.label, (Composer) rowComposerArg, 0, 0, 131066);
                    return kotlin.Unit.INSTANCE;
                }, columnComposer);
                // Two separate scroll states let long files scroll down and wide lines scroll
                // sideways. The 12-unit padding is applied inside the scrolled content.
                Modifier code = Equality.paddingAll(Equality.horizontalScroll(Equality.verticalScroll(new Modifier(ColumnScopeInstance.INSTANCE.weight(
                        androidx.compose.ui.Modifier.Companion, 1f, true)), Equality.rememberScrollState(columnComposer)), Equality.rememberScrollState(columnComposer)), 12f);
                // The whole file is highlighted each time this is composed.
                TextKit.styledText(SyntaxHighlighter.highlight((String) files.get(path), theme), code, theme.textPrimary, 0L, 0L, 0L, 0, false, 0, 0, null, null, Typography.code,
                        columnComposer, 0, 0, 262138);
                return kotlin.Unit.INSTANCE;
            }, composer);
        } else {
            // Files are grouped by the part before their last '/': "src/app/main.js" goes under
            // "src/app", and "index.html" under "". A LinkedHashMap keeps folders in the order
            // they first appear in the files map.
            LinkedHashMap byFolder = new LinkedHashMap();
            for (Object key : files.keySet()) {
                String file = (String) key;
                int slash = file.lastIndexOf('/');
                String folder = slash < 0 ? "" : file.substring(0, slash);
                ((List) byFolder.computeIfAbsent(folder, f -> new ArrayList())).add(file);
            }
            AppScreens.column(Equality.verticalScroll(modifier, Equality.rememberScrollState(composer)), 1901617444, (scope, c, changed) -> {
                new FileTreeContent(byFolder, theme, openFile, fileShown, viewModel, files).invoke(c, 0);
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
    }

    /** The version history, the sheet the menu opened, and the notice about builds in the background. */
    static void sheets(MainActivity activity, BuildViewModel viewModel, ChatTheme theme, BuildRecord project, MutableState sheet, MutableState history, Composer composer) {
        // Closing only clears the history flag; the open sheet is left alone.
        NoArgBlock closeHistory = () -> {
            history.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        NoArgBlock closeSheet = MenuContent.open(sheet, null);
        composer.startReplaceGroup(1901617450);
        if ((Boolean) history.getValue()) {
            List versions = viewModel.getUndoHistory();
            kotlin.jvm.functions.Function2<Object, Object, Object> list = (c, changed) -> {
                AppScreens.lazyColumn(SizeUtils.heightIn(SizeUtils.FILL_MAX_WIDTH, 0f, 2), versions, 1901617451, (item, itemComposerArg) -> {
                    ProjectVersion version = (ProjectVersion) item;
                    // A tap closes the dialog first, then restores that version.
                    Modifier row = Layouts.clickable(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 4f, 10f), true, null, () -> {
                        history.setValue(Boolean.FALSE);
                        viewModel.restoreSnapshot(version);
                        return kotlin.Unit.INSTANCE;
                    }, 0);
                    AppScreens.column(row, 1901617452, (scope, versionComposerArg, versionChanged) -> {
                        TextKit.text(version.label, null, theme.textPrimary, 0L, null, 0L, null, 0L, 2, false, 2, 0, Typography.body, (Composer) versionComposerArg, 0, 0, 131066);
                        // version.id is formatted as a time in milliseconds.
                        TextKit.text(android.text.format.DateFormat.format("d MMM, HH:mm", version.id).toString(), null, theme.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                Typography.caption, (Composer) versionComposerArg, 0, 0, 131066);
                        return kotlin.Unit.INSTANCE;
                    }, (Composer) itemComposerArg);
                }, (Composer) c);
                return kotlin.Unit.INSTANCE;
            };
            AppScreens.dialog(theme, closeHistory, true, 1901617453, HomeScreenContent.text("Version history", theme, Typography.subtitle), list,
                    HomeScreenContent.button("Close", ButtonVariant.GHOST, closeHistory), null, composer);
        }
        composer.end(false);
        Object which = sheet.getValue();
        // The hash of the sheet's name gives each sheet its own group, and null has a fixed key.
        // FULL_SCREEN matches none of the branches below, because project handles it.
        composer.startReplaceGroup(which == null ? 1901617454 : which.hashCode());
        if (RENAME.equals(which)) {
            // The name is remembered inside the rename group, seeded with the current name, so it
            // starts fresh each time the sheet opens.
            MutableState name = HomeScreenContent.remember(composer, project.name);
            HomeScreenContent.renameDialog(viewModel, theme, project.id, sheet, name, composer);
        } else if (CONSOLE.equals(which)) {
            kotlin.jvm.functions.Function2<Object, Object, Object> lines = (c, changed) -> {
                // The console log is copied when the content is composed, and the list is drawn by
                // index over that copy.
                List log = new ArrayList(viewModel.consoleLog);
                AppScreens.lazyItems(SizeUtils.heightIn(SizeUtils.FILL_MAX_WIDTH, 0f, 2), log.size(), 1901617455, new RenderLambda(log, theme, (byte) 0), (Composer) c);
                return kotlin.Unit.INSTANCE;
            };
            AppScreens.dialog(theme, closeSheet, true, 1901617456, HomeScreenContent.text("Console", theme, Typography.subtitle), lines,
                    HomeScreenContent.button("Close", ButtonVariant.GHOST, closeSheet), null, composer);
        } else if (PUBLISH.equals(which)) {
            publishSheet(viewModel, theme, project, closeSheet, composer);
        }
        composer.end(false);
        // The first build asks once to let builds run in the background (InfoDialogContent 2 and 3), then for notifications.
        SharedPreferences prefs = viewModel.store.prefs;
        // The notice can show only while a build runs and the askedBattery pref is unset.
        boolean ask = viewModel.isBuilding() && !prefs.getBoolean("askedBattery", false);
        composer.startReplaceGroup(ask ? 1901617457 : 1901617458);
        if (ask) {
            NoArgBlock gotIt = () -> {
                viewModel.store.markBatteryPromptShown();
                // Posting to the decor view runs MainActivityTask mode 0 on the UI thread after
                // the current tap has finished.
                activity.getWindow().getDecorView().post(new MainActivityTask(activity, (byte) 0));
                return kotlin.Unit.INSTANCE;
            };
            // The same gotIt block serves as the dismiss request, so closing the dialog any way
            // counts as answering it.
            AppScreens.dialog(theme, gotIt, true, 1901617459, new InfoDialogContent(theme, (byte) 2), new InfoDialogContent(theme, (byte) 3),
                    HomeScreenContent.button("OK", ButtonVariant.ACCENT, gotIt), null, composer);
        }
        composer.end(false);
    }

    /**
     * Publishing: a link name (SlugUtils' suggestion and checks) and Publish; when the files read a
     * saved key, "This app uses your API key" asks first. Once published: the live link with open,
     * copy, share, update and unpublish.
     */
    static void publishSheet(BuildViewModel viewModel, ChatTheme theme, BuildRecord project, NoArgBlock close, Composer composer) {
        // The link name starts from the live slug or one generated from the project name, and
        // later edits are kept while the sheet stays open.
        MutableState slug = HomeScreenContent.remember(composer, project.liveSlug != null ? project.liveSlug : SlugUtils.generateSlug(project.name));
        MutableState askKey = HomeScreenContent.remember(composer, Boolean.FALSE);
        boolean live = project.isPublished();
        // Validation runs on the slugified text, so the check and the preview below see the same
        // value; null means the name passes.
        String problem = SlugUtils.validateSlug(SlugUtils.slugify((String) slug.getValue()));
        PublishException error = (PublishException) viewModel.publishError.getValue();
        boolean busy = viewModel.isPublishing();
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (c, changed) -> {
            Composer bodyComposer = (Composer) c;
            AppScreens.column(SizeUtils.FILL_MAX_WIDTH, 1901617460, (scope, columnComposerArg, columnChanged) -> {
                Composer columnComposer = (Composer) columnComposerArg;
                columnComposer.startReplaceGroup(live ? 1901617461 : 1901617462);
                if (live) {
                    String url = project.liveUrl;
                    TextKit.text(url, null, theme.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.bodyEmphasis, columnComposer, 0, 0, 131066);
                    AppScreens.row(SizeUtils.FILL_MAX_WIDTH, 1901617463, (rowScope, rowComposerArg, rowChanged) -> {
                        Composer rowComposer = (Composer) rowComposerArg;
                        UiComponents.variantButton("Open", (NoArgBlock) () -> {
                            viewModel.openUrl(url);
                            return kotlin.Unit.INSTANCE;
                        }, null, ButtonVariant.GHOST, "ExternalLink", null, false, 0f, false, rowComposer, 0, 0x1E8);
                        UiComponents.variantButton("Copy", (NoArgBlock) () -> {
                            viewModel.copyToClipboard("Link", url);
                            return kotlin.Unit.INSTANCE;
                        }, null, ButtonVariant.GHOST, "Copy", null, false, 0f, false, rowComposer, 0, 0x1E8);
                        UiComponents.variantButton("Share", (NoArgBlock) () -> {
                            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
                            viewModel.getApplication().startActivity(Intent.createChooser(send, "Share " + project.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            return kotlin.Unit.INSTANCE;
                        }, null, ButtonVariant.GHOST, null, null, false, 0f, false, rowComposer, 0, 0x1F0);
                        return kotlin.Unit.INSTANCE;
                    }, columnComposer);
                } else {
                    UiComponents.textField((String) slug.getValue(), value -> {
                        slug.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }, SizeUtils.FILL_MAX_WIDTH, "Link name", false, false, true, 0, null, null, columnComposer, 0, 0, 0x5D0);
                    // A problem shows in the danger colour; otherwise the caption previews
                    // "publish.example/" followed by the slugified name.
                    TextKit.text(problem != null ? problem : "publish.example/" + SlugUtils.slugify((String) slug.getValue()), null, problem != null ? theme.danger : theme.textMuted,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, columnComposer, 0, 0, 131066);
                }
                columnComposer.end(false);
                columnComposer.startReplaceGroup(error == null ? 1901617464 : 1901617465);
                if (error != null) {
                    TextKit.text(error.getMessage(), null, theme.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, columnComposer, 0, 0, 131066);
                }
                columnComposer.end(false);
                return kotlin.Unit.INSTANCE;
            }, bodyComposer);
            return kotlin.Unit.INSTANCE;
        };
        NoArgBlock publish = () -> {
            // The first tap on an unpublished project that uses saved secrets only sets askKey.
            // When publish runs again with askKey true, it clears askKey and publishes. Updating a
            // live project skips the question.
            if (!live && !viewModel.getUsedSecrets().isEmpty() && !(Boolean) askKey.getValue()) {
                askKey.setValue(Boolean.TRUE);
            } else {
                askKey.setValue(Boolean.FALSE);
                // An update reuses the stored live slug; the edited text is only used for a first
                // publish.
                viewModel.publish(live ? project.liveSlug : (String) slug.getValue(), live);
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> confirm = (c, changed) -> {
            // The button is enabled when nothing is in progress and either the project is live or
            // the link name passed validation.
            UiComponents.variantButton(live ? "Update" : "Publish", publish, null, ButtonVariant.ACCENT, null, null, !busy && (live || problem == null), 0f, busy, (Composer) c, 0, 0x1A4);
            return kotlin.Unit.INSTANCE;
        };
        // The second button is Unpublish, through ActionHandler kind 25, when the project is live,
        // and Cancel otherwise.
        kotlin.jvm.functions.Function2<Object, Object, Object> dismiss = live ? (c, changed) -> {
            UiComponents.variantButton("Unpublish", new ActionHandler(viewModel, (byte) 25), null, ButtonVariant.DANGER, null, null, !busy, 0f, false, (Composer) c, 0, 0x1A4);
            return kotlin.Unit.INSTANCE;
        } : HomeScreenContent.button("Cancel", ButtonVariant.GHOST, close);
        AppScreens.dialog(theme, close, true, live ? 1901617566 : 1901617466, HomeScreenContent.text(live ? "Live link & sharing" : "Publish (make public)", theme, Typography.subtitle), body, confirm,
                dismiss, composer);
        composer.startReplaceGroup(1901617467);
        if ((Boolean) askKey.getValue()) {
            // withKey ignores its argument and runs publish again. askKey is true at that point,
            // so this call goes on to publish.
            Function1 withKey = include -> publish.invoke();
            // Declining only closes the question; the publish sheet stays open.
            NoArgBlock noKey = () -> {
                askKey.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            AppScreens.dialog(theme, noKey, true, 1901617468, new InfoDialogContent(theme, (byte) 6),
                    new LambdaContent(viewModel.getUsedSecrets(), theme, (byte) 26), new LambdaContent(withKey, theme, (byte) 25), HomeScreenContent.button("Cancel", ButtonVariant.GHOST, noKey), composer);
        }
        composer.end(false);
    }
}
