/*
 * Drives BuildViewModel the way the project screen does, against a local chat-model server that
 * records each request before answering it. Each test gets a fresh view model with a custom model
 * on that server, project p1 and the skeleton files, sends prompts, and runs the main looper with
 * idleWhile until the build ends. The checks read the chat log, the files, what the store saved
 * and what the app sent: edits, fixes, continuations, secrets, images, restarts and the free
 * plan's daily cap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import servers.LlmServer;
import servers.Servers;

/** The build loop as the project screen drives BuildViewModel, against the LLM provider stand-in. */
// The JDK's TLS (as in BuildLoopHostsTest): the view model's startup refresh reaches the HTTPS hosts.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class BuildLoopTest {
    HttpServer llm;
    // the last message of each request the stand-in received
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    // the first message (the system prompt) of the last request
    volatile String system;
    Application app;
    BuildViewModel vm;

    @Before public void open() throws Exception {
        SoftwareKeyStore.install();
        LlmServer model = new LlmServer(1000, 1000);
        // The body is read once to record it, then a fresh stream over the same bytes is put back
        // so the wrapped model can read it again; the null output stream in setStreams keeps the
        // exchange's own.
        llm = Servers.http(0, exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            requests.add(message(new String(body, "UTF-8"), false));
            system = message(new String(body, "UTF-8"), true);
            exchange.setStreams(new java.io.ByteArrayInputStream(body), null);
            model.handle(exchange);
        });
        app = RuntimeEnvironment.getApplication();
        vm = new BuildViewModel(app);
        vm.saveModel(new ModelConfig("mine", "custom", "Stand-in", "http://127.0.0.1:" + llm.getAddress().getPort() + "/v1",
                "plinth/coder-small", 2.0, 8.0, true, "openai", Collections.emptyMap(), false), "key-1");
        vm.setSelectedProject(new BuildRecord("p1", "New app", 1L, 1L, ""));
        vm.setProjectFiles(AppHelpers.loadSkeletonMap(app));
    }

    /**
     * Returns the first or last message's content; non-string content, such as a list of parts,
     * comes back as its JSON text, and a body that fails to parse is returned whole.
     */
    static String message(String body, boolean first) {
        try {
            org.json.JSONArray messages = new org.json.JSONObject(body).getJSONArray("messages");
            return messages.getJSONObject(first ? 0 : messages.length() - 1).optString("content");
        } catch (org.json.JSONException e) {
            return body;
        }
    }

    @After public void close() {
        llm.stop(0);
    }

    /** Runs the main looper, its clock standing still, while busy holds (ten seconds at most). */
    static void idleWhile(java.util.function.BooleanSupplier busy) throws InterruptedException {
        // 1000 rounds of 10 ms, about ten seconds; the sleep gives background threads real time
        // between passes.
        for (int i = 0; i < 1000 && busy.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more pass runs whatever the last background step posted after busy turned false.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the build has finished. */
    void finish() throws InterruptedException {
        idleWhile(vm::isBuilding);
        assertFalse(vm.isBuilding());
    }

    void send(String text) throws InterruptedException {
        vm.sendPrompt(text, false, Collections.emptyList());
        finish();
    }

    ChatLogEntry lastReply() {
        return (ChatLogEntry) vm.chatLog.get(vm.chatLog.size() - 1);
    }

    String app() {
        return (String) vm.getProjectFilesMap().get("src/App.tsx");
    }

    @Test public void aPromptBuildsTheAppAndSavesIt() throws Exception {
        send("Build a todo list");
        ChatLogEntry reply = lastReply();
        assertEquals(MessageRole.ASSISTANT, reply.role);
        assertEquals("", reply.errorText);
        assertTrue(reply.builtAt > 0 && reply.cost > 0);
        assertTrue(app().contains("useState"));
        // The in-memory files match what the store saved for p1, with one version and the prompt
        // plus reply in the saved chat.
        assertEquals(vm.getProjectFilesMap(), vm.store.loadFiles("p1"));
        assertEquals(1, vm.store.loadVersions("p1").size());
        assertEquals(2, vm.store.loadChat("p1").size());
        // The build also renamed the project from New app, and partial.json, the record of files
        // written mid-build, is gone once it finished.
        assertEquals("Todo list", vm.store.loadProjectMeta("p1").name);
        assertFalse(new java.io.File(vm.store.projectDir("p1"), "partial.json").exists());
        // the request carried the asset's system prompt
        String prompt = new String(app.getAssets().open("engine/system_prompt.md").readAllBytes(), "UTF-8");
        assertTrue(system.startsWith(prompt.trim()));
    }

    @Test public void aRenameIsTrimmedCollapsedAndCut() {
        vm.store.saveProjectMeta(vm.getProject());
        vm.renameProject("p1", "   ");
        assertEquals("New app", vm.store.loadProjectMeta("p1").name);
        vm.renameProject("p1", "  My \t  Shop  " + "x".repeat(70));
        // Whitespace runs collapse to one space and the ends are trimmed, giving "My Shop " plus
        // 70 x, 78 characters, cut to the first 60.
        assertEquals(("My Shop " + "x".repeat(70)).substring(0, 60), vm.store.loadProjectMeta("p1").name);
        assertEquals(vm.store.loadProjectMeta("p1").name, vm.getProject().name);
    }

    @Test public void anEditChangesOnlyTheLineItNames() throws Exception {
        send("Build a todo list");
        String before = app();
        send("Change the title to Groceries");
        assertTrue(app().contains("Groceries"));
        // The edit changed text without adding or removing lines, and its step reports a single
        // edit.
        assertEquals(before.split("\n").length, app().split("\n").length);
        assertEquals("Edited 1×", ((BuildStep) lastReply().steps.get(0)).detail);
        assertEquals(2, vm.store.loadVersions("p1").size());
    }

    @Test public void aQuestionGetsAChatAnswerAndChangesNoFile() throws Exception {
        send("What files does this project have?");
        assertTrue(lastReply().chatReply.contains("src/App.tsx"));
        // builtAt stays 0 for an answer that built nothing, and the files still equal the
        // skeleton.
        assertEquals(0L, lastReply().builtAt);
        assertEquals(AppHelpers.loadSkeletonMap(app), vm.getProjectFilesMap());
    }

    @Test public void stopEndsTheReplyAsStopped() throws Exception {
        vm.sendPrompt("Build a counter", false, Collections.emptyList());
        vm.stopGeneration();
        finish();
        assertEquals("Stopped", lastReply().errorText);
    }

    @Test public void tryAgainRollsBackTheLastBuildAndResends() throws Exception {
        send("Build a todo list");
        send("Change the title to Groceries");
        // revertLastBuild rolls back and resends the last prompt, so the third request repeats the
        // edit and the title comes back.
        vm.revertLastBuild();
        finish();
        assertEquals(3, requests.size());
        assertTrue(requests.get(2).contains("Change the title to Groceries"));
        assertTrue(app().contains("Groceries"));
        // Six entries, two for each of the three requests sent.
        assertEquals(6, vm.chatLog.size());
    }

    @Test public void fixingPreviewErrorsSendsThemWithTheCode() throws Exception {
        send("Build a todo list");
        // One compile error arrives as if from the preview; the fix request must carry it as
        // [kind] message (file: path) inside preview_errors, plus that file's code and the fix
        // instruction.
        vm.onPreview(new ErrorEvent(0, "compile", "Unexpected token (3:5)", "src/App.tsx", ""));
        vm.fixPreviewErrors();
        finish();
        String sent = requests.get(1);
        assertTrue(sent.contains("<preview_errors>") && sent.contains("[compile] Unexpected token (3:5) (file: src/App.tsx)"));
        assertTrue(sent.contains("code at src/App.tsx"));
        assertTrue(sent.contains("Fix the errors shown in the preview."));
    }

    @Test public void aCutOffFileIsContinued() throws Exception {
        // A 120-token output limit cuts the first reply inside a file, so the app keeps asking for
        // the rest.
        vm.store.prefs.edit().putInt("maxTokens", 120).apply();
        send("Build a todo list");
        // the first reply and three continuations, each asking for the rest
        assertEquals(4, requests.size());
        assertTrue(requests.get(1).contains("You ran out of output space in the middle of a file."));
        assertEquals("", lastReply().errorText);
    }

    @Test public void aKeyTheAppNeedsIsAskedForThenReadByTheApp() throws Exception {
        send("Build a weather app that uses the OpenWeather API");
        KeyInput key = (KeyInput) lastReply().secrets.get(0);
        assertEquals("OPENWEATHER_API_KEY", key.name);
        assertEquals("OpenWeather API key", key.displayName());
        assertEquals(AppHelpers.loadSkeletonMap(app), vm.getProjectFilesMap());
        // the key card's Save key, then Plinth's follow-up asks for the files
        new ReportTask(vm, key, StateFactory.mutableStateOf("owm-0123456789"), StateFactory.mutableStateOf(true), StateFactory.mutableStateOf(0)).invoke();
        assertEquals("Key saved on this phone", vm.statusMessage.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        finish();
        // The follow-up names the key as available, and the app reads it through
        // window.plinthSecret instead of embedding the value.
        assertTrue(requests.get(1).contains("<secrets_available>") && requests.get(1).contains("OPENWEATHER_API_KEY"));
        assertTrue(app().contains("window.plinthSecret(\"OPENWEATHER_API_KEY\")"));
        assertFalse(app().contains("owm-0123456789"));
    }

    @Test public void aPickedImageReachesTheRequestAndTheReplyNamesItsSize() throws Exception {
        java.io.File picked = new java.io.File(app.getCacheDir(), "shot.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        AppScreens.archive(vm, android.net.Uri.fromFile(picked), (byte) 0);
        // The picked image is loaded in the background; the prompt is sent only once pendingImage
        // is set.
        idleWhile(() -> vm.pendingImage.getValue() == null);
        send("What is in this picture?");
        // The first request's last message is a list of parts whose JSON text includes image_url,
        // and the reply names the picture's size.
        assertTrue(requests.get(0).contains("\"image_url\""));
        assertTrue(lastReply().chatReply.contains("the attached 720×1280 image"));
    }

    @Test public void theFreePlanStopsAtTenNewBuildsADay() throws Exception {
        vm.selectModel("plinth-free");
        // freeDay holds today's date in the same yyyy-MM-dd form, so the stored count of 10
        // belongs to today and the cap is already reached.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        vm.store.prefs.edit().putString("freeDay", today).putInt("freeBuilds", 10).apply();
        vm.sendPrompt("Build a todo list", false, Collections.emptyList());
        // The cap is checked at once: no build starts, no request is sent, and the prompt and the
        // error reply are still saved.
        assertFalse(vm.isBuilding());
        assertEquals("free_cap", lastReply().errorCode);
        assertTrue(requests.isEmpty());
        assertEquals(2, vm.store.loadChat("p1").size());
    }

    @Test public void pageEventsReachTheProject() throws Exception {
        send("Build a todo list");
        PreviewRenderer host = vm.getPreviewHost();
        JsBridge bridge = (JsBridge) shadowOf(host.webView).getJavascriptInterface("PlinthBridge");
        // Events carry the load id of the current push; one with a different id is dropped.
        int load = host.pushId;
        bridge.postMessage("{\"type\":\"console\",\"level\":\"warn\",\"text\":\"slow\",\"load\":" + load + "}");
        bridge.postMessage("{\"type\":\"error\",\"kind\":\"runtime\",\"message\":\"x is undefined\",\"file\":\"src/App.tsx\",\"load\":" + load + "}");
        bridge.postMessage("{\"type\":\"select\",\"selector\":\"h1\",\"tag\":\"h1\",\"text\":\"Todo\",\"html\":\"<h1>Todo</h1>\"}");
        bridge.postMessage("{\"type\":\"repair\",\"file\":\"src/App.tsx\",\"content\":\"export default () => null;\\n\",\"line\":1}");
        // from an older push: dropped
        bridge.postMessage("{\"type\":\"console\",\"level\":\"log\",\"text\":\"old\",\"load\":" + (load + 5) + "}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, vm.consoleLog.size());
        assertEquals("slow", ((LogEntry) vm.consoleLog.get(0)).message);
        assertEquals("x is undefined", ((PreviewError) vm.previewErrors.get(0)).message);
        assertEquals("h1", ((ElementSelection) vm.selectedElement.getValue()).tag);
        // After these events the mode is chat, and the repair's content is already in the saved
        // files.
        assertEquals(ChatMode.CHAT, vm.getMode());
        assertEquals("export default () => null;\n", vm.store.loadFiles("p1").get("src/App.tsx"));
    }

    @Test public void aFinishedBuildNotifiesWhileThePreviewIsHidden() throws Exception {
        // With the preview hidden, the finished build posts notification 42 on the done channel,
        // titled with the project name.
        vm.previewVisible = false;
        send("Build a todo list");
        android.app.Notification done = shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getNotification(42);
        assertEquals("New app is ready", shadowOf(done).getContentTitle());
        assertEquals("Tap to open the preview", shadowOf(done).getContentText());
        assertEquals("done", done.getChannelId());
    }

    /** Opens MainActivity, as after a restart, with an activeBuild record of the given age. */
    BuildViewModel openWithActiveBuild(long age) throws Exception {
        // Marks the legal terms accepted and onboarding done, and leaves an activeBuild record:
        // project p1, start time now minus age, the prompt, the project name, a draft flag and
        // zero resumes.
        vm.store.prefs.edit().putString("legalAccepted", "2026-10-19.2").putBoolean("onboarded", true)
                .putString("activeBuild", new org.json.JSONObject().put("p", "p1").put("t", System.currentTimeMillis() - age)
                        .put("text", "Build a todo list").put("name", "New app").put("draft", true).put("resumes", 0).put("auto", false).toString())
                .apply();
        // androidx keeps the view-model factory, with its Application, in a static: one per process, not per test.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        // Clearing that static makes the new activity's view model come from a factory holding
        // this test's Application.
        factory.set(null, null);
        com.ralrinia.plinth.MainActivity activity = org.robolectric.Robolectric.buildActivity(com.ralrinia.plinth.MainActivity.class).setup().get();
        vm = activity.getViewModel();
        // Moves the clock 400 ms so whatever the activity schedules on start runs, then waits for
        // the build.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        finish();
        return vm;
    }

    @Test public void anInterruptedBuildResumesWhenTheAppOpens() throws Exception {
        vm.store.saveFiles("p1", Collections.singletonMap("src/index.css", "body {}\n"));
        // partial.json names src/App.tsx as already written, which the resumed request must tell
        // the model.
        new java.io.FileOutputStream(new java.io.File(vm.store.projectDir("p1"), "partial.json")).write("{\"src/App.tsx\":\"x\"}".getBytes());
        // A minute old is resumable while three hours, in the next test, is not, so the cut-off
        // lies between them.
        openWithActiveBuild(60_000L);
        assertEquals("Plinth was closed before this build finished. Picking it up again\u2026", ((ChatLogEntry) vm.chatLog.get(0)).text);
        assertTrue(requests.get(0).contains("These files were already written in that run: src/App.tsx."));
        assertTrue(lastReply().builtAt > 0);
        assertEquals(null, vm.store.prefs.getString("activeBuild", null));
    }

    @Test public void aBuildTooOldToResumeLeavesANote() throws Exception {
        vm.store.saveChat("p1", Collections.emptyList());
        openWithActiveBuild(3 * 3600_000L);
        List chat = vm.store.loadChat("p1");
        // The too-old build is not sent again; the chat instead opens with an entry marked
        // interrupted.
        assertEquals("interrupted", ((ChatLogEntry) chat.get(0)).errorCode);
        assertTrue(requests.isEmpty());
    }
}
