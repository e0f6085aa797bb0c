/*
 * Sets up the app's main screen and restores an interrupted build. The constructor registers one
 * result observer and launcher under a fresh key, and this must happen before the lifecycle
 * reaches STARTED. onCreate picks and caches a window implementation for the API level, applies
 * the bar styles, then puts the Compose content in place. onResume reads the saved build record
 * once per view model, then either keeps it as a pending build or adds an interruption note to the
 * project's chat, and posts one delayed task chosen from the view model's flags. onPause and
 * onResume set previewVisible to false and true.
 */
package com.ralrinia.plinth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import unnamed.ActivityProvider;
import unnamed.BarStyle;
import unnamed.BarStyleResolver;
import unnamed.BaseActivity;
import unnamed.Binding;
import unnamed.BuildResumeTask;
import unnamed.BuildViewModel;
import unnamed.ChatLogEntry;
import unnamed.CollectionUtil;
import unnamed.ComposableBlock;
import unnamed.RestartableLambda;
import unnamed.ConfigAwareView;
import unnamed.ContentDefaults;
import unnamed.ContentLambda;
import unnamed.ComposeView;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeSupport;
import unnamed.EdgeToEdgeUpdater;
import unnamed.Failure;
import unnamed.LazyValue;
import unnamed.LifecycleState;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.MainActivityTask;
import unnamed.MessageRole;
import unnamed.ObserverHolder;
import unnamed.PendingBuild;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.SavedStateViews;
import unnamed.StringChecks;
import unnamed.StringUtils;
import unnamed.TaskRunnable;
import unnamed.ViewModelViews;
import unnamed.WorkspaceStore;

/**
 * Android host: creates the [BuildViewModel], enables edge-to-edge, sets the content view
 * and, on resume, picks up a build that was interrupted.
 */
public final class MainActivity extends BaseActivity {

    public static final int STABILITY;

    /**
     * Resolved on the first getViewModel() call through an ActivityProvider bound to this
     * activity; every later call returns the same BuildViewModel.
     */
    public final LazyValue viewModel;
    public final ResultLauncher permissionLauncher;

    static {
        STABILITY = 0;
    }

    /**
     * Registration is done here, during construction, because the check below rejects it once the
     * lifecycle state is STARTED or later.
     */
    public MainActivity() {
        ActivityProvider provider = new ActivityProvider(this, (byte) 5);
        this.viewModel = new LazyValue(provider);
        ResultContract contract = new ResultContract((byte) 3);
        ResultCallback callback = new ResultCallback(this, (byte) 1);
        ResultRegistry registry = resultRegistry;
        // Each call takes the next counter value, so successive keys differ, e.g. "activity_rq#0"
        // and then "activity_rq#1".
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap keyToRefs = registry.lifecycleContainers;
        Binding binding = lifecycle;
        if (binding.state.compareTo(LifecycleState.STARTED) >= 0 ) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + binding.state + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        // Reuses the holder already stored under this key, or makes one bound to this activity's
        // lifecycle; the observer goes into both the lifecycle and the holder's list.
        ObserverHolder lifecycleContainer = (ObserverHolder)keyToRefs.get(key);
        if (lifecycleContainer == null) {
            lifecycleContainer = new ObserverHolder(binding);
        }
        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        lifecycleContainer.lifecycle.addObserver(observer);
        lifecycleContainer.observers.add(observer);
        keyToRefs.put(key, lifecycleContainer);
        // Bound to the same registry, key and contract as the observer above, so the callback gets
        // the results it launches.
        permissionLauncher = new ResultLauncher(registry, key, contract, (byte) 0);
    }

