/*
 * Drives an on-device app builder from a single Android ViewModel that holds every piece of UI
 * state as snapshot state: navigation, models, projects, chat log, preview and publishing.
 * WorkspaceStore keeps preferences, the key vault and per-project files on disk, and nearly every
 * user action reads or writes through it. A prompt goes through sendPrompt, which packs the
 * conversation and project files into one request and starts a coroutine. Stream callbacks created
 * by createStreamCallback and updateStreamingMessage then fill the in-flight reply and the working
 * copy of the files. The preview renderer reports back through onPreview, and on a finished load
 * that handler can post an automatic fix prompt. revertLastBuild, restoreSnapshot and undo move
 * the project between saved versions.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.AndroidViewModel;

import com.ralrinia.plinth.GenerationService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends AndroidViewModel so it can reach the Application for preferences, assets, system
 * services and starting activities, and so its state survives configuration changes.
 */
public final class BuildViewModel extends AndroidViewModel {
    /**
     * Number of automatic fix prompts sent for the current request. onPreview allows at most two.
     * It is reset to 0 when the user sends a prompt that is not automatic, when a project is
     * selected, and when fixPreviewErrors runs.
     */
    public int fixAttempts;
    /**
     * Client for the request in flight, replaced by each sendPrompt. stopGeneration sets it to
     * null before handing the old client to a background thread.
     */
    public LlmProviderClient generation;
    /**
     * Copied into the saved activeBuild record by the next sendPrompt, then reset to 0 right
     * after, so a count is recorded only once.
     */
    public int resumeCount;
    /**
     * Extra text appended to the end of the next request only. sendPrompt consumes it and sets it
     * back to null.
     */
    public String pendingMessage;
    public boolean restoring;
    /**
     * The preview renderer, or null when none exists. getPreviewHost creates it. onPreviewGone and
     * onCleared destroy its WebView and clear this field.
     */
    public PreviewRenderer previewHost;
    /**
     * Read when a pending fix load finishes: if no errors remain and the mode is CHAT, the mode
     * switches to PREVIEW. The flag is cleared on that path whatever the outcome.
     */
    public boolean fixPending;
    public long lastSaveTime;
    public Map draftFiles;
    /**
     * Whether the request just started counts as a new free build. sendPrompt sets it from its
     * newBuild decision before launching the turn.
     */
    public boolean newFreeBuild;
    public boolean busy;
    /**
     * Persistence for preferences, the key vault, project directories and versions. The
     * constructor builds it before any other field reads preferences.
     */
    public final WorkspaceStore store;
    public final Handler mainHandler;
    /**
     * Navigation stack whose last element is the visible screen. selectProject pushes a
     * ProjectEntry, and goBack pops, but never the last remaining screen.
     */
    public final SnapshotStateList backStack;
    public final SnapshotMutableState theme;
    public final SnapshotMutableState models;
    public final SnapshotMutableState selectedModelId;
    public final SnapshotMutableState legalAccepted;
    public final SnapshotMutableState openRouterModels;
    public final SnapshotMutableState freeBuildsToday;
    public final SnapshotMutableState webSearchEnabled;
    public final ItemHolder generationLock;
    public final SnapshotMutableState temperature;
    /**
     * Null means no user limit. sendPrompt re-reads the raw preference and then uses the provider
     * default in that case.
     */
    public final SnapshotMutableState maxTokens;
    public final SnapshotMutableState autoRetry;
    public final SnapshotMutableState autoFix;
    public final SnapshotMutableState projectList;
    public final SnapshotMutableState selectedProject;
    public final SnapshotMutableState projectFiles;
    public final SnapshotStateList chatLog;
    /**
     * Saved versions of the current project. undo treats index 1 as the version before the current
     * one, so a list with fewer than two entries has nothing to undo.
     */
    public final SnapshotMutableState undoHistory;
    public final SnapshotMutableState mode;
    public final SnapshotMutableState previewDevice;
    public final SnapshotMutableState building;
    public final SnapshotMutableState stopRequested;
    /**
     * The assistant entry being streamed, or null when no build is showing. updateStreamingMessage
     * only ever replaces a non-null value.
     */
    public final SnapshotMutableState streamingMessage;
    public final SnapshotMutableState pendingSave;
    public final SnapshotMutableState retryCount;
    public final SnapshotMutableState estimatedTokens;
    public final SnapshotStateList consoleLog;
    public final SnapshotStateList previewErrors;
    public final SnapshotMutableState selectedElement;
    public final SnapshotMutableState selectMode;
    public final SnapshotMutableState pendingImage;
    public final SnapshotMutableState statusMessage;
    public final SnapshotMutableState modifiedPaths;
    public final SnapshotMutableState buildStartedAt;
    public final SnapshotMutableState draftText;
    public final SnapshotMutableState pendingReference;
    public final SnapshotMutableState fixInProgress;
    public final SnapshotMutableState chatDirty;
    /**
     * Created on first getSecretStore call, not in the constructor.
     */
    public final LazyValue secretStore;
    /**
     * Incremented each time the preview host is torn down, so readers of this state observe a new
     * value.
     */
    public final SnapshotMutableState previewVersion;
    /**
     * Load id of the preview build whose result should decide an automatic fix, or -1 for none.
     * onPreview compares it with RepairStatus load ids and resets it to -1 on a match.
     */
    public int pendingFixBuild;
    public final SnapshotMutableState progressLabel;
    public final SnapshotMutableState providerLabel;
    /**
     * Edits whose search blocks did not match, reported once: sendPrompt moves them into the
     * request's edit_failures section and resets this list to empty.
     */
    public List failedEdits;
    public boolean previewVisible;
    /**
     * No replay and no extra buffer, so an emitted event is only seen by collectors already
     * subscribed at that moment.
     */
    public final MutableSharedFlow eventBus;
    public final SnapshotMutableState publishing;
    public final SnapshotMutableState publishError;
    public final SnapshotMutableState fixRound;
    public final SnapshotMutableState keyRevision;
    // The interrupted build MainActivity.onResume found, until BuildResumeTask picks it up.
    public PendingBuild pendingBuild;
    // The link name being published, shown while a publish runs.
    public final SnapshotMutableState publishSlug = StateFactory.mutableStateOf(null);

