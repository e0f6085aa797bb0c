/*
 * Drives MainActivity end to end, the way a person would, through the semantics trees of every
 * window it owns: the activity, its dialogs and its menus. roots() finds those windows in
 * WindowManagerGlobal's view list, in the order they were added. click and type search them from
 * the topmost down, and screen joins all their texts for failure messages. clean installs a window
 * recomposer whose frame clock cancels infinite animations, resets Compose's dispatcher flags,
 * installs the software key store and clears androidx's cached view-model factory. close destroys
 * the activity and restores the default recomposer. until pumps the looper in step with the wall
 * clock, for work done against local HTTP(S) servers. The tests cover the terms, settings, model
 * editor, a full build, preview, publishing and backups.
 */
package com.ralrinia.plinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import servers.LlmServer;
import servers.Servers;
import unnamed.BuildViewModel;
import unnamed.ModelConfig;
import unnamed.SoftwareKeyStore;

/** MainActivity as a person uses it, read and operated through the semantics trees of its windows. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    ActivityController<MainActivity> controller;
    /**
     * Static so that the static helper roots() can keep only the windows of the activity that
     * start() opened most recently.
     */
    static MainActivity current;

    /** Cancels infinite frame loops (an open menu's position polling, pulses), as Compose's test rule does; else the looper never idles. */
    static final class FiniteFrames implements androidx.compose.ui.platform.InfiniteAnimationPolicy {
        @Override
        public <R> Object onInfiniteOperation(kotlin.jvm.functions.Function1<? super kotlin.coroutines.Continuation<? super R>, ?> block, kotlin.coroutines.Continuation<? super R> completion) {
            // Throwing cancellation ends the infinite loop's coroutine right away, instead of
            // letting it ask for frames forever.
            throw new java.util.concurrent.CancellationException("infinite animation");
        }

        @Override
        public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
            // The other four overrides hand off to the Kotlin interface's default implementations,
            // which Java code has to call explicitly.
            return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
            return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
            return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }

    @Before public void clean() {
        // Set before any activity is built, so the windows created in this test get recomposers
        // that use FiniteFrames.
        androidx.compose.ui.platform.WindowRecomposerPolicy.INSTANCE.setFactory(view ->
                androidx.compose.ui.platform.WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, new FiniteFrames(), null));
        ComposeSemantics.drainAndReset();
        SoftwareKeyStore.install();
        // androidx keeps the first Application in a static factory; each test has a new one.
        try {
            // With _instance cleared, the next request for the factory builds one for this test's
            // Application instead of reusing the first one.
            java.lang.reflect.Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After public void close() {
        if (controller != null) {
            // Lifecycle order: pause, stop, then destroy. controller is null when the test never
            // called start or has already torn its activity down.
            controller.pause().stop().destroy();
        }
        ComposeSemantics.drainAndReset();
        // Restores the default factory so FiniteFrames does not carry over into other test classes
        // running in the same JVM.
        androidx.compose.ui.platform.WindowRecomposerPolicy.INSTANCE.setFactory(androidx.compose.ui.platform.WindowRecomposerFactory.Companion.getLifecycleAware());
    }

    MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets Compose compose and lay out the first screen before any test reads it.
        ComposeSemantics.idle();
        current = controller.get();
        return current;
    }

    /** The activity a window's view belongs to. */
    static android.app.Activity activityOf(View view) {
        android.content.Context context = view.getContext();
        // Unwraps ContextWrapper layers, such as a themed context, until an Activity is found. The
        // result is null if the chain ends without one.
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }

    /** Every Compose root of the current activity: its own and those of open dialogs and menus. */
    static List<ViewRootForTest> roots() {
        List<ViewRootForTest> out = new ArrayList<>();
        try {
            // WindowManagerGlobal is not public API, so it is reached by reflection. Its mViews
            // list holds the root view of each added window, in the order they were added.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // The list is copied before iterating, so a window added or removed during the loop
            // cannot upset the iteration.
            for (Object view : new ArrayList<>((List<?>) views.get(global))) {
                ViewRootForTest root = ComposeSemantics.findRoot((View) view);
                // Windows that are detached, or that belong to an earlier activity, are skipped.
                // The order of out follows mViews, so the topmost window comes last.
                if (root != null && ((View) view).isAttachedToWindow() && activityOf(root.getView()) == current) {
                    out.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /**
     * Every text of every window of the current activity, used as the message when an assertion
     * fails.
     */
    static String screen() {
        List<String> texts = new ArrayList<>();
        for (ViewRootForTest root : roots()) {
            texts.addAll(ComposeSemantics.texts(root));
        }
        return texts.toString();
    }

    /** Clicks the node with this text or description, in the topmost window that has it. */
    static void click(String text) {
        List<ViewRootForTest> all = roots();
        // Searches from the end, because later windows such as menus and dialogs lie on top, so
        // the match found is the one a user would reach first.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (ComposeSemantics.exists(all.get(i), text)) {
                ComposeSemantics.click(ComposeSemantics.find(all.get(i), text));
                return;
            }
        }
        throw new AssertionError("no '" + text + "' in " + screen());
    }

    static void type(String field, String value) {
        List<ViewRootForTest> all = roots();
        for (int i = all.size() - 1; i >= 0; i--) {
            // field throws AssertionError when a window has no such field, and the loop then moves
            // on to the next window down.
            try {
                ComposeSemantics.type(ComposeSemantics.field(all.get(i), field), value);
                return;
            } catch (AssertionError e) {
                // not in this window
            }
        }
        throw new AssertionError("no field '" + field + "' in " + screen());
    }

    static boolean shows(String text) {
        for (ViewRootForTest root : roots()) {
            if (ComposeSemantics.exists(root, text)) {
                return true;
            }
        }
        return false;
    }

    void back(MainActivity activity) {
        // Goes through the dispatcher the way a system back does, so the app's own back callbacks
        // decide what happens.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ComposeSemantics.idle();
    }

    @Test
    public void firstStartTermsLegalReaderAndStartBuilding() {
        MainActivity activity = start();
        BuildViewModel vm = activity.getViewModel();
        assertTrue(screen(), shows("Start building") && shows("Use your own key"));
        assertTrue(screen(), shows("No account. Your projects, chats and settings stay on your phone."));
        click("Privacy Policy");
        assertTrue(screen(), shows("What stays on your phone") && !shows("I agree"));
        back(activity);
        click("I agree");
        assertFalse(screen(), shows("I agree"));
        // Accepting stores the terms version under "legalAccepted" in the store's preferences.
        assertEquals("2026-10-19.2", vm.store.prefs.getString("legalAccepted", null));
        click("Start building");
        assertTrue(screen(), shows("No apps yet"));
        // After "Start building" the built-in model is selected and is the only model.
        assertEquals("plinth-free", vm.selectedModelId.getValue());
        assertTrue(vm.getModels().size() == 1 && vm.getSelectedModel().name.equals("Plinth AI"));
        click("Settings");
        assertTrue(screen(), shows("Web search"));
        back(activity);
        assertTrue(screen(), shows("No apps yet"));
    }

    @Test
    public void settingKeptAfterRestartAndOwnModelInUse() throws Exception {
        MainActivity activity = start();
        click("I agree");
        click("Start building");
        click("Settings");
        // Clicking the row's text turns web search off, so it was on before.
        click("Web search");
        assertEquals(Boolean.FALSE, activity.getViewModel().webSearchEnabled.getValue());
        click("Use your own key");
        // An empty label picks the first editable field of the topmost window, here the key field.
        type("", "sk-or-test-0123456789");
        click("openai/gpt-5-mini");
        click("Save model");
        // The key "sk-or-test-0123456789" is shown as its first five and last four characters with
        // six bullets between them: "sk-or••••••6789".
        assertTrue(screen(), screen().contains("openai/gpt-5-mini · sk-or••••••6789 · In use"));
        // The row's title, the model's name, shows in the theme's text colour.
        assertEquals(unnamed.ChatTheme.LIGHT.textPrimary, textColor(roots().get(0), "OpenRouter"));
        // A restart reads both back.
        controller.pause().stop().destroy();
        // Set to null so close does not try to destroy the old activity a second time. start()
        // then assigns a fresh controller.
        controller = null;
        MainActivity again = start();
        // The new activity's view model reads the stored setting back as off.
        assertEquals(Boolean.FALSE, again.getViewModel().webSearchEnabled.getValue());
        click("Settings");
        assertTrue(screen(), screen().contains("· In use"));
    }

    @Test
    public void modelChosenAndDeletedInSettings() {
        MainActivity activity = start();
        BuildViewModel vm = activity.getViewModel();
        click("I agree");
        click("Start building");
        for (String id : new String[] {"Mine", "Other"}) {
            // Both models are saved straight through the view model, without the editor. The next
            // assertion shows that the model saved last, Other, ends up selected.
            vm.saveModel(new ModelConfig(id, "openrouter", id, "https://openrouter.ai/api/v1", "openai/" + id, 0.0, 0.0, true,
                    "openai", java.util.Collections.emptyMap(), false), "sk-or-test-" + id + "0123456789");
        }
        click("Settings");
        assertEquals("Other", vm.selectedModelId.getValue());
        // Tapping a model's row selects it.
        click("Mine");
        assertEquals("Mine", vm.selectedModelId.getValue());
        // The row's icons carry no text: back, then each row's pencil and trash.
        List<SemanticsNode> icons = new ArrayList<>();
        // roots().get(0) is the activity's own window, where the settings list is.
        for (SemanticsNode n : ComposeSemantics.nodes(roots().get(0))) {
            if (n.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()) && ComposeSemantics.text(n).isEmpty()) {
                icons.add(n);
            }
        }
        // Index 2 is the third clickable node without text in tree order. Following the back,
        // pencil, trash order described above, that is a trash icon, and the assertions below show
        // it was the one for Mine.
        ComposeSemantics.click(icons.get(2));
        // The confirmation dialog is the topmost window, so click finds its "Delete" first.
        click("Delete");
        assertTrue(screen(), !screen().contains("Mine") && screen().contains("Other"));
        // The first remaining model, the built-in one, takes the deleted one's place.
        assertEquals("plinth-free", vm.selectedModelId.getValue());
        // Deleting the model also removes its key, and the vault then returns an empty string for
        // Mine.
        assertEquals("", vm.store.vault.getKey("Mine"));
        // The built-in model is never removed.
        new unnamed.ModelRemover(vm, (ModelConfig) vm.store.loadModels().get(0), unnamed.CapacityUtils.stateOf(null), (byte) 1).get();
        assertEquals("plinth-free", ((ModelConfig) vm.store.loadModels().get(0)).id);
    }

    @Test
    public void customProviderAsksForABaseUrlAndAFormat() throws Exception {
        // Port 0 gives a free port. The server answers as a model endpoint, and its real port is
        // used in the base URL typed below.
        HttpServer llm = Servers.http(0, new LlmServer(1000, 1000)::handle);
        MainActivity activity = start();
        click("I agree");
        click("Start building");
        click("Settings");
        click("Use your own key");
        assertTrue(screen(), shows("Add a model") && shows("API KEY") && !shows("BASE URL"));
        click("Custom");
        assertTrue(screen(), shows("BASE URL") && shows("OpenAI format") && shows("Anthropic format"));
        // No model chosen yet: a base URL alone does not enable saving.
        ViewRootForTest root = roots().get(0);
        assertFalse(ComposeSemantics.enabled(ComposeSemantics.find(root, "Save model")));
        // fields().get(1) is the second editable field of the topmost window, the base URL field
        // that comes after the key field.
        ComposeSemantics.type(fields().get(1), "http://127.0.0.1:" + llm.getAddress().getPort() + "/v1");
        assertFalse(ComposeSemantics.enabled(ComposeSemantics.find(root, "Save model")));
        // The model list comes from the endpoint; a chosen model enables saving.
        click("Choose or type a model");
        // The model list is fetched from the local server, so the looper is pumped until the
        // option appears, for at most about ten seconds.
        until(() -> shows("plinth/coder-small"));
        click("plinth/coder-small");
        click("Test");
        until(() -> screen().contains("Connected \u00b7 replied in"));
        assertTrue(screen(), screen().contains("Connected \u00b7 replied in"));
        click("Save model");
        // Nothing after this point needs the server. The saved model is read straight from the
        // store.
        llm.stop(0);
        // Index 1: the built-in model is first in the store, so the custom model comes second.
        ModelConfig saved = (ModelConfig) activity.getViewModel().store.loadModels().get(1);
        assertEquals("custom/plinth/coder-small/http://127.0.0.1:" + llm.getAddress().getPort() + "/v1",
                saved.providerId + "/" + saved.modelId + "/" + saved.baseUrl);
    }

    /** The colour that the window's text node showing text is drawn in (its text layout's style), or 0 when none shows it. */
    static long textColor(ViewRootForTest root, String text) throws Exception {
        List<SemanticsNode> unmerged = new ArrayList<>();
        // The unmerged tree is used because merging combines the row's texts into one node, and
        // then no node's text would equal the title on its own.
        ComposeSemantics.collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), unmerged);
        for (SemanticsNode n : unmerged) {
            if (ComposeSemantics.text(n).equals(text)) {
                List<androidx.compose.ui.text.TextLayoutResult> layouts = new ArrayList<>();
                // Invoking GetTextLayoutResult fills the list with the node's current layout. The
                // style of the first entry's layout input carries the text colour.
                n.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layouts);
                // TextStyle's colour getter has a JVM name with a hyphen that Java source cannot
                // call, so it is reached by reflection, and the packed colour comes back as a
                // long.
                return (long) androidx.compose.ui.text.TextStyle.class.getMethod("getColor-0d7_KjU").invoke(layouts.get(0).getLayoutInput().getStyle());
            }
        }
        // The result is 0 when no node's text equals text exactly.
        return 0;
    }

    /** The text fields of the topmost window, in tree order. */
    static List<androidx.compose.ui.semantics.SemanticsNode> fields() {
        List<androidx.compose.ui.semantics.SemanticsNode> fields = new ArrayList<>();
        // The last root is the topmost window, so the fields found belong to whichever sheet or
        // dialog is open on top.
        for (androidx.compose.ui.semantics.SemanticsNode n : ComposeSemantics.nodes(roots().get(roots().size() - 1))) {
            if (n.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())) {
                fields.add(n);
            }
        }
        return fields;
    }

    @Test
    public void modelIdTypedWhenTheEndpointListsNothing() throws Exception {
        start();
        click("I agree");
        // This test skips "Start building". The editor is reached from the terms screen itself,
        // and there it offers "Save and start building".
        click("Use your own key");
        click("Custom");
        // No server is started for this address. The test's end expects the ping to fail and the
        // error to show.
        ComposeSemantics.type(fields().get(1), "http://127.0.0.1:9/v1");
        click("Choose or type a model");
        // Choosing "Use" with no model id leaves saving disabled.
        click("Use");
        assertFalse(ComposeSemantics.enabled(ComposeSemantics.find(roots().get(0), "Save and start building")));
        click("Choose or type a model");
        // In the open chooser, the first field is the model-id input. The padded " my/model " is
        // shown as exactly "my/model", because shows matches whole texts.
        ComposeSemantics.type(fields().get(0), " my/model ");
        click("Use");
        assertTrue(screen(), shows("my/model") && !shows("Type a model id"));
        assertTrue(ComposeSemantics.enabled(ComposeSemantics.find(roots().get(0), "Save and start building")));
        // Nothing listens there: the ping's error shows on the result line.
        click("Test");
        // The "Testing…" label disappears once the ping has ended, whether it succeeded or failed.
        until(() -> !shows("Testing\u2026"));
        assertTrue(screen(), screen().contains("Couldn't reach the provider"));
    }

    /** Runs the main looper until the build has finished. */
    static void finish(BuildViewModel vm) throws InterruptedException {
        // until gives up after about ten seconds. The assert then fails if the build is still
        // running.
        until(() -> !vm.isBuilding());
        assertFalse(vm.isBuilding());
    }

    /** Runs the main looper, its clock keeping pace with the wall clock, until done (ten seconds at most); then lets Compose settle. */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds. Each round advances the looper by 10 ms and sleeps 10 ms, so
        // background threads get real time while their posted main-thread work runs. If done never
        // becomes true, the loop simply falls through to the caller's assertions.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        ComposeSemantics.idle();
    }

    @Test
    public void newProjectFromPromptCodeRenameHistoryAndBack() throws Exception {
        HttpServer llm = Servers.http(0, new LlmServer(1000, 1000)::handle);
        try {
            MainActivity activity = start();
            BuildViewModel vm = activity.getViewModel();
            click("I agree");
            click("Start building");
            // A custom model pointed at the local server with the key "key-1". selectModel makes
            // it the one the prompt is built with.
            vm.saveModel(new ModelConfig("mine", "custom", "Stand-in", "http://127.0.0.1:" + llm.getAddress().getPort() + "/v1", "plinth/coder-small", 2.0, 8.0, true,
                    "openai", java.util.Collections.emptyMap(), false), "key-1");
            vm.selectModel("mine");
            // The prompt field on home is the first editable field of the topmost window.
            type("", "Build a tip calculator");
            click("Start building");
            finish(vm);
            assertTrue(screen(), screen().contains("Built Tip Calculator"));
            click("Code");
            assertTrue(screen(), shows("App.tsx"));
            click("App.tsx");
            assertTrue(screen(), shows("src/App.tsx"));
            click("More options");
            click("Rename project");
            // The rename field is found by its text containing "Tip calculator", the project's
            // current name, and that name is then replaced with "Tips".
            type("Tip calculator", "Tips");
            click("Save");
            assertTrue(screen(), shows("Tips") && shows("Renamed to \u201cTips\u201d"));
            click("Versions");
            assertTrue(screen(), shows("Version history"));
            // The label of the first undo entry is the row tapped in the version history.
            // Restoring it also closes the sheet.
            click(((unnamed.ProjectVersion) vm.getUndoHistory().get(0)).label);
            assertTrue(screen(), shows("Version restored") && !shows("Version history"));
            back(activity);
            assertTrue(screen(), shows("Tips") && !shows("No apps yet"));
            // The new name has reached the stored project meta, not just the screen.
            assertEquals("Tips", vm.store.loadProjectMeta(vm.getProject().id).name);
        } finally {
            // Stops the server even when an assertion fails.
            llm.stop(0);
        }
    }

    /** Past the terms, this project with the skeleton's files, opened from home on its Preview tab. */
    BuildViewModel openPreview(unnamed.BuildRecord project) {
        MainActivity activity = start();
        BuildViewModel vm = activity.getViewModel();
        click("I agree");
        click("Start building");
        // The project and the skeleton's files are written straight to the store, and
        // refreshProjects makes home list the project.
        vm.store.saveProjectMeta(project);
        vm.store.saveFiles(project.id, unnamed.AppHelpers.loadSkeletonMap(activity));
        vm.refreshProjects();
        // Under Robolectric's legacy graphics a list shown in place is not laid out again: home is opened anew.
        click("Settings");
        back(activity);
        // The project's name opens it from the home list.
        click(project.name);
        click("Preview");
        return vm;
    }

    @Test
    public void publishSheetPublishesThenOffersUnpublish() throws Exception {
        // Serves publish.example over HTTPS on port 443 with a PublishServer, for the publish and
        // unpublish requests.
        com.sun.net.httpserver.HttpsServer hosts = Servers.https(443, java.util.Map.of("publish.example", new servers.PublishServer("https://publish.example")));
        try {
            BuildViewModel vm = openPreview(new unnamed.BuildRecord("p1", "Tip calculator", 1L, 2L, ""));
            click("More options");
            click("Publish (make public)");
            click("Publish");
            // Publishing evaluates JavaScript in the preview's WebView, which Robolectric does not
            // run. The test hands the recorded callback a JSON-quoted HTML string as the result of
            // that script.
            Shadows.shadowOf(vm.getPreviewHost().webView).getLastEvaluatedJavascriptCallback().onReceiveValue(org.json.JSONObject.quote("<html><body>Tips</body></html>"));
            until(() -> !vm.isPublishing());
            // The same sheet now shows the live link, with Unpublish where Cancel was.
            assertTrue(screen(), shows("Live link & sharing") && shows("Unpublish") && !shows("Cancel"));
            click("Unpublish");
            // Unpublishing clears liveUrl in the stored project meta. The loop waits until that
            // has happened.
            until(() -> vm.store.loadProjectMeta("p1").liveUrl == null);
            assertEquals(null, vm.store.loadProjectMeta("p1").liveUrl);
        } finally {
            hosts.stop(0);
        }
    }

    @Test
    public void previewSwitchesToDesktopAndBackAndOpensTheLivePage() throws Exception {
        // This record has a live URL, which "Open in browser" uses below.
        BuildViewModel vm = openPreview(new unnamed.BuildRecord("p1", "Counter", 1L, 2L, "", 0.0, 1, "counter", "https://publish.example/s/counter/", "t", 3L));
        click("More options");
        click("Desktop view");
        org.robolectric.shadows.ShadowWebView web = Shadows.shadowOf(vm.getPreviewHost().webView);
        // Desktop view loads the preview page with a vw=1280 query, and phone view loads it again
        // without any query.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("https://preview.plinth.local/preview.html?vw=1280"));
        click("More options");
        click("Phone view");
        assertEquals("https://preview.plinth.local/preview.html", web.getLastLoadedUrl());
        click("More options");
        click("Open in browser");
        // "Open in browser" starts an activity whose data is the project's live URL.
        android.content.Intent opened = Shadows.shadowOf(current.getApplication()).getNextStartedActivity();
        assertEquals("https://publish.example/s/counter/", opened.getDataString());
    }

    /** Answers the document picker the app just opened with this file. */
    static void pick(MainActivity activity, java.io.File file) {
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        // Takes the picker intent the app started for a result and answers it with RESULT_OK and
        // the file's URI, as if the user had chosen that file.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(started.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(file)));
    }

    static void settle(BuildViewModel vm, String status) throws InterruptedException {
        // The export and import finish by setting statusMessage, which is polled here until it
        // equals status.
        until(() -> status.equals(vm.statusMessage.getValue()));
        assertEquals(status, vm.statusMessage.getValue());
    }

    @Test
    public void backupExportsImportsAndClearsEverything() throws Exception {
        MainActivity activity = start();
        BuildViewModel vm = activity.getViewModel();
        click("I agree");
        click("Start building");
        vm.store.saveProjectMeta(new unnamed.BuildRecord("p1", "Kept", 1L, 2L, ""));
        vm.refreshProjects();
        click("Settings");
        java.io.File zip = new java.io.File(activity.getCacheDir(), "backup.zip");
        click("Export a backup");
        pick(activity, zip);
        // The message is compared exactly, including "1 projects".
        settle(vm, "Exported 1 projects");
        click("Import a backup");
        pick(activity, zip);
        settle(vm, "Imported 1 project");
        // p1 is still there: the copy gets a folder and id of its own.
        List projects = vm.store.listProjects();
        assertEquals(2, projects.size());
        // Takes whichever of the two ids is not p1, whatever the list order.
        String copy = ((unnamed.BuildRecord) projects.get(0)).id.equals("p1") ? ((unnamed.BuildRecord) projects.get(1)).id : ((unnamed.BuildRecord) projects.get(0)).id;
        // The copy's id is "p1-" followed by four digits, and it has its own project folder.
        assertTrue(copy, copy.matches("p1-\\d{4}") && vm.store.projectDir(copy).isDirectory());
        back(activity);
        assertTrue(screen(), shows("Kept"));
        // Clear everything deletes the projects and starts over at the terms.
        click("Settings");
        click("Clear everything");
        // Confirming deletes every project, and the app returns to the terms screen.
        click("Delete");
        assertTrue(vm.store.listProjects().isEmpty());
        assertTrue(screen(), shows("I agree"));
    }
}