    public final BuildViewModel getViewModel() {
        return (BuildViewModel) viewModel.getValue();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarStyleResolver statusResolver = new BarStyleResolver((byte) 7);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusResolver);
        // Only the navigation bar gets the scrim colors; the status bar style passes 0 for both.
        int lightScrim = EdgeToEdgeSupport.lightScrim;
        int darkScrim = EdgeToEdgeSupport.darkScrim;
        BarStyleResolver navigationResolver = new BarStyleResolver((byte) 7);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationResolver);
        View decorView = getWindow().getDecorView();
        // The window implementation for this API level is chosen once and cached.
        EdgeToEdgeImpl impl = EdgeToEdgeSupport.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            // Checks run from the newest API down, so the first match wins: API 31 gets
            // EdgeToEdgeApi30, and anything below 28 gets the base implementation.
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeSupport.impl = impl;
        }
        EdgeToEdgeUpdater updater = new EdgeToEdgeUpdater(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // Adds the hidden watcher view unless a child tagged with an implementation is already there.
        int index = 0;
        while (true) {
            // No tagged child was found, so exactly one watcher is added. It is tagged with impl
            // so a later onCreate on the same decor view finds it and stops, and it is GONE and
            // not drawn so it takes no space.
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View watcher = new ConfigAwareView(updater, context);
                watcher.setTag(impl);
                watcher.setVisibility(View.GONE);
                watcher.setWillNotDraw(true);
                group.addView(watcher);
                break;
            }
            int next = index + 1;
            View child = group.getChildAt(index);
            // getChildAt returns null for an index out of range; a null child here is reported as
            // IndexOutOfBoundsException.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }
        // Applies the bar styles once right away, before the window settings of the chosen
        // implementation.
        updater.run();
        Window window = getWindow();
        impl.applyToWindow(window);

        ContentLambda body = new ContentLambda(this, (byte) 18);
        ComposableBlock content = new RestartableLambda(-313971223, true, body);
        // If the content frame's first child is already a ComposeView, only its content is
        // replaced and no second view is added.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (existing instanceof ComposeView) {
            existingView = (ComposeView) existing;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView compose = new ComposeView(this);
        compose.setParentCompositionContext(null);
        compose.setContent(content);
        View root = getWindow().getDecorView();
        // Each owner tag is set only when no owner is found from the decor view, so owners that
        // are already there are kept.
        if (ViewTreeLifecycleOwner.findLifecycleOwner(root) == null) {
            root.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelViews.findViewModelStoreOwner(root) == null) {
            root.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateViews.findSavedStateOwner(root) == null) {
            root.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(compose, ContentDefaults.layoutParams);
    }

    /** Marks the preview as not visible while the Activity isn't resumed. */
    @Override public void onPause() {
        getViewModel().previewVisible = false;
        super.onPause();
    }

    /** Runs deferred follow-up work 800 ms after creation. */
    @Override public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getWindow().getDecorView().postDelayed(new MainActivityTask(this, (byte) 1), 800L);
    }

    @Override public void onResume() {
        super.onResume();
        BuildViewModel vm = getViewModel();
        Handler handler = vm.mainHandler;
        WorkspaceStore store = vm.store;
        // Once per view model: read and clear the record of a build that was running.
        if (!vm.restoring) {
            vm.restoring = true;
            SharedPreferences prefs = store.prefs;
            String saved = prefs.getString("activeBuild", null);
            if (saved != null) {
                // The record is cleared before parsing, so a record that fails to parse is dropped
                // and never read again.
                store.prefs.edit().putString("activeBuild", null).apply();
                Object parsed;
                try {
                    if (!StringChecks.startsWith(StringUtils.trim(saved).toString(), "{", false)) {
                        // Plain records have the form "project|startedAt".
                        Long startedAt;
                        // Example: "demo|42" gives project "demo" with start time 42; a missing or
                        // non-numeric part after '|' gives 0. Text and name are empty and draft is
                        // false.
                        parsed = new PendingBuild(StringUtils.substringBefore(saved, '|'),
                                (startedAt = StringChecks.toLongOrNull(StringUtils.substringAfter(saved, '|', "0"))) != null
                                        ? startedAt.longValue() : 0L,
                                "", "", false, 1, false);
                    } else {
                        // "p" is required and getString throws without it; the other keys fall
                        // back to 0, "" or false when missing.
                        JSONObject object = new JSONObject(saved);
                        parsed = new PendingBuild(object.getString("p"), object.optLong("t"),
                                object.optString("text"), object.optString("name"), object.optBoolean("draft"),
                                object.optInt("resumes"), object.optBoolean("auto"));
                    }
                } catch (Throwable e) {
                    // Any parse error ends as a Failure, which leaves build null below, so nothing
                    // is resumed and no chat note is written.
                    parsed = new Failure(e);
                }
                PendingBuild build = (PendingBuild) (!(parsed instanceof Failure) ? parsed : null);
                // Resumable only with no attempts counted, an age under 7,200,000 ms (two hours)
                // and a non-blank prompt; e.g. a record three hours old takes the chat-note path
                // instead.
                if (build != null && build.attempts < 1 && System.currentTimeMillis() - build.createdAt < 7200000L
                        && !StringUtils.isBlank(build.prompt)) {
                    vm.pendingBuild = build;
                } else if (build != null) {
                    // Not resumable: note the interruption in the project's chat.
                    String project = build.projectId;
                    // A project with neither meta.json nor chat.json on disk gets no note.
                    if (new File(store.projectDir(project), "meta.json").exists()
                            || new File(store.projectDir(project), "chat.json").exists()) {
                        // Appends one assistant entry with the status "interrupted" to the loaded
                        // chat and saves the whole list back.
                        store.saveChat(project, CollectionUtil.plus(store.loadChat(project),
                                new ChatLogEntry(System.currentTimeMillis(), MessageRole.ASSISTANT, "", null, null, null,
                                        0, 0, 0.0, 0, 0L, false, false,
                                        "This build stopped because Plinth was closed before it finished. Tap Try again to run it again.",
                                        null, "interrupted", null, null, 221176)));
                        // Work for this project then runs on the store's executor and not on the
                        // main thread.
                        store.executor.execute(new TaskRunnable(store, project, (byte) 9));
                    }
                }
            }
        }
        vm.previewVisible = true;
        // A pending build counts only once the legalAccepted value is true.
        boolean canResume = !(vm.pendingBuild == null) && (Boolean)vm.legalAccepted.getValue();
        // Three cases. A pending build that can resume while nothing is building posts task 1
        // after 300 ms. Otherwise, if busy is set and nothing is building, busy is cleared and
        // task 2 is posted after 350 ms. Otherwise task 3 is posted after 350 ms, but only if
        // nothing is building.
        if (!(canResume && !vm.isBuilding())) {
            if (!vm.busy || vm.isBuilding()) {
                if (!vm.isBuilding()) {
                    handler.postDelayed(new BuildResumeTask(vm, (byte) 3), 350);
                }
            } else {
                vm.busy = false;
                handler.postDelayed(new BuildResumeTask(vm, (byte) 2), 350);
            }
        } else {
            handler.postDelayed(new BuildResumeTask(vm, (byte) 1), 300);
        }
    }
}