    public BuildViewModel(Application application) {
        super(application);
        // The store is filled field by field, and seedDefaultModel runs before loadModels is first
        // called below, so the start screen and the models state both see the seeded default.
        WorkspaceStore recordStore = new WorkspaceStore();
        recordStore.prefs = application.getSharedPreferences("plinth", 0);
        recordStore.vault = new KeyVault(application, "plinth_vault", "plinth_api_keys_v1");
        File projectsDir = new File(application.getFilesDir(), "projects");
        projectsDir.mkdirs();
        recordStore.projectsDir = projectsDir;
        recordStore.executor = Executors.newSingleThreadExecutor();
        recordStore.seedDefaultModel();
        this.store = recordStore;
        mainHandler = new Handler(Looper.getMainLooper());
        SharedPreferences prefs = this.store.prefs;
        // The home screen is the start only when onboarding was completed and at least one model
        // exists. Otherwise onboarding is shown, even after onboarding if every model was removed.
        Screen[] startScreens = {prefs.getBoolean("onboarded", false) && !this.store.loadModels().isEmpty()
                ? HomeScreen.INSTANCE : OnboardingScreen.INSTANCE};
        SnapshotStateList backStack = new SnapshotStateList();
        backStack.addAll(ArraysKt.asList(startScreens));
        this.backStack = backStack;
        Object themeResult;
        // A missing preference yields LIGHT directly. A stored name that is not an AppTheme
        // constant makes valueOf throw, which is caught and also mapped to LIGHT.
        try {
            String themeName = prefs.getString("theme", "LIGHT");
            themeResult = AppTheme.valueOf(themeName);
        } catch (Throwable e) {
            themeResult = new Failure(e);
        }
        this.theme = StateFactory.mutableStateOf((AppTheme) (themeResult instanceof Failure ? AppTheme.LIGHT : themeResult));
        models = StateFactory.mutableStateOf(this.store.loadModels());
        selectedModelId = StateFactory.mutableStateOf(this.store.getActiveModel());
        // True only when the stored acceptance value equals this exact string. Any other value,
        // including null, gives false.
        this.legalAccepted = StateFactory.mutableStateOf(Intrinsics.areEqual(prefs.getString("legalAccepted", null), "2026-10-19.2"));
        Set liveIds = FreeModelCatalog.parseIds(prefs.getString("freeLiveIds", null));
        // Today's date is formatted with the US locale so the digits and format stay the same
        // whatever the device language is.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        openRouterModels = StateFactory.mutableStateOf(FreeModelCatalog.liveModels(liveIds, today));
        freeBuildsToday = StateFactory.mutableStateOf(this.store.getFreeBuildsToday());
        webSearchEnabled = StateFactory.mutableStateOf(prefs.getBoolean("webSearch", true));
        generationLock = new ItemHolder((byte) 5);
        // Startup work runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        ProfileFormat.launch(ViewModelScopes.viewModelScope(this), null, new AppStartupTask(this, null, (byte) 0), 3);
        // Pruning old projects may fail without stopping construction. The project list below is
        // read after pruning, so it reflects what remains.
        try {
            WorkspaceStore.pruneOldProjects(this.store);
        } catch (Throwable e) {}
        temperature = StateFactory.mutableStateOf(this.store.getTemperature());
        int savedMaxTokens = prefs.getInt("maxTokens", 0);
        // A stored value of 0 or less means "no limit set" and is held as null.
        maxTokens = StateFactory.mutableStateOf(savedMaxTokens <= 0 ? null : savedMaxTokens);
        autoRetry = StateFactory.mutableStateOf(prefs.getBoolean("autoRetry", true));
        this.autoFix = StateFactory.mutableStateOf(prefs.getBoolean("autoFix", true));
        projectList = StateFactory.mutableStateOf(this.store.listProjects());
        this.selectedProject = StateFactory.mutableStateOf(null);
        projectFiles = StateFactory.mutableStateOf(MapsKt.emptyMap());
        chatLog = new SnapshotStateList();
        undoHistory = StateFactory.mutableStateOf(CollectionsKt.emptyList());
        mode = StateFactory.mutableStateOf(ChatMode.CHAT);
        previewDevice = StateFactory.mutableStateOf(DeviceType.PHONE);
        building = StateFactory.mutableStateOf(false);
        stopRequested = StateFactory.mutableStateOf(false);
        streamingMessage = StateFactory.mutableStateOf(null);
        pendingSave = StateFactory.mutableStateOf(null);
        retryCount = StateFactory.mutableStateOf(0);
        estimatedTokens = StateFactory.mutableStateOf(0);
        consoleLog = new SnapshotStateList();
        previewErrors = new SnapshotStateList();
        selectedElement = StateFactory.mutableStateOf(null);
        selectMode = StateFactory.mutableStateOf(false);
        pendingImage = StateFactory.mutableStateOf(null);
        statusMessage = StateFactory.mutableStateOf(null);
        modifiedPaths = StateFactory.mutableStateOf(SetsKt.emptySet());
        buildStartedAt = StateFactory.mutableStateOf(0L);
        draftText = StateFactory.mutableStateOf("");
        pendingReference = StateFactory.mutableStateOf(null);
        fixInProgress = StateFactory.mutableStateOf(false);
        chatDirty = StateFactory.mutableStateOf(false);
        LazyFactory secretStoreFactory = new LazyFactory(this, (byte) 0);
        secretStore = new LazyValue(secretStoreFactory);
        previewVersion = StateFactory.mutableStateOf(0);
        // -1 marks that no preview load is awaiting an automatic fix check.
        pendingFixBuild = -1;
        progressLabel = StateFactory.mutableStateOf(null);
        providerLabel = StateFactory.mutableStateOf(null);
        failedEdits = CollectionsKt.emptyList();
        previewVisible = true;
        eventBus = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        publishing = StateFactory.mutableStateOf(false);
        publishError = StateFactory.mutableStateOf(null);
        fixRound = StateFactory.mutableStateOf(0);
        keyRevision = StateFactory.mutableStateOf(0);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of mask means auto takes its default false, and bit 4
     * means fixContext takes an empty list. For example, mask 6 sends text as a plain user request
     * with no errors attached.
     */
    public static void sendPrompt$default(BuildViewModel viewModel, String text, boolean auto, IndexedList fixContext, int mask) {
        viewModel.sendPrompt(text, (mask & 2) != 0 ? false : auto, (mask & 4) != 0 ? CollectionsKt.emptyList() : fixContext);
    }

    /**
     * Every stream event is routed through one EventDispatcher that shares these mutable holders
     * with the coroutine started in sendPrompt. Plan, summary, reply, file operations and the
     * working file map are therefore written in place during streaming.
     */
    public static final StreamBlockParser createStreamCallback(BuildViewModel viewModel, ArrayList fileOps,
            LinkedHashMap workingFiles, LinkedHashSet writtenPaths, ObjectRef plan, ObjectRef summary, ObjectRef chatReply,
            BuildRecord project) {
        return new StreamBlockParser(new EventDispatcher(viewModel, fileOps, workingFiles, writtenPaths, plan, summary,
                chatReply, project));
    }

    /**
     * Rebuilds the streaming entry with the latest plan, file operations, summary and chat reply
     * while keeping every other field of the current entry.
     */
    public static final void updateStreamingMessage(BuildViewModel viewModel, ObjectRef plan, List fileOps, ObjectRef summary,
            ObjectRef chatReply) {
        ChatLogEntry current = (ChatLogEntry) viewModel.streamingMessage.getValue();
        ChatLogEntry updated;
        if (current != null) {
            String planText = (String) plan.element;
            // A copy of the operation list is stored, so later additions by the stream do not
            // change an entry already published to the UI.
            List ops = CollectionsKt.toList(fileOps);
            String summaryText = (String) summary.element;
            String replyText = (String) chatReply.element;
            long timestamp = current.timestamp;
            MessageRole role = current.role;
            String text = current.text;
            int promptTokens = current.promptTokens;
            int completionTokens = current.completionTokens;
            double cost = current.cost;
            int durationSeconds = current.durationSeconds;
            long builtAt = current.builtAt;
            boolean hasImage = current.hasImage;
            boolean auto = current.auto;
            String errorText = current.errorText;
            String modelName = current.modelName;
            String errorCode = current.errorCode;
            List secrets = current.secrets;
            updated = new ChatLogEntry(timestamp, role, text, planText, ops, summaryText, promptTokens, completionTokens,
                    cost, durationSeconds, builtAt, hasImage, auto, errorText, modelName, errorCode, replyText,
                    secrets);
        } else {
            // When the streaming entry was already cleared, for example because the build ended,
            // it stays null, so a late callback cannot bring it back.
            updated = null;
        }
        viewModel.streamingMessage.setValue(updated);
    }

    /**
     * Builds the follow-up turn for a reply that was cut off. The history gets an assistant turn
     * describing what was produced, or "(cut off)" when that description is blank. Then a user
     * turn asks the model to continue. For saved files [a.js, b.css], the user turn includes "
     * These files were saved completely: a.js, b.css." and tells the model not to repeat them.
     */
    public static List<ProviderMessage> continuationMessages(List history, String plan, List savedFiles) {
        String reply = ReplyFormatter.describe(plan, savedFiles, "");
        String assistantText = StringsKt.isBlank(reply) ? "(cut off)" : reply;
        return CollectionsKt.plus(CollectionsKt.plus(history, new ProviderMessage("assistant", assistantText, null, null, null, 28)),
                new ProviderMessage("user",
                StringJoin.concat("Your previous reply was cut off.",
                !savedFiles.isEmpty()
                ? StringJoin.concat(" These files were saved completely: ", CollectionUtils.joinToString(savedFiles, null, null, null, null, 63), ".") : "",
                " Continue exactly where you stopped: write every REMAINING file from your plan in full using the same < file path=\"\u2026\"> protocol, then the <summary>. Do not repeat the plan or any saved file."),
                null, null, null, 28));
    }

    /**
     * Routes each preview event by type: console lines, runtime errors, element picks, file
     * repairs and load status. Console, error and status events carrying a positive build id that
     * differs from the host's current pushId are dropped, so only the newest push affects the UI.
     * Any other event type throws NoWhenBranchMatchedException.
     */
    public final void onPreview(PreviewEvent event) {
        PreviewRenderer host = previewHost;
        boolean isConsole = event instanceof ConsoleEvent;
        SnapshotStateList console = consoleLog;
        if (isConsole) {
            ConsoleEvent consoleEvent = (ConsoleEvent) event;
            String level = consoleEvent.level;
            int buildId = consoleEvent.buildId;
            // Ignore events from an older preview build.
            if (buildId > 0 && host != null && buildId != host.pushId) {
                return;
            }
            // A console line is logged unless it is an error whose build id is in host.pushIds.
            // Everything is logged when there is no host.
            if (host == null || !host.pushIds.contains(buildId) || !level.equals("error")) {
                String message = consoleEvent.message;
                console.add(new LogEntry(level, message));
                // The console keeps at most 300 lines: after the 301st is added, the oldest is
                // removed.
                if (console.size() > 300) {
                    console.remove(0);
                    return;
                }
            }
        } else {
            boolean isError = event instanceof ErrorEvent;
            SnapshotStateList errors = previewErrors;
            if (isError) {
                ErrorEvent errorEvent = (ErrorEvent) event;
                String message = errorEvent.message;
                int buildId = errorEvent.buildId;
                if (buildId > 0 && host != null && buildId != host.pushId) {
                    return;
                }
                // Error events with an id in host.pushIds are not recorded. Otherwise the error
                // goes into previewErrors and is echoed to the console as an error line.
                if (host == null || !host.pushIds.contains(buildId)) {
                    String kind = errorEvent.kind;
                    String file = errorEvent.file;
                    String stack = errorEvent.stack;
                    errors.add(new PreviewError(kind, message, file, stack));
                    console.add(new LogEntry("error", message));
                    return;
                }
            } else {
                boolean isPick = event instanceof ElementPickedEvent;
                SnapshotMutableState modeState = this.mode;
                ChatMode chat = ChatMode.CHAT;
                if (isPick) {
                    ElementPickedEvent picked = (ElementPickedEvent) event;
                    String selector = picked.selector;
                    String tag = picked.tag;
                    String text = picked.text;
                    String html = picked.html;
                    // Picking an element ends the pick: select mode is cleared and the mode goes back
                    // to CHAT.
                    setSelectedElement(new ElementSelection(selector, tag, text, html));
                    selectMode.setValue(Boolean.FALSE);
                    modeState.setValue(chat);
                    return;
                }
                // A repaired file from the preview replaces the stored content. The map is then
                // re-sorted by path through TreeMap and written to disk at once. Without a
                // selected project nothing changes.
                if (event instanceof Repaired) {
                    BuildRecord project = getProject();
                    if (project != null) {
                        Map files = getProjectFilesMap();
                        Repaired update = (Repaired) event;
                        String content = update.content;
                        String path = update.file;
                        // Only existing files are updated, and only when their content changed.
                        if (files.get(path) != null && !Intrinsics.areEqual(getProjectFilesMap().get(path), content)) {
                            Map current = getProjectFilesMap();
                            Map updated;
                            // Collections.singletonMap is immutable, so it is used only when there
                            // is nothing to copy. Otherwise a LinkedHashMap copy receives the
                            // change, which leaves the current state map untouched.
                            if (current.isEmpty()) {
                                updated = Collections.singletonMap(path, content);
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(current);
                                copy.put(path, content);
                                updated = copy;
                            }
                            setProjectFiles(new TreeMap<>(updated));
                            String projectId = project.id;
                            Map saved = getProjectFilesMap();
                            this.store.saveFiles(projectId, saved);
                            return;
                        }
                    }
                } else {
                    if (!(event instanceof RepairStatus)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    RepairStatus statusEvent = (RepairStatus) event;
                    int buildId = statusEvent.load;
                    String status = statusEvent.status;
                    if (buildId > 0 && host != null && buildId != host.pushId) {
                        return;
                    }
                    // A new load wipes the errors and console first, so the messages that follow
                    // belong only to this load.
                    if (status.equals("loading")) {
                        errors.clear();
                        console.clear();
                    }
                    // Only a finished load, "ok" or "error", with an id outside host.pushIds moves
                    // on. An "ok" that reports zero errors also clears any errors still listed.
                    if ((host == null || !host.pushIds.contains(buildId)) && (status.equals("ok") || status.equals("error"))) {
                        if (status.equals("ok") && statusEvent.errors == 0) {
                            errors.clear();
                        }
                        BuildRecord project = getProject();
                        Handler handler = this.mainHandler;
                        if (project != null) {
                            // A TaskRunnable for the project runs 700 ms later on the main thread.
                            // It is posted for every finished load while a project is selected,
                            // whether or not a fix follows.
                            handler.postDelayed(new TaskRunnable(this, project, (byte) 2), 700L);
                        }
                        int pending = pendingFixBuild;
                        // The fix check only happens for the load sendPrompt's flow marked in
                        // pendingFixBuild, and never while a build is running. The marker is
                        // cleared first, so a load can trigger at most one check.
                        if (pending > 0 && buildId == pending && !isBuilding()) {
                            pendingFixBuild = -1;
                            // Automatically ask the model to fix preview errors, at most twice.
                            if (!errors.isEmpty() && (Boolean) autoFix.getValue()) {
                                int attempts = fixAttempts;
                                if (attempts < 2) {
                                    // Example: with 3 errors and fixAttempts 0, the count becomes
                                    // 1 and the notice reads "fixing 3 small issues (try 1 of
                                    // 2)…". A third round is refused because attempts must be
                                    // below 2.
                                    fixAttempts = attempts + 1;
                                    setFixInProgress(true);
                                    long now = System.currentTimeMillis();
                                    String notice = "Checked the preview: fixing " + errors.size() + " small issue"
                                            + (errors.size() > 1 ? "s" : "") + " (try " + fixAttempts + " of 2)\u2026";
                                    MessageRole system = MessageRole.SYSTEM;
                                    ChatLogEntry message = new ChatLogEntry(now, system, notice, null, null, null, 0, 0,
                                            0.0, 0, 0L, false, false, null, null, null, null, null, 262136);
                                    chatLog.add(message);
                                    // The error list is captured at this point and passed to a
                                    // TaskRunnable 600 ms later, so a later clear of previewErrors
                                    // does not empty the fix context.
                                    IndexedList snapshot = Equality.view(errors).c;
                                    handler.postDelayed(new TaskRunnable(this, snapshot, (byte) 1), 600L);
                                    return;
                                }
                            }
                            // Reached when there were no errors, auto-fix is off, or both tries
                            // are used up. The fix state ends, and a clean result seen from CHAT
                            // mode switches to PREVIEW.
                            setFixInProgress(false);
                            if (errors.isEmpty() && fixPending && getMode() == chat) {
                                modeState.setValue(ChatMode.PREVIEW);
                            }
                            fixPending = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the renderer when its view is gone. The WebView is detached from its parent and
     * then destroyed, and a failure in either step is ignored so that the field is still cleared
     * and the version still bumped.
     */
    public final void onPreviewGone() {
        PreviewRenderer host = previewHost;
        if (host != null) {
            try {
                View webView = host.webView;
                ViewParent parent = webView.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                if (group != null) {
                    group.removeView(webView);
                }
            } catch (Throwable e) {}
            try {
                host.webView.destroy();
            } catch (Throwable e) {}
        }
        previewHost = null;
        SnapshotMutableState version = previewVersion;
        // Bumping previewVersion after previewHost is set to null means the next getPreviewHost
        // call builds a fresh renderer.
        version.setValue(((Number) version.getValue()).intValue() + 1);
    }

    /**
     * Opens a link in an external activity started from the application context.
     */
    public final void openUrl(String url) {
        Context context = getApplication();
        Object result;
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // Any failure to start the activity, such as no app handling the link, is only reported as
        // a status message.
        if (ResultUtils.exceptionOrNull(result) != null) {
            setStatusMessage("No browser found");
        }
    }

    /**
     * Opening the project that is currently building only pushes its screen, so the in-memory
     * files, chat and streaming state of the running build are kept. Any other project has its
     * metadata, files, chat and versions reloaded from disk, and per-session preview state is
     * reset. An id with no stored metadata does nothing, not even navigation.
     */
    public final void selectProject(String id) {
        if (isBuilding()) {
            BuildRecord current = getProject();
            if (Intrinsics.areEqual(current != null ? current.id : null, id)) {
                ProjectEntry screen = new ProjectEntry(id);
                backStack.add(screen);
                return;
            }
        }
        BuildRecord record = this.store.loadProjectMeta(id);
        if (record == null) {
            return;
        }
        setSelectedProject(record);
        setChatDirty(false);
        setProjectFiles(this.store.loadFiles(id));
        chatLog.clear();
        chatLog.addAll(this.store.loadChat(id));
        setUndoHistory(this.store.loadVersions(id));
        consoleLog.clear();
        previewErrors.clear();
        setSelectedElement(null);
        fixAttempts = 0;
        modifiedPaths.setValue(SetsKt.emptySet());
        setFixInProgress(false);
        // A project that has both chat messages and saved versions opens in PREVIEW. A project
        // missing either opens in CHAT.
        ChatMode nextMode = !chatLog.isEmpty() && !getUndoHistory().isEmpty() ? ChatMode.PREVIEW : ChatMode.CHAT;
        mode.setValue(nextMode);
        PreviewRenderer host = previewHost;
        if (host != null) {
            // An existing preview host is reused: it gets this project's secrets before the push,
            // so the preview can read them from the first load.
            host.secrets = getSecretStore().valuesFor(id);
            host.push(getProjectFilesMap(), false);
        }
        ProjectEntry screen = new ProjectEntry(id);
        backStack.add(screen);
    }

    /**
     * Creates the renderer lazily and reuses it until onPreviewGone or onCleared() clears previewHost.
     * Secrets and viewport width are set before the first load. With no project, secrets are
     * empty.
     */
    public final PreviewRenderer getPreviewHost() {
        PreviewRenderer existing = previewHost;
        if (existing == null) {
            // The renderer's callbacks are bound to onPreview and onPreviewGone, which is how
            // every preview event and teardown reaches this ViewModel.
            PreviewRenderer created = new PreviewRenderer(getApplication(),
                    new UnaryFunctionRef(1, this, BuildViewModel.class, "onPreview",
                    "onPreview(Lcom/ralrinia/plinth/preview/PreviewEvent;)V", 0, (byte) 1),
                    new NullaryFunctionRef(0, this, BuildViewModel.class, "onPreviewGone", "onPreviewGone()V", 0,
                    (byte) 2));
            previewHost = created;
            BuildRecord project = getProject();
            created.secrets = project != null ? getSecretStore().valuesFor(project.id) : MapsKt.emptyMap();
            created.setLayoutWidth(((DeviceType) previewDevice.getValue()).width);
            Log.i("PlinthPreview", "host created: " + getProjectFilesMap().size() + " files, visible=" + previewVisible
                    + " building=" + isBuilding());
            // The first push sends the current file map, which is empty when no project is loaded.
            created.push(getProjectFilesMap(), false);
            return created;
        }
        return existing;
    }

    /**
     * Publishing is ignored without a selected project or while a publish is already running. The
     * slug is normalised and validated before anything is set, so a bad slug only produces a
     * BAD_SLUG error.
     */
    public final void publish(String slug, boolean isUpdate) {
        BuildRecord project = getProject();
        if (project == null || isPublishing()) {
            return;
        }
        String clean = SlugUtils.slugify(slug);
        String validationError = SlugUtils.validateSlug(clean);
        if (validationError != null) {
            setPublishError(new PublishException(PublishErrorCode.BAD_SLUG, validationError));
            return;
        }
        PreviewRenderer host = previewHost;
        // The HTML is exported from the live preview, so publishing needs a host. Without one it
        // fails with a SERVER-coded error instead of creating a host.
        if (host == null) {
            setPublishError(new PublishException(PublishErrorCode.SERVER, "Open the preview once, then publish."));
            return;
        }
        setPublishing(true);
        setPublishError(null);
        // Clears any previous error and marks publishing before the export starts. PublishCallback
        // receives the exported HTML along with the cleaned slug and the update flag.
        host.exportHtml(project.name, new PublishCallback(this, isUpdate, project, clean, (byte) 1));
    }

    public final void refreshProjects() {
        List list = store.listProjects();
        projectList.setValue(list);
    }

    /**
     * Redoes the last request: it finds the newest typed user request and the newest assistant
     * reply, rolls the files back to before that reply's build when possible, and then resends the
     * request text. Nothing happens while a build is running.
     */
    public final void revertLastBuild() {
        if (!isBuilding()) {
            SnapshotStateList messages = this.chatLog;
            int index = messages.size() - 1;
            IndexedList snapshot = Equality.view(messages).c;
            // Each backward scan records the list's modification count and throws
            // ConcurrentModificationException if the list changes mid-scan. The loop itself does
            // not modify the list.
            int expectedModCount = Equality.modCount(messages);
            MessageRole user;
            Object found;
            ChatLogEntry candidate;
            // Last request typed by the user (not an automatic fix).
            do {
                int hasMore = index >= 0 ? 1 : 0;
                user = MessageRole.USER;
                if (hasMore == 0) {
                    found = null;
                    break;
                }
                if (Equality.modCount(messages) != expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                Equality.checkIndex(index, snapshot.size());
                found = snapshot.get(index);
                index--;
                candidate = (ChatLogEntry) found;
            } while (candidate.role != user || candidate.auto);
            ChatLogEntry request = (ChatLogEntry) found;
            // With no typed request, the newest user message of any kind is used, including
            // automatic fix requests. If there is no user message at all, the method returns
            // without changing anything.
            if (request == null) {
                int userIndex = messages.size() - 1;
                IndexedList userSnapshot = Equality.view(messages).c;
                int userModCount = Equality.modCount(messages);
                Object userFound;
                do {
                    if ((userIndex >= 0 ? 1 : 0) == 0) {
                        userFound = null;
                        break;
                    }
                    if (Equality.modCount(messages) != userModCount) {
                        throw new ConcurrentModificationException();
                    }
                    Equality.checkIndex(userIndex, userSnapshot.size());
                    userFound = userSnapshot.get(userIndex);
                    userIndex--;
                } while (((ChatLogEntry) userFound).role != user);
                request = (ChatLogEntry) userFound;
                if (request == null) {
                    return;
                }
            }
            int replyIndex = messages.size() - 1;
            IndexedList replySnapshot = Equality.view(messages).c;
            int replyModCount = Equality.modCount(messages);
            Object replyFound;
            do {
                if ((replyIndex >= 0 ? 1 : 0) == 0) {
                    replyFound = null;
                    break;
                }
                if (Equality.modCount(messages) != replyModCount) {
                    throw new ConcurrentModificationException();
                }
                Equality.checkIndex(replyIndex, replySnapshot.size());
                replyFound = replySnapshot.get(replyIndex);
                replyIndex--;
            } while (((ChatLogEntry) replyFound).role != MessageRole.ASSISTANT);
            ChatLogEntry reply = (ChatLogEntry) replyFound;
            if (reply != null) {
                long builtAt = reply.builtAt;
                // Rollback needs a reply that actually built (builtAt above 0) and at least two
                // versions. Otherwise the request is resent on top of the current files.
                if (builtAt > 0L && getUndoHistory().size() > 1) {
                    // Go back to the newest version saved before that build.
                    Iterator iterator = getUndoHistory().iterator();
                    Object versionFound;
                    do {
                        if (!iterator.hasNext()) {
                            versionFound = null;
                            break;
                        }
                        versionFound = iterator.next();
                    } while (((ProjectVersion) versionFound).id >= builtAt);
                    ProjectVersion version = (ProjectVersion) versionFound;
                    if (version != null) {
                        Map snapshotFiles = version.files;
                        setProjectFiles(new TreeMap<>(snapshotFiles));
                        BuildRecord project = getProject();
                        if (project != null) {
                            String projectId = project.id;
                            Map files = getProjectFilesMap();
                            // The rolled-back files are saved and pushed to the preview, but no
                            // new version is recorded, unlike restoreSnapshot.
                            this.store.saveFiles(projectId, files);
                        }
                        refreshPreview(getProjectFilesMap());
                    }
                }
            }
            // Resent as a plain user request with no preview errors attached, so it counts as not
            // automatic and resets the fix counter.
            sendPrompt$default(this, request.text, false, null, 6);
            return;
        }
    }

    /**
     * Errors are cleared even when no preview host exists, so stale errors never outlive a file
     * change.
     */
    public final void refreshPreview(Map files) {
        previewErrors.clear();
        PreviewRenderer host = previewHost;
        if (host != null) {
            host.push(files, false);
        }
    }

    /**
     * Normalises the name first. For example, "  My   shop\tapp " becomes "My shop app", and
     * anything past 60 characters is cut. A name that ends up blank is ignored.
     */
    public final void renameProject(String id, String name) {
        String trimmed = StringsKt.trim(name).toString();
        Pattern whitespace = Pattern.compile("\\s+");
        String collapsed = whitespace.matcher(trimmed).replaceAll(" ");
        String clean = StringsKt.take(collapsed, 60);
        if (!StringsKt.isBlank(clean)) {
            WorkspaceStore recordStore = this.store;
            BuildRecord stored = recordStore.loadProjectMeta(id);
            BuildRecord renamedCurrent = null;
            // A stored project gets its metadata rewritten with the new name, the selected copy is
            // updated if it is the same project, and the project list is reloaded.
            if (stored != null) {
                BuildRecord renamed = BuildRecord.copy(stored, null, clean, 0L, 0L, 0.0, 0, null, null, null, 0L, 2045);
                recordStore.saveProjectMeta(renamed);
                BuildRecord current = getProject();
                if (Intrinsics.areEqual(current != null ? current.id : null, id)) {
                    setSelectedProject(renamed);
                }
                refreshProjects();
                setStatusMessage("Renamed to \u201c" + clean + "\u201d");
                return;
            }
            // A project without stored metadata can only be renamed if it is the selected one. It
            // is then renamed in memory only, with no save and no list refresh.
            BuildRecord current = getProject();
            if (Intrinsics.areEqual(current != null ? current.id : null, id)) {
                BuildRecord latest = getProject();
                if (latest != null) {
                    renamedCurrent = BuildRecord.copy(latest, null, clean, 0L, 0L, 0.0, 0, null, null, null, 0L, 2045);
                }
                setSelectedProject(renamedCurrent);
                setStatusMessage("Renamed");
            }
        }
    }

    /**
     * Makes a saved version current: the files are saved, and the restore is recorded as a new
     * version labelled "Restored: " plus the old label, rather than discarding newer versions. A
     * system message is added to the chat and the preview is updated. Without a selected project
     * nothing changes.
     */
    public final void restoreSnapshot(ProjectVersion version) {
        String label = version.label;
        BuildRecord project = getProject();
        if (project == null) {
            return;
        }
        String projectId = project.id;
        Map snapshotFiles = version.files;
        setProjectFiles(new TreeMap<>(snapshotFiles));
        Map files = getProjectFilesMap();
        WorkspaceStore recordStore = this.store;
        recordStore.saveFiles(projectId, files);
        long now = System.currentTimeMillis();
        String summary = "Restored: ".concat(label);
        Map current = getProjectFilesMap();
        // The same timestamp is used for the new version id and the chat message, and the version
        // list is reloaded from the store so the state matches disk.
        recordStore.saveVersion(projectId, new ProjectVersion(now, summary, current, CollectionsKt.emptyList()));
        setUndoHistory(recordStore.loadVersions(projectId));
        String notice = StringJoin.concat("Restored the version \u201c", label, "\u201d.");
        MessageRole system = MessageRole.SYSTEM;
        ChatLogEntry message = new ChatLogEntry(now, system, notice, null, null, null, 0, 0, 0.0, 0, 0L, false, false,
                null, null, null, null, null, 262136);
        SnapshotStateList messages = this.chatLog;
        messages.add(message);
        // The chat is saved here directly, unlike the blocked-request path in sendPrompt, which
        // skips saving for dirty chats.
        recordStore.saveChat(projectId, Equality.view(messages).c);
        refreshPreview(getProjectFilesMap());
        setStatusMessage("Version restored");
    }

    /**
     * Saves a model and its key, updates the per-provider list of recent model ids, reloads the
     * models and marks onboarding done. Any exception is rethrown unchanged, including checked
     * ones.
     */
    public final void saveModel(ModelConfig model, String apiKey) {
        try {
            String modelEntryId = model.id;
            List existing = getModels();
            int isNewModel;
            // isNewModel is 1 when no existing config has the same id, and only then does the
            // saved model become the active one.
            checked: {
                noneMatch: {
                    if (existing == null || !existing.isEmpty()) {
                        Iterator iterator = existing.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noneMatch;
                            }
                        } while (!((ModelConfig) iterator.next()).id.equals(modelEntryId));
                        isNewModel = 0;
                        break checked;
                    }
                }
                isNewModel = 1;
            }
            WorkspaceStore recordStore = this.store;
            recordStore.saveModel(model, apiKey);
            SharedPreferences prefs = recordStore.prefs;
            String providerId = model.providerId;
            String modelId = model.modelId;
            if (!StringsKt.isBlank(modelId)) {
                Object parsed;
                try {
                    parsed = new JSONObject(prefs.getString("recentModels", "{}"));
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                // A corrupt recentModels preference is replaced by an empty object rather than
                // aborting the save.
                JSONObject recent = (JSONObject) (parsed instanceof Failure ? new JSONObject() : parsed);
                List latest = CollectionsKt.listOf(modelId);
                Iterable previous = recordStore.loadRecentModels(providerId);
                ArrayList others = new ArrayList<>();
                for (Object entry : previous) {
                    // The saved id is removed from the old list and placed first. Example: old [a,
                    // b, c] and saving b gives [b, a, c]. Saving d into eight entries drops the
                    // oldest.
                    if (!Intrinsics.areEqual((String) entry, modelId)) {
                        others.add(entry);
                    }
                }
                // Most recent first, at most 8 per provider.
                List merged = CollectionsKt.take(CollectionsKt.plus(latest, others), 8);
                recent.put(providerId, new JSONArray(merged));
                prefs.edit().putString("recentModels", recent.toString()).apply();
            }
            List loaded = recordStore.loadModels();
            models.setValue(loaded);
            if (isNewModel != 0) {
                recordStore.setActiveModel(modelEntryId);
            }
            // The active id is read back from the store, so the state reflects whatever the store
            // decided even when the model was not new.
            String active = recordStore.getActiveModel();
            selectedModelId.setValue(active);
            prefs.edit().putBoolean("onboarded", true).apply();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the names that the project's files reference and that also have a saved value for
     * this project, in the order the references are found. With no project the list is empty.
     */
    public final List getUsedSecrets() {
        BuildRecord project = getProject();
        if (project != null) {
            SortedSet names = getSecretStore().namesFor(project.id);
            Iterable referenced = ResponseParser.secretReferences(getProjectFilesMap());
            ArrayList used = new ArrayList<>();
            for (Object element : referenced) {
                String name = (String) element;
                if (names.contains(name)) {
                    used.add(element);
                }
            }
            return used;
        }
        return CollectionsKt.emptyList();
    }

    public final void selectModel(String id) {
        store.setActiveModel(id);
        selectedModelId.setValue(id);
    }

    /**
     * Runs one build turn. It checks the model and the free-use limits, records the user message,
     * converts recent chat into alternating API turns, and packs the project files, selection,
     * preview errors and past edit failures into one request. It then saves an activeBuild record,
     * starts the foreground service and launches ChatTurnCoroutine in GlobalScope, so the turn is
     * not tied to this ViewModel's lifetime. Without a project nothing happens. While a build
     * runs, the call returns silently.
     */
    public final void sendPrompt(String text, boolean auto, List fixContext) {
        try {
            ProviderKind openAiCompat = ProviderKind.OPENAI_COMPAT;
            MessageRole user = MessageRole.USER;
            MessageRole assistant = MessageRole.ASSISTANT;
            List empty = CollectionsKt.emptyList();
            BuildRecord project = getProject();
            if (project != null) {
                ModelConfig model = getSelectedModel();
                if (model == null) {
                    setStatusMessage("Add a model first");
                    return;
                }
                if (!isBuilding()) {
                    // A free build counts as new until the project has a built reply.
                    boolean newBuild;
                    decided: {
                        // Only a typed request with the free model can be a new build, and only if
                        // no assistant reply in the chat has a builtAt above 0. Edits to an
                        // already built project never count.
                        if (model.isFree() && !auto) {
                            SnapshotStateList messages = this.chatLog;
                            noneBuilt: {
                                if (messages == null || !messages.isEmpty()) {
                                    ListIterator iterator = messages.listIterator();
                                    ChatLogEntry message;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noneBuilt;
                                        }
                                        message = (ChatLogEntry) iterator.next();
                                    } while (message.role != assistant || message.builtAt <= 0L);
                                    newBuild = false;
                                    break decided;
                                }
                            }
                            newBuild = true;
                        } else {
                            newBuild = false;
                        }
                    }
                    Pair blocked;
                    if (model.isFree()) {
                        // The free model is refused once the store reports 10 new builds today,
                        // but only for a new build. Otherwise it is refused when offline. Paid
                        // models skip both checks.
                        if (newBuild && this.store.getFreeBuildsToday() >= 10) {
                            blocked = new Pair("free_cap",
                                    "That's today's 10 new builds with Plinth AI on this phone. They come back at midnight, and edits to your apps still work. To keep building now, add your own key: Gemini and OpenRouter both give one free in about a minute.");
                        } else if (!isOnline()) {
                            blocked = new Pair("offline", "You're offline. Connect to the internet and try again.");
                        } else {
                            blocked = null;
                        }
                    } else {
                        blocked = null;
                    }
                    // A refused request still appears in the chat as the user's message plus an
                    // assistant entry carrying the reason and code. The reply time is one
                    // millisecond later so it orders after the request.
                    if (blocked != null) {
                        SnapshotStateList messages = this.chatLog;
                        long now = System.currentTimeMillis();
                        messages.add(new ChatLogEntry(now, user, text, null, null, null, 0, 0, 0.0, 0, 0L, false, auto,
                                null, null, null, null, null, 258040));
                        long replyTime = System.currentTimeMillis() + 1L;
                        String reason = (String) blocked.second;
                        String code = (String) blocked.first;
                        messages.add(new ChatLogEntry(replyTime, assistant, "", null, null, null, 0, 0, 0.0, 0, 0L,
                                false, false, reason, null, code, null, null, 221176));
                        // A dirty chat of the selected project is not saved, so a refused request
                        // does not persist a draft.
                        if (isChatDirty()) {
                            BuildRecord current = getProject();
                            if (Intrinsics.areEqual(current != null ? current.id : null, project.id)) {
                                return;
                            }
                        }
                        WorkspaceStore recordStore = this.store;
                        String projectId = project.id;
                        recordStore.saveChat(projectId, Equality.view(messages).c);
                        return;
                    }
                    newFreeBuild = newBuild;
                    String image = (String) pendingImage.getValue();
                    pendingImage.setValue(null);
                    ElementSelection selection = (ElementSelection) selectedElement.getValue();
                    setSelectedElement(null);
                    // A typed request resets the automatic fix counter. An automatic one keeps it,
                    // which is how onPreview limits fixes to two per request.
                    if (!auto) {
                        fixAttempts = 0;
                        setFixInProgress(false);
                    }
                    long now = System.currentTimeMillis();
                    boolean hasImage = image != null;
                    // The selection note uses at most 60 characters of the element text. For
                    // example, a button selection gives "Selected: <button> Buy now".
                    String selectionNote = selection != null
                            ? "Selected: <" + selection.tag + "> " + StringsKt.take(selection.text, 60) : "";
                    ChatLogEntry userMessage = new ChatLogEntry(now, user, text, selectionNote, null, null, 0, 0, 0.0,
                            0, 0L, hasImage, auto, null, null, null, null, null, 255984);
                    this.chatLog.add(userMessage);
                    SnapshotStateList messages = this.chatLog;
                    ArrayList conversation = new ArrayList<>();
                    ListIterator iterator = messages.listIterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        MessageRole role = ((ChatLogEntry) element).role;
                        if (role == user || role == assistant) {
                            conversation.add(element);
                        }
                    }
                    // Only the last 12 user or assistant messages are sent. System notices never
                    // reach the model.
                    Iterable recent = CollectionsKt.takeLast(CollectionsKt.toList(conversation), 12);
                    int capacity = CollectionsKt.collectionSizeOrDefault(recent, 10);
                    ArrayList apiMessages = new ArrayList<>(capacity);
                    for (ChatLogEntry message : (Iterable<ChatLogEntry>) recent) {
                        MessageRole role = message.role;
                        String reply = message.chatReply;
                        ProviderMessage apiMessage;
                        if (role == user) {
                            String content = message.text;
                            apiMessage = new ProviderMessage("user", content, null, null, null, 28);
                        } else if (!StringsKt.isBlank(reply)) {
                            String wrapped = StringJoin.concat("<chat>\n", StringsKt.take(reply, 2000), "\n</chat>");
                            apiMessage = new ProviderMessage("assistant", wrapped, null, null, null, 28);
                        } else {
                            String planText = message.plan;
                            Iterable ops = message.steps;
                            ArrayList fileOps = new ArrayList<>();
                            for (Object op : ops) {
                                if (!Intrinsics.areEqual(((BuildStep) op).kind, "search")) {
                                    fileOps.add(op);
                                }
                            }
                            int opCount = CollectionsKt.collectionSizeOrDefault(fileOps, 10);
                            ArrayList opPaths = new ArrayList<>(opCount);
                            int size = fileOps.size();
                            int index = 0;
                            while (index < size) {
                                Object op = fileOps.get(index);
                                index++;
                                opPaths.add(((BuildStep) op).label);
                            }
                            String summary = message.summary;
                            if (StringsKt.isBlank(summary)) {
                                summary = message.errorText;
                            }
                            String content = ReplyFormatter.describe(planText, opPaths, summary);
                            apiMessage = new ProviderMessage("assistant", content, null, null, null, 28);
                        }
                        apiMessages.add(apiMessage);
                    }
                    // History must start with a user turn and alternate roles; the newest user turn is resent below.
                    ArrayList history = new ArrayList<>();
                    int count = apiMessages.size();
                    int position = 0;
                    while (position < count) {
                        Object element = apiMessages.get(position);
                        position++;
                        ProviderMessage apiMessage = (ProviderMessage) element;
                        // Leading assistant turns are skipped, and a run of same-role turns keeps
                        // only its last turn. Example: [assistant, user A, user B, assistant C,
                        // user D] becomes [user B, assistant C], and then the trailing user D is
                        // removed.
                        if (history.isEmpty() && !apiMessage.role.equals("user")) {
                            continue;
                        }
                        if (!history.isEmpty() && ((ProviderMessage) CollectionsKt.last(history)).role.equals(apiMessage.role)) {
                            history.set(history.size() - 1, apiMessage);
                            continue;
                        }
                        history.add(apiMessage);
                    }
                    if (!history.isEmpty() && ((ProviderMessage) CollectionsKt.last(history)).role.equals("user")) {
                        history.remove(history.size() - 1);
                    }
                    WorkspaceStore recordStore = this.store;
                    ProviderInfo provider = ProviderCatalog.findProvider(model.providerId);
                    String apiStyle = model.apiStyle;
                    int hashCode = apiStyle.hashCode();
                    ProviderKind api;
                    // Chooses the API from the model's apiStyle through a string switch. Each hash
                    // comparison is confirmed with equals. Any style other than the three handled
                    // falls back to the provider's default API.
                    if (hashCode != -2131439764) {
                        if (hashCode != -1249537483) {
                            if (hashCode == -1010579470 && apiStyle.equals("openai")) {
                                api = openAiCompat;
                            } else {
                                api = provider.api;
                            }
                        } else if (apiStyle.equals("gemini")) {
                            api = ProviderKind.GEMINI;
                        } else {
                            api = provider.api;
                        }
                    } else if (apiStyle.equals("anthropic")) {
                        api = ProviderKind.ANTHROPIC;
                    } else {
                        api = provider.api;
                    }
                    String baseUrl = model.baseUrl;
                    // The key is fetched from the vault by the model config's id, not by the
                    // provider.
                    String apiKey = recordStore.vault.getKey(model.id);
                    String modelId = model.modelId;
                    boolean reasoning = provider.supportsReasoning && model.reasoning;
                    int savedMaxTokens = recordStore.prefs.getInt("maxTokens", 0);
                    Integer maxTokenLimit = savedMaxTokens;
                    if (savedMaxTokens <= 0) {
                        maxTokenLimit = null;
                    }
                    // A positive maxTokens preference overrides the provider default. Zero or a
                    // missing value means the provider default applies.
                    Integer tokenLimit = maxTokenLimit == null ? provider.defaultMaxTokens : maxTokenLimit;
                    boolean streaming = model.streaming;
                    Map headers = model.headers;
                    Double temperature = recordStore.getTemperature();
                    boolean modelReasoning = model.reasoning;
                    ChatState config = new ChatState(api, baseUrl, apiKey, modelId, reasoning, tokenLimit, streaming,
                            headers, temperature, modelReasoning);
                    // For the free model, the request config is derived from the first hop
                    // returned by FreeModelCatalog.candidates for the model's id and the default
                    // id list.
                    if (model.isFree()) {
                        ArrayList candidates = FreeModelCatalog.candidates(model.modelId, FreeModelCatalog.DEFAULT_IDS);
                        FreeModelHop first = (FreeModelHop) candidates.get(0);
                        config = ChatState.copy$default(config, first.model, 64000, true, null, 4480);
                    }
                    FreeModelPlan freePlan;
                    // The free plan pairs the chosen primary id with fallbacks computed against
                    // the ids of the live model list. That list comes from openRouterModels as
                    // filled at construction.
                    if (model.isFree()) {
                        String primary = pickModel();
                        String preferred = pickModel();
                        Iterable live = (List) this.openRouterModels.getValue();
                        int liveCount = CollectionsKt.collectionSizeOrDefault(live, 10);
                        ArrayList liveIds = new ArrayList<>(liveCount);
                        for (ModelEntry entry : (Iterable<ModelEntry>) live) {
                            liveIds.add(entry.id);
                        }
                        ArrayList fallbacks = FreeModelCatalog.candidates(preferred, liveIds);
                        freePlan = new FreeModelPlan(primary, config, fallbacks);
                    } else {
                        freePlan = null;
                    }
                    List tools;
                    // Web search is offered only when enabled, for typed requests, and only
                    // through the free plan or an OpenAI-compatible provider.
                    if ((Boolean) this.webSearchEnabled.getValue() && !auto && (freePlan != null || config.provider == openAiCompat)) {
                        tools = CollectionsKt.listOf(WebSearchTool.schema);
                    } else {
                        tools = empty;
                    }
                    ChatState requestConfig = ChatState.copy$default(config, null, null, false, tools, 28671);
                    // The provider label is shown only when the free plan has a primary model.
                    // Otherwise it is cleared.
                    String label = freePlan != null && freePlan.primaryModel() != null ? "Plinth AI" : null;
                    providerLabel.setValue(label);
                    // Failures from the last turn are taken once and reset, so they are reported
                    // in exactly one request.
                    List previousFailures = this.failedEdits;
                    this.failedEdits = empty;
                    Collection secretNames = getSecretStore().namesFor(project.id);
                    Map files = getProjectFilesMap();
                    List paths = CollectionsKt.sorted(files.keySet());
                    Iterator pathIterator = paths.iterator();
                    int totalSize = 0;
                    while (pathIterator.hasNext()) {
                        Object content = files.get((String) pathIterator.next());
                        totalSize += ((String) content).length();
                    }
                    List shownPaths;
                    if (totalSize > 110000) {
                        // Large project: core files, files named in the request and files containing the
                        // selected text come first, the rest only while the size budget allows.
                        String[] corePaths = {"src/App.tsx", "src/index.css", "tailwind.config.js"};
                        int coreCapacity = MapsKt.mapCapacity(3);
                        LinkedHashSet mustShow = new LinkedHashSet<>(coreCapacity);
                        for (int n = 0; n < 3; n++) {
                            mustShow.add(corePaths[n]);
                        }
                        // The query joins the request text with the formatted fix-context entries
                        // and is lowercased, so file matching ignores case.
                        String query = StringJoin.concat(text, " ", CollectionUtils.joinToString(fixContext, " ", null, null, new ItemFormatter((byte) 26), 30))
                                .toLowerCase(Locale.ROOT);
                        for (String path : (List<String>) paths) {
                            String fileName = StringsKt.substringAfterLast(path, '/', path);
                            String baseName = StringsKt.substringBeforeLast(fileName, '.', fileName);
                            Locale root = Locale.ROOT;
                            String lowerBase = baseName.toLowerCase(root);
                            // A file is forced in if the query contains its base name or its full
                            // path as a substring. Example: "make the header blue" pulls in
                            // src/Header.tsx, because "header" appears in the query.
                            if (!StringsKt.contains(query, lowerBase, false)) {
                                String lowerPath = path.toLowerCase(root);
                                if (!StringsKt.contains(query, lowerPath, false)) {
                                    continue;
                                }
                            }
                            mustShow.add(path);
                        }
                        if (selection != null) {
                            // Files containing the first 40 characters of the selected element's
                            // text are also forced in, unless that text is blank.
                            String snippet = StringsKt.take(selection.text, 40);
                            if (StringsKt.isBlank(snippet)) {
                                snippet = null;
                            }
                            if (snippet != null) {
                                ArrayList matching = new ArrayList<>();
                                for (Object path : paths) {
                                    Object content = files.get((String) path);
                                    if (StringsKt.contains((CharSequence) content, snippet, false)) {
                                        matching.add(path);
                                    }
                                }
                                int matchCount = matching.size();
                                int n = 0;
                                while (n < matchCount) {
                                    Object path = matching.get(n);
                                    n++;
                                    mustShow.add((String) path);
                                }
                            }
                        }
                        ArrayList chosen = new ArrayList<>();
                        shownPaths = chosen;
                        int pathCount = paths.size();
                        int orderedCapacity = MapsKt.mapCapacity(mustShow.size() + pathCount);
                        // Forced paths come first and the remaining paths follow in sorted order.
                        // The set drops duplicates, and paths with no file, such as a missing core
                        // path, are skipped.
                        LinkedHashSet ordered = new LinkedHashSet<>(orderedCapacity);
                        ordered.addAll(mustShow);
                        CollectionsKt.toCollection(paths, ordered);
                        Iterator orderedIterator = ordered.iterator();
                        int usedSize = 0;
                        while (orderedIterator.hasNext()) {
                            String path = (String) orderedIterator.next();
                            if (!chosen.contains(path) && files.get(path) != null) {
                                Object content = files.get(path);
                                // Forced files are always included, even past the 110000-character
                                // budget. Other files are added only while they fit. Example: with
                                // 100000 used, a 15000-character file is skipped, but a later
                                // 8000-character one is added.
                                if (((String) content).length() + usedSize <= 110000 || mustShow.contains(path)) {
                                    chosen.add(path);
                                    Object added = files.get(path);
                                    usedSize += ((String) added).length();
                                }
                            }
                        }
                    } else {
                        shownPaths = paths;
                    }
                    StringBuilder prompt = new StringBuilder("<project>\nFile tree:\n");
                    // The file tree always lists every path, even when only some files' contents
                    // are included below.
                    prompt.append(CollectionUtils.joinToString(CollectionsKt.sorted(files.keySet()), "\n", null, null, new FileTreeFormatter(files, (byte) 14), 30));
                    prompt.append("\n\n");
                    for (String path : (List<String>) shownPaths) {
                        prompt.append("<current_file path=\"" + path + "\">\n");
                        prompt.append((String) files.get(path));
                        prompt.append("</current_file>\n\n");
                    }
                    // When contents were left out, the request tells the model not to rewrite
                    // files it has not seen.
                    if (shownPaths.size() < paths.size()) {
                        prompt.append("(Other files are not shown to save space; rewrite them only if you have seen them.)\n");
                    }
                    prompt.append("</project>\n\n");
                    if (selection != null) {
                        String selector = selection.selector;
                        String tag = selection.tag;
                        String selectedText = selection.text;
                        String html = selection.html;
                        prompt.append(new StringBuilder("<selected_element>\nselector: ").append(selector).append("\ntag: ").append(tag).append("\ntext: ").append(selectedText)
                                .append("\nhtml: ").append(html).append("\n</selected_element>\n\n").toString());
                    }
                    if (!fixContext.isEmpty()) {
                        prompt.append("<preview_errors>\n");
                        // At most 8 errors are described. Each gets its kind and message, its
                        // file, up to 5 component stack lines, and a code excerpt when the message
                        // has a location.
                        for (PreviewError error : (List<PreviewError>) CollectionsKt.take(fixContext, 8)) {
                            String kind = error.kind;
                            String stack = error.stack;
                            String message = error.message;
                            String file = error.file;
                            prompt.append("[" + kind + "] " + message);
                            if (!StringsKt.isBlank(file)) {
                                prompt.append(" (file: " + file + ")");
                            }
                            if (!StringsKt.isBlank(stack)) {
                                prompt.append("\n  component stack:");
                                prompt.append(CollectionUtils.joinToString(CollectionsKt.take(StringsKt.lines(stack), 5), "\n  ", null, null, null, 62));
                            }
                            // Quote the lines around the reported line:column, with a caret under the column.
                            String source = (String) files.get(file);
                            String excerpt;
                            Match match;
                            if (source != null && (match = RegexPattern.find(ReplyFormatter.LOCATION_PATTERN, message)) != null) {
                                String lineText = (String) match.groupValues().get(1);
                                Integer lineNumber = StringsKt.toIntOrNull(lineText, 10);
                                if (lineNumber != null) {
                                    int line = lineNumber;
                                    String columnText = (String) match.groupValues().get(2);
                                    Integer column = StringsKt.toIntOrNull(columnText, 10);
                                    List lines = StringsKt.split(source, new String[]{"\n"}, false, 0);
                                    if (line >= 1 && line <= lines.size()) {
                                        int from = Math.max(1, line - 2);
                                        int to = Math.min(lines.size(), line + 2);
                                        String header = StringJoin.concat("  code at ", file, ":\n");
                                        StringBuilder code = new StringBuilder(header);
                                        if (from <= to) {
                                            while (true) {
                                                // The gutter is always 11 characters long: two
                                                // spaces, the marker, a space, the line number
                                                // padded to 4, and " | ".
                                                String gutter = StringJoin.concat("  ", from == line ? ">" : " ", " ",
                                                        StringsKt.padStart(String.valueOf(from), 4, ' '), " | ");
                                                code.append(gutter);
                                                code.append(StringsKt.take((String) lines.get(from - 1), 240));
                                                code.append("\n");
                                                if (from == line && column != null) {
                                                    int columnValue = column;
                                                    if (1 <= columnValue && columnValue < 241) {
                                                        int gutterLength = gutter.length();
                                                        // Column plus gutter length minus one spaces puts
                                                        // the caret under the reported column. Example:
                                                        // column 3 gives 13 spaces. Columns outside 1 to 240
                                                        // get no caret, because lines are cut at 240
                                                        // characters.
                                                        code.append(StringsKt.repeat(" ", column.intValue() + gutterLength - 1));
                                                        code.append("^\n");
                                                    }
                                                }
                                                if (from == to) {
                                                    break;
                                                }
                                                from++;
                                            }
                                        }
                                        excerpt = StringsKt.trimEnd(code.toString()).toString();
                                    } else {
                                        excerpt = null;
                                    }
                                } else {
                                    excerpt = null;
                                }
                            } else {
                                excerpt = null;
                            }
                            if (excerpt != null) {
                                prompt.append("\n");
                                prompt.append(excerpt);
                            }
                            prompt.append("\n");
                        }
                        prompt.append("</preview_errors>\n\n");
                    }
                    if (!previousFailures.isEmpty()) {
                        prompt.append("<edit_failures>\nThese <search> blocks did not match the file, so the edit was NOT applied. Rewrite each affected file completely with < file>:\n");
                        Iterator failureIterator = previousFailures.iterator();
                        while (failureIterator.hasNext()) {
                            prompt.append("- " + (String) failureIterator.next() + "\n");
                        }
                        prompt.append("</edit_failures>\n\n");
                    }
                    String body = prompt.append("<request>\n").append(text).append("\n</request>").toString();
                    // Only the names of saved secrets are listed, never their values.
                    String secretsNote = !secretNames.isEmpty()
                            ? StringJoin.concat("\n\n<secrets_available>\nThe user has saved these keys for this project (names only, never write a value): ",
                            CollectionUtils.joinToString(secretNames, ", ", null, null, null, 62),
                            ". Read them with window.plinthSecret(\"NAME\").\n</secrets_available>") : "";
                    String extra = pendingMessage;
                    if (extra != null) {
                        pendingMessage = null;
                    } else {
                        extra = "";
                    }
                    String requestText = StringJoin.concat(body, secretsNote, extra);
                    List images = image != null ? CollectionsKt.listOf(image) : empty;
                    ArrayList requestMessages = (ArrayList) CollectionsKt.plus(history, new ProviderMessage("user", requestText, images, null, null, 24));
                    // From this point the build counts as running, and the draft and any pending
                    // reference are cleared.
                    this.building.setValue(Boolean.TRUE);
                    setStopRequested(false);
                    draftText.setValue("");
                    pendingReference.setValue(null);
                    long startedAt = System.currentTimeMillis();
                    buildStartedAt.setValue(startedAt);
                    retryCount.setValue(0);
                    WorkspaceStore buildStore = this.store;
                    String projectId = project.id;
                    long started = getBuildStartedAt();
                    String projectName = project.name;
                    boolean dirty = isChatDirty();
                    int resumes = resumeCount;
                    // Remember the running build so it can be resumed.
                    String activeBuild = new JSONObject().put("p", projectId).put("t", started).put("text", text)
                            .put("name", projectName).put("draft", dirty).put("resumes", resumes).put("auto", auto)
                            .toString();
                    buildStore.prefs.edit().putString("activeBuild", activeBuild).apply();
                    // The saved record carries the resume count as it was, and then the counter
                    // restarts at 0 for the next build.
                    resumeCount = 0;
                    Context context = getApplication();
                    String systemPrompt = PromptCache.systemPrompt;
                    // The system prompt asset is read once per process and cached in PromptCache.
                    // Read failures close the reader and propagate out of sendPrompt.
                    if (systemPrompt == null) {
                        InputStream stream = context.getAssets().open("engine/system_prompt.md");
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader reader = new InputStreamReader(stream, charset);
                        BufferedReader buffered = new BufferedReader(reader, 8192);
                        try {
                            systemPrompt = TextStreamsKt.readText(buffered);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(buffered, e);
                            }
                        }
                        buffered.close();
                        PromptCache.systemPrompt = systemPrompt;
                    }
                    int promptLength = systemPrompt.length();
                    int messageCount = requestMessages.size();
                    int contentLength = 0;
                    int n = 0;
                    while (n < messageCount) {
                        Object element = requestMessages.get(n);
                        n++;
                        contentLength += ((ProviderMessage) element).text.length();
                    }
                    // Rough estimate: four characters per token.
                    int tokenEstimate = (promptLength + contentLength) / 4;
                    estimatedTokens.setValue(tokenEstimate);
                    IntRef streamedChars = new IntRef();
                    LongRef lastThinking = new LongRef();
                    LongRef firstText = new LongRef();
                    StringBuilder thinking = new StringBuilder();
                    previewErrors.clear();
                    ArrayList fileOps = new ArrayList<>();
                    ObjectRef plan = new ObjectRef();
                    plan.element = "";
                    ObjectRef summary = new ObjectRef();
                    summary.element = "";
                    ObjectRef chatReply = new ObjectRef();
                    chatReply.element = "";
                    Map currentFiles = getProjectFilesMap();
                    // The build writes into a copy of the current files, so the project state
                    // changes only when the turn applies its results.
                    LinkedHashMap workingFiles = new LinkedHashMap<>(currentFiles);
                    LinkedHashSet writtenPaths = new LinkedHashSet<>();
                    long replyTime = System.currentTimeMillis() + 1L;
                    // An empty assistant entry becomes the streaming message immediately, which
                    // gives updateStreamingMessage a non-null entry to update.
                    ChatLogEntry placeholder = new ChatLogEntry(replyTime, assistant, "", null, empty, null, 0, 0, 0.0,
                            0, 0L, false, false, null, null, null, null, null, 262120);
                    streamingMessage.setValue(placeholder);
                    // Free-plan requests and keyed requests use different lazily created HTTP
                    // clients. The new client is stored in generation, so stopGeneration can reach
                    // it.
                    LlmProviderClient client = generation = new LlmProviderClient(freePlan != null
                            ? (HttpClient) LlmProviderClient.clientFactoryLazy.getValue()
                            : (HttpClient) LlmProviderClient.defaultClientLazy.getValue());
                    ObjectRef parser = new ObjectRef();
                    parser.element = createStreamCallback(this, fileOps, workingFiles, writtenPaths, plan, summary, chatReply, project);
                    StringBuilder replyText = new StringBuilder();
                    Context promptContext = getApplication();
                    String loadedPrompt = PromptCache.systemPrompt;
                    if (loadedPrompt == null) {
                        InputStream stream = promptContext.getAssets().open("engine/system_prompt.md");
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader reader = new InputStreamReader(stream, charset);
                        BufferedReader buffered = new BufferedReader(reader, 8192);
                        try {
                            loadedPrompt = TextStreamsKt.readText(buffered);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(buffered, e);
                            }
                        }
                        buffered.close();
                        PromptCache.systemPrompt = loadedPrompt;
                    }
                    // ChunkHandler shares the reply buffer, parser, counters and thinking buffer
                    // with the coroutine, so streamed chunks and the final result use the same
                    // state.
                    ChunkHandler chunkHandler = new ChunkHandler(freePlan, replyText, parser, streamedChars, lastThinking, this,
                            thinking, firstText, fileOps);
                    Context serviceContext = getApplication();
                    String title = "Building " + project.name;
                    String status;
                    if (auto) {
                        status = "Fixing errors\u2026";
                    } else {
                        status = "Thinking\u2026";
                    }
                    // Keep the process alive with a foreground service while generating.
                    GenerationService.appContext = serviceContext.getApplicationContext();
                    GenerationService.mainHandler.removeCallbacks(GenerationService.notifier);
                    GenerationService.status = new Pair(title, status);
                    // If the service is already marked running, only its notification text is
                    // updated. Otherwise the channel is created and the service is started. A
                    // failed start leaves the flag false, so the next build tries again.
                    if (GenerationService.building) {
                        MatcherUtils.notifyBuild(serviceContext, title, status);
                    } else {
                        try {
                            NotificationChannels.create(serviceContext);
                            serviceContext.startForegroundService(new Intent(serviceContext, GenerationService.class));
                            GenerationService.building = true;
                        } catch (Throwable e) {
                            GenerationService.building = false;
                        }
                    }
                    // All state built above is handed to ChatTurnCoroutine, which performs the
                    // request. This method returns without waiting.
                    ProfileFormat.launch(GlobalScope.INSTANCE, null,
                            new ChatTurnCoroutine(requestMessages, freePlan, tools, requestConfig, streamedChars, client, this,
                            project, replyText, parser, writtenPaths, fileOps, plan, loadedPrompt, chunkHandler, summary,
                            chatReply, workingFiles, thinking, model, auto), 3);
                    return;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void setPublishSlug(String slug) {
        publishSlug.setValue(slug);
    }

    public final void setChatDirty(boolean dirty) {
        chatDirty.setValue(dirty);
    }

    public final void setProjectFiles(Map files) {
        projectFiles.setValue(files);
    }

    public final void setSelectedProject(BuildRecord project) {
        selectedProject.setValue(project);
    }

    public final void setPublishError(PublishException error) {
        publishError.setValue(error);
    }

    public final void setPublishing(boolean value) {
        publishing.setValue(value);
    }

    public final void setFixInProgress(boolean value) {
        fixInProgress.setValue(value);
    }

    public final void setProgressLabel(String label) {
        progressLabel.setValue(label);
    }

    public final void setSelectedElement(ElementSelection selection) {
        selectedElement.setValue(selection);
    }

    public final void setStopRequested(boolean value) {
        this.stopRequested.setValue(value);
    }

    public final void setStatusMessage(String message) {
        statusMessage.setValue(message);
    }

    public final void setUndoHistory(List versions) {
        undoHistory.setValue(versions);
    }

    /**
     * The WebView is destroyed when the ViewModel is cleared, after its JavaScript interface is
     * removed. Unlike onPreviewGone, it is not detached from its parent and previewVersion is not
     * changed.
     */
    @Override
    public final void onCleared() {
        PreviewRenderer host = previewHost;
        if (host != null) {
            WebView webView = host.webView;
            try {
                webView.removeJavascriptInterface("PlinthBridge");
                webView.destroy();
            } catch (Throwable e) {}
        }
        previewHost = null;
    }

    /**
     * Shares the file through a FileProvider URI whose authority is the package name plus
     * ".files". That authority has to match the provider declared for the app, or getUriForFile
     * throws.
     */
    public final void shareFile(File file, String mimeType) {
        Context context = getApplication();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        Intent intent = new Intent("android.intent.action.SEND").setType(mimeType).putExtra("android.intent.extra.STREAM", uri)
                .addFlags(1);
        context.startActivity(Intent.createChooser(intent, "Share " + file.getName()).addFlags(268435456));
    }

    /**
     * The top screen is removed first whenever more than one screen remains, whatever screen it
     * is. Only the further conditions decide whether the draft's directory is deleted. The
     * selected project is left set.
     */
    public final void goBack() {
        SnapshotStateList backStack = this.backStack;
        // Leaving an untouched draft project deletes it.
        if (backStack.size() > 1 && backStack.remove(backStack.size() - 1) instanceof ProjectEntry && isChatDirty() && !isBuilding()) {
            BuildRecord project = getProject();
            if (project != null) {
                String projectId = project.id;
                WorkspaceStore recordStore = this.store;
                FilesKt.deleteRecursively(recordStore.projectDir(projectId));
            }
            setChatDirty(false);
        }
    }

    /**
     * The field is cleared before stopping, so a new sendPrompt can install its own client. The
     * old one, which may be null, is passed to a BackgroundRunnable on a new thread instead of the
     * main thread.
     */
    public final void stopGeneration() {
        LlmProviderClient client = generation;
        generation = null;
        setProgressLabel(null);
        new Thread(new BackgroundRunnable(client, (byte) 4)).start();
    }

    /**
     * Restores the second entry of the version list. Because restoreSnapshot records the restore
     * as a new version, undo is not a step back through a stack.
     */
    public final void undo() {
        ProjectVersion previous = (ProjectVersion) CollectionsKt.getOrNull(getUndoHistory(), 1);
        if (previous == null) {
            setStatusMessage("Nothing to undo");
            return;
        }
        restoreSnapshot(previous);
    }

    /**
     * "Copied" is shown even when the clipboard service is missing and nothing was copied.
     */
    public final void copyToClipboard(String label, String text) {
        ClipboardManager clipboard = getApplication().getSystemService(ClipboardManager.class);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
        setStatusMessage("Copied");
    }

    /**
     * A user-initiated fix: the counter is reset and the current errors are sent as fix context on
     * a non-automatic prompt. With no errors, nothing happens.
     */
    public final void fixPreviewErrors() {
        SnapshotStateList errors = previewErrors;
        if (!errors.isEmpty()) {
            IndexedList snapshot = Equality.view(errors).c;
            fixAttempts = 0;
            setFixInProgress(false);
            sendPrompt$default(this, "Fix the errors shown in the preview.", false, snapshot, 2);
        }
    }

    /**
     * Returns the model whose id matches the selected id, or the first model when none matches, or
     * null when there are no models.
     */
    public final ModelConfig getSelectedModel() {
        Iterator iterator = getModels().iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((ModelConfig) match).id.equals((String) selectedModelId.getValue()));
        ModelConfig model = (ModelConfig) match;
        if (model == null) {
            return (ModelConfig) CollectionsKt.firstOrNull(getModels());
        }
        return model;
    }

    public final long getBuildStartedAt() {
        return ((Number) buildStartedAt.getValue()).longValue();
    }

    public final boolean isBuilding() {
        return (Boolean) building.getValue();
    }

    public final Map getProjectFilesMap() {
        return (Map) projectFiles.getValue();
    }

    /**
     * Uses the first free model's id when that id is in the live list. Otherwise it returns the
     * fixed id written below.
     */
    public final String pickModel() {
        Iterator iterator = getModels().iterator();
        String found;
        Object match;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((ModelConfig) match).isFree());
        ModelConfig freeModel = (ModelConfig) match;
        SnapshotMutableState liveModels = this.openRouterModels;
        if (freeModel != null) {
            String modelId = freeModel.modelId;
            if (modelId != null) {
                List live = (List) liveModels.getValue();
                checked: {
                    if (live == null || !live.isEmpty()) {
                        Iterator liveIterator = live.iterator();
                        do {
                            if (!liveIterator.hasNext()) {
                                break checked;
                            }
                        } while (!((ModelEntry) liveIterator.next()).id.equals(modelId));
                        found = modelId;
                    }
                }
                if (found != null) {
                    return found;
                }
            }
        }
        CollectionsKt.first((List) liveModels.getValue());
        return "dots-studio/dots-3-note-preview:free";
    }

    public final ChatMode getMode() {
        return (ChatMode) mode.getValue();
    }

    public final List getModels() {
        return (List) models.getValue();
    }

    public final BuildRecord getProject() {
        return (BuildRecord) selectedProject.getValue();
    }

    public final List getProjectList() {
        return (List) projectList.getValue();
    }

    public final boolean isPublishing() {
        return (Boolean) publishing.getValue();
    }

    public final boolean isFixInProgress() {
        return (Boolean) fixInProgress.getValue();
    }

    public final ProjectSecrets getSecretStore() {
        return (ProjectSecrets) secretStore.getValue();
    }

    public final boolean isSelectMode() {
        return (Boolean) selectMode.getValue();
    }

    public final boolean isStopRequested() {
        return (Boolean) stopRequested.getValue();
    }

    /**
     * Sums the spent amount of every project in the current list, so it covers all listed projects
     * and not only this session's builds.
     */
    public final double getSessionCost() {
        Iterator iterator = getProjectList().iterator();
        double sum = 0.0;
        while (iterator.hasNext()) {
            sum += ((BuildRecord) iterator.next()).spent;
        }
        return sum;
    }

    public final List getUndoHistory() {
        return (List) undoHistory.getValue();
    }

    public final boolean isChatDirty() {
        return (Boolean) chatDirty.getValue();
    }

    /**
     * Reports online only when the active network's capabilities include the checked capability.
     * No active network or no capabilities gives false.
     */
    public final boolean isOnline() {
        Object result;
        try {
            ConnectivityManager connectivity = getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
            if (capabilities == null) {
                return false;
            }
            result = capabilities.hasCapability(12);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // Assume online when the check itself fails.
        return (Boolean) (result instanceof Failure ? Boolean.TRUE : result);
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping or declaring it. The
     * RuntimeException return type only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
