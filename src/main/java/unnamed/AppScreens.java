/*
 * Builds the composable tree under MainActivity. root provides the chosen ChatTheme through
 * LocalColorsKey and puts screen inside a full-size, inset-padded box. screen picks a composable
 * by the type of the last back-stack entry, inside a group keyed by that entry's identity. The
 * column, row, box and lazy helpers share one pattern: wrap the block with Layouts.lambda under
 * the given key, hand its real content to the Compose foundation call together with composer.real,
 * then call composer.refresh(). archive and setFlag are plain helpers that compose nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.window.DialogProperties;

import com.ralrinia.plinth.MainActivity;

import java.util.List;

/**
 * MainActivity's content, the onboarding, terms and legal screens, and layout helpers. The top of
 * BuildViewModel's back stack (backStack) is shown in the theme the "theme" pref names; until the
 * current terms are accepted they are shown over it; system back pops the stack.
 */
public final class AppScreens {
    private AppScreens() {
    }

    /** The root composable (ContentLambda kind 18). */
    @SuppressWarnings("unchecked")
    public static void root(MainActivity activity, Composer composer) {
        BuildViewModel viewModel = activity.getViewModel();
        // Any value other than AppTheme.DARK, LIGHT included, gives the light palette.
        ChatTheme theme = viewModel.theme.getValue() == AppTheme.DARK ? ChatTheme.DARK : ChatTheme.LIGHT;
        // The content is wrapped by Layouts.lambda so that its real Compose form can be passed to
        // CompositionLocalProvider below.
        RestartableLambda content = Layouts.lambda(-1760218433, (Function2) (c, changed) -> {
            Composer contentComposer = (Composer) c;
            // safeDrawingPadding keeps the screen clear of system bars and cutouts, and the theme
            // background is drawn on that full-size modifier.
            box(Equality.background(theme.background, new Modifier(WindowInsetsPadding_androidKt.safeDrawingPadding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f)))),
                    -1760218434, (boxScope, boxArg, boxChanged) -> {
                        screen(activity, viewModel, theme, (Composer) boxArg);
                        return kotlin.Unit.INSTANCE;
                    }, contentComposer);
            return kotlin.Unit.INSTANCE;
        }, composer);
        // Everything composed inside content, such as AppHelpers.onboardingRow, that consumes
        // LocalColorsKey.current receives this ChatTheme.
        CompositionLocalKt.CompositionLocalProvider(((ProvidableCompositionLocal<Object>) LocalColorsKey.current.real).provides(theme),
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) RestartableLambda.realContent(content), composer.real, 0);
        // Every direct call into the Compose API with composer.real in this class is followed by
        // composer.refresh().
        composer.refresh();
    }

    /** The top screen of the back stack, the terms gate over it, and system back. */
    static void screen(MainActivity activity, BuildViewModel viewModel, ChatTheme theme, Composer composer) {
        List backStack = viewModel.backStack;
        // The back stack must never be empty here; get(size - 1) throws on an empty list.
        Object top = backStack.get(backStack.size() - 1);
        // With a single entry the handler is disabled, so system back is not intercepted. With two
        // or more, goBack pops the top.
        BackHandlerKt.BackHandler(backStack.size() > 1, () -> {
            viewModel.goBack();
            return kotlin.Unit.INSTANCE;
        }, composer.real, 0, 0);
        composer.refresh();
        // A new screen object is a new group, so a screen pushed again starts from fresh state.
        composer.startReplaceGroup(System.identityHashCode(top));
        if (top instanceof OnboardingScreen) {
            onboarding(viewModel, theme, composer);
        } else if (top instanceof ProjectEntry) {
            ProjectScreen.project(activity, viewModel, theme, (ProjectEntry) top, composer);
        } else if (top instanceof ModelEditorEntry) {
            ModelEditorEntry entry = (ModelEditorEntry) top;
            // When saving from onboarding, the stack is replaced by the home screen alone, so back
            // cannot return to onboarding. Otherwise only the editor is popped.
            NoArgBlock onSave = () -> {
                if (entry.onboarding) {
                    // Clearing first leaves exactly one entry after the add.
                    backStack.clear();
                    backStack.add(HomeScreen.INSTANCE);
                } else {
                    viewModel.goBack();
                }
                return kotlin.Unit.INSTANCE;
            };
            // The editor's back action is ActionHandler kind 8, the same one the top bar's back
            // arrow uses.
            ModelEditorScreenKt.ModelEditorScreen(viewModel, entry.modelId, entry.onboarding, onSave, new ActionHandler(viewModel, (byte) 8), null, null, composer, 0);
        } else if (top instanceof SettingsEntry) {
            SettingsScreen.settings(activity, viewModel, theme, composer);
        } else if (top instanceof LegalNotice) {
            legalReader(viewModel, theme, ((LegalNotice) top).document, composer);
        } else {
            // Any entry not matched above ends here and draws the home screen.
            HomeScreenContent.home(activity, viewModel, theme, composer);
        }
        // This closes the identity-keyed group opened above; starts and ends must stay paired.
        composer.end(false);
        // The terms are not laid over a LegalNotice, so the documents linked from the terms dialog
        // can be read before accepting. legalAccepted must hold a Boolean, because it is unboxed
        // here.
        if (!(Boolean) viewModel.legalAccepted.getValue() && !(top instanceof LegalNotice)) {
            // The two branches use different group keys, so the dialog forms its own group, which
            // is dropped once the terms are accepted.
            composer.startReplaceGroup(-1202563521);
            termsDialog(viewModel, theme, composer);
            composer.end(false);
        } else {
            // The empty group keeps the composition's group structure the same length in both
            // branches.
            composer.startReplaceGroup(-1202563522);
            composer.end(false);
        }
    }

    /** The welcome screen (ScreenLambda kind 1) in a box that knows its width. */
    static void onboarding(BuildViewModel viewModel, ChatTheme theme, Composer composer) {
        ToggleHandler toggle = new ToggleHandler(viewModel);
        // The welcome screen gets two ActionHandlers (kinds 19 and 20), the theme and a
        // ToggleHandler for its controls.
        ScreenLambda welcome = new ScreenLambda(new ActionHandler(viewModel, (byte) 19), new ActionHandler(viewModel, (byte) 20), theme, toggle, (byte) 1);
        // The BoxWithConstraints scope is wrapped in a SizeScope with the composer, so the welcome
        // content can size itself from the constraints it is given.
        RestartableLambda content = Layouts.lambda(1309517823, (Function3) (scope, c, changed) -> welcome.invoke(new SizeScope((BoxWithConstraintsScope) scope, (Composer) c), c, 0), composer);
        // Default mask 6 sets bits 1 and 2. contentAlignment and propagateMinConstraints therefore
        // take Kotlin defaults instead of the null and false passed.
        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), null, false,
                (kotlin.jvm.functions.Function3) RestartableLambda.realContent(content), composer.real, 0, 6);
        composer.refresh();
    }

    /** The terms at a glance (InfoDialogContent mode 0), links to both documents, and accept. */
    static void termsDialog(BuildViewModel viewModel, ChatTheme theme, Composer composer) {
        // Each slot is a (composer, changed) lambda; dialog turns them into restartable content.
        Function2 title = (c, changed) -> {
            TextKit.text("Before you start", null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.title, (Composer) c, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
        };
        Function2 text = (c, changed) -> {
            Composer textComposer = (Composer) c;
            column(ModifierFactory.empty(), -1202563523, (columnScope, columnArg, columnChanged) -> {
                Composer columnComposer = (Composer) columnArg;
                // Mode 0 of InfoDialogContent is the summary shown above the document links.
                new InfoDialogContent(theme, (byte) 0).invoke(columnComposer, 0);
                row(ModifierFactory.empty(), -1202563524, (rowScope, rowArg, rowChanged) -> {
                    // The two ghost buttons open the documents through ActionHandler kinds 27 and
                    // 28. Each pushes a screen over which the dialog is not shown.
                    UiComponents.variantButton("Privacy Policy", new ActionHandler(viewModel, (byte) 27), null, ButtonVariant.GHOST, null, null, false, 0f, false, (Composer) rowArg, 0, 0x1E4);
                    UiComponents.variantButton("Terms", new ActionHandler(viewModel, (byte) 28), null, ButtonVariant.GHOST, null, null, false, 0f, false, (Composer) rowArg, 0, 0x1E4);
                    return kotlin.Unit.INSTANCE;
                }, columnComposer);
                return kotlin.Unit.INSTANCE;
            }, textComposer);
            return kotlin.Unit.INSTANCE;
        };
        Function2 accept = (c, changed) -> {
            // Only kind 23 leads out of the dialog.
            UiComponents.variantButton("I agree", new ActionHandler(viewModel, (byte) 23), null, ButtonVariant.ACCENT, null, null, false, 0f, false, (Composer) c, 0, 0x1E4);
            return kotlin.Unit.INSTANCE;
        };
        dialog(theme, () -> kotlin.Unit.INSTANCE, false, -1202563525, title, text, accept, null, composer);
    }

    /** A legal document, read by ReadmeParser, as a scrolling page. */
    static void legalReader(BuildViewModel viewModel, ChatTheme theme, LegalDocument document, Composer composer) {
        Context context = viewModel.getApplication();
        // The parsed blocks are kept in this composition slot. ReadmeParser therefore runs on
        // first composition only, not on every recomposition.
        Object parsed = composer.rememberedValue();
        // ComposerSentinels.EMPTY marks a slot that has never been written.
        if (parsed == ComposerSentinels.EMPTY) {
            // The remembered value is not keyed on document. A different LegalNotice still parses
            // afresh, because screen starts a new group for each back-stack object.
            parsed = ReadmeParser.parseReadme(context, document);
            composer.updateRememberedValue(parsed);
        }
        List blocks = (List) parsed;
        column(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), 1779033857, (scope, c, changed) -> {
            Composer columnComposer = (Composer) c;
            // Any document other than PRIVACY is titled "Terms".
            topBar(viewModel, theme, document == LegalDocument.PRIVACY ? "Privacy Policy" : "Terms", columnComposer);
            // One lazy item per parsed block, each drawn by RenderLambda kind 2, with 20 of
            // horizontal padding.
            lazyItems(Equality.paddingSymmetric(ModifierFactory.empty(), 20f, 0f), blocks.size(), 1779033858, new RenderLambda(blocks, theme, (byte) 2), columnComposer);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** A screen's top row: back arrow (ActionHandler kind 8) and title. */
    static void topBar(BuildViewModel viewModel, ChatTheme theme, String title, Composer composer) {
        // The padding is 6 on each side, on a full-width row.
        row(Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 6f, 6f), 1779033859, (scope, c, changed) -> {
            // A 40-size touch target around a 20-size ArrowLeft icon in the primary text colour.
            UiComponents.iconButton("ArrowLeft", new ActionHandler(viewModel, (byte) 8), null, theme.textPrimary, 0L, 40f, 20f, false, null, (Composer) c, 0, 0x1F4);
            TextKit.text(title, null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.subtitle, (Composer) c, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** A material3 AlertDialog in the theme's colours; dismissable says whether back and outside taps close it. */
    static void dialog(ChatTheme theme, kotlin.jvm.functions.Function0<?> onDismiss, boolean dismissable, int key, Object title, Object text, Object confirm,
            Object dismiss, Composer composer) {
        // Everything the dialog composes sits inside one replace group under key. Each slot lambda
        // gets its own derived key inside it: key 100 gives confirm 101, dismiss 102, title 103
        // and text 104.
        composer.startReplaceGroup(key);
        Object confirmContent = Layouts.lambda(key + 1, confirm, composer);
        // Null slots stay null, so the AlertDialog leaves them out. The confirm slot is always
        // built.
        Object dismissContent = dismiss == null ? null : Layouts.lambda(key + 2, dismiss, composer);
        Object titleContent = title == null ? null : Layouts.lambda(key + 3, title, composer);
        Object textContent = text == null ? null : Layouts.lambda(key + 4, text, composer);
        // DialogProperties takes dismissOnBackPress, dismissOnClickOutside and
        // usePlatformDefaultWidth, so dismissable drives the first two together. The container
        // uses theme.surface, and the title and body get the primary and secondary text colours.
        Sizing.alertDialog(onDismiss, confirmContent, null, dismissContent, titleContent, textContent, RoundedShapes.of(18f), theme.surface, theme.textPrimary,
                theme.textPrimary, theme.textSecondary, new DialogProperties(dismissable, dismissable, true), composer, 0);
        // This ends the group opened under key.
        composer.end(false);
    }

    /** A Column (top arrangement, start alignment) whose content is block. */
    @SuppressWarnings("unchecked")
    static void column(Object modifier, int key, Function3 block, Composer composer) {
        // Changed and default masks are both 0, so every argument given here is used as passed.
        ColumnKt.Column(Modifier.unwrap(modifier), Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                (kotlin.jvm.functions.Function3) RestartableLambda.realContent(Layouts.lambda(key, block, composer)), composer.real, 0, 0);
        composer.refresh();
    }

    /** A Row (start arrangement, centred vertically) whose content is block. */
    @SuppressWarnings("unchecked")
    static void row(Object modifier, int key, Function3 block, Composer composer) {
        RowKt.Row(Modifier.unwrap(modifier), Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                (kotlin.jvm.functions.Function3) RestartableLambda.realContent(Layouts.lambda(key, block, composer)), composer.real, 0, 0);
        composer.refresh();
    }

    /** A Box (top start) whose content is block. */
    @SuppressWarnings("unchecked")
    static void box(Object modifier, int key, Function3 block, Composer composer) {
        BoxKt.Box(Modifier.unwrap(modifier), androidx.compose.ui.Alignment.Companion.getTopStart(), false,
                (kotlin.jvm.functions.Function3) RestartableLambda.realContent(Layouts.lambda(key, block, composer)), composer.real, 0, 0);
        composer.refresh();
    }

    /** One item of a lazy list: the item and the composer. */
    interface ItemContent {
        /**
         * item is the list entry itself, not its index.
         */
        void render(Object item, Object composer);
    }

    /** A LazyColumn with one item per entry of items, each drawn by content. */
    @SuppressWarnings("unchecked")
    static void lazyColumn(Object modifier, List items, int key, ItemContent content, Composer composer) {
        RestartableLambda item = Layouts.lambda(key, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (scope, index, c, changed) -> {
            // The lazy index arrives boxed and is mapped to its entry of items.
            content.render(items.get((Integer) index), c);
            return kotlin.Unit.INSTANCE;
        }, composer);
        kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> list = scope -> {
            // A null key function keys items by position. The content-type lambda returns null for
            // every index, so all items share one type.
            scope.items(items.size(), null, index -> null, (kotlin.jvm.functions.Function4) RestartableLambda.realContent(item));
            return kotlin.Unit.INSTANCE;
        };
        // Default mask 254 sets bits 1 to 7. Every parameter the mask covers between the modifier
        // and the content takes its Compose default instead of the nulls and false passed.
        LazyDslKt.LazyColumn(Modifier.unwrap(modifier), null, null, false, null, null, null, false, list, composer.real, 0, 254);
        composer.refresh();
    }

    /** A LazyColumn of count items, each drawn by itemContent (a lazy item's content: scope, index, composer, changed). */
    @SuppressWarnings("unchecked")
    static void lazyItems(Object modifier, int count, int key, Object itemContent, Composer composer) {
        // itemContent already has the lazy item's four-argument shape, so it is wrapped as is,
        // without the index-to-item mapping lazyColumn adds.
        RestartableLambda item = Layouts.lambda(key, itemContent, composer);
        kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> list = scope -> {
            // Items are keyed by position here too, with one shared content type.
            scope.items(count, null, index -> null, (kotlin.jvm.functions.Function4) RestartableLambda.realContent(item));
            return kotlin.Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(Modifier.unwrap(modifier), null, null, false, null, null, null, false, list, composer.real, 0, 254);
        composer.refresh();
    }

    /** An activity-result launcher remembered in the composition (activity-compose's, the real one); contract should be a constant. */
    @SuppressWarnings("unchecked")
    static androidx.activity.compose.ManagedActivityResultLauncher launcher(androidx.activity.result.contract.ActivityResultContract contract,
            kotlin.jvm.functions.Function1 onResult, Composer composer) {
        androidx.activity.compose.ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult,
                composer.real, 0);
        composer.refresh();
        return launcher;
    }

    /** Runs one of ProjectArchiver's jobs on the IO dispatcher: 0 reads an attached image, 1 exports every project, 2 imports a backup. */
    static void archive(BuildViewModel viewModel, Object uri, byte mode) {
        // A null uri launches nothing.
        if (uri != null) {
            // The job runs in the view model's scope, so it is cancelled when the view model is
            // cleared.
            ProfileFormat.launch(ViewModelScopes.viewModelScope(viewModel), Dispatchers.INSTANCE, new ProjectArchiver(viewModel, (android.net.Uri) uri, null, mode), 2);
        }
    }

    /** Writes a boolean pref and its state. */
    static void setFlag(BuildViewModel viewModel, String pref, SnapshotMutableState state, boolean value) {
        // apply writes the pref asynchronously. The state is set right after, so the UI does not
        // wait for the disk.
        viewModel.store.prefs.edit().putBoolean(pref, value).apply();
        state.setValue(value);
    }
}
