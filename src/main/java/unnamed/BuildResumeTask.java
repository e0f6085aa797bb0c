package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.collections.SetsKt;

import org.json.JSONObject;

/**
 * Runs one view-model action selected by the action code. Any code other than 0–3 reports an
 * unreadable image.
 */
public final class BuildResumeTask implements Runnable {
    public final byte action;

    public final BuildViewModel chat;

    public BuildResumeTask(final BuildViewModel viewModel, final byte action) {
        this.action = action;
        this.chat = viewModel;
    }

    @Override
    public final void run() {
        final byte action = this.action;
        final BuildViewModel chat = this.chat;

        switch (action) {
            case 0:
                // Asks the model to rewrite the files whose edits failed.
                BuildViewModel.sendPrompt$default(chat, "Some edits didn’t apply. Rewrite those files completely.", true, null, 4);
                return;
            case 1:
                final PendingBuild pendingEdit = chat.pendingBuild;
                if (pendingEdit == null) {
                    return;
                }

                // Cleared before the building check, so a pending build is resumed at most once
                // even when a build is already running.
                chat.pendingBuild = null;

                if (chat.isBuilding()) {
                    return;
                }

                final WorkspaceStore workspaceStore = chat.store;
                final String projectId = pendingEdit.projectId;
                Object result;

                workspaceStore.getClass();

                // Read the files the interrupted run already saved, sorted by path.
                try {
                    ((ExecutorService) workspaceStore.executor).submit(new ControlTask((byte) 2)).get(2L, TimeUnit.SECONDS);

                    final JSONObject jSONObject = new JSONObject(Io.readText(new File(workspaceStore.projectDir(projectId), "partial.json")));

                    final KeyIterable keyIterable = SequenceUtils.asSequence(jSONObject.keys());

                    final Map linkedMap = new LinkedHashMap();
                    final Iterator keyIterator = ((IterableSeq) keyIterable).iterator();

                    while (keyIterator.hasNext()) {
                        final Object next = keyIterator.next();

                        linkedMap.put(next, jSONObject.getString((String) next));
                    }

                    result = new TreeMap(linkedMap);
                } catch (final Throwable th) {
                    result = new ResultFailure(th);
                }

                // A failure of any kind, such as timeout, a missing file or bad JSON, gives an
                // empty map, and the resume goes on with the stored files only.
                final Map map = (Map) (result instanceof ResultFailure ? EmptyMapSingleton.INSTANCE : result);

                final BuildRecord loadProjectMeta = chat.store.loadProjectMeta(projectId);

                if (loadProjectMeta != null) {
                    chat.setSelectedProject(loadProjectMeta);
                    chat.setChatDirty(false);
                    chat.setProjectFiles(chat.store.loadFiles(projectId));
                    chat.chatLog.clear();
                    chat.chatLog.addAll(chat.store.loadChat(projectId));
                    chat.setUndoHistory(chat.store.loadVersions(projectId));
                } else {
                    // Without stored metadata, the record is rebuilt from the pending build, with
                    // createdAt used for both timestamps.
                    chat.setSelectedProject(new BuildRecord(projectId, pendingEdit.title, pendingEdit.createdAt, pendingEdit.createdAt, pendingEdit.prompt));

                    chat.setChatDirty(true);

                    final Map storedFiles = chat.store.loadFiles(projectId);

                    // Uses the skeleton files when nothing is stored for the project.
                    chat.setProjectFiles(storedFiles.isEmpty() ? AppHelpers.loadSkeletonMap(chat.getApplication()) : storedFiles);

                    chat.chatLog.clear();
                    chat.setUndoHistory(EmptyListSingleton.INSTANCE);
                }

                chat.consoleLog.clear();
                chat.previewErrors.clear();
                chat.setSelectedElement(null);
                chat.fixAttempts = 0;

                Set idleState = SetsKt.emptySet();

                chat.modifiedPaths.setValue(idleState);
                chat.setFixInProgress(false);

                final ChatMessage2 chatMessage = (ChatMessage2) CollectionUtil.lastOrNull(chat.chatLog);

                // Drop the trailing user prompt; it is sent again below.
                if (chatMessage != null && chatMessage.role == MessageRole.USER && Equality.areEqual(chatMessage.text, pendingEdit.prompt)) {
                    final MessageList messageList = chat.chatLog;

                    messageList.remove(Equality.lastIndex(messageList));
                }

                if (!map.isEmpty()) {
                    // Project files become exactly the saved partial files. They are not merged
                    // with what was loaded.
                    chat.setProjectFiles(new TreeMap(map));
                }

                chat.chatLog.add(new ChatMessage2(System.currentTimeMillis() - 1, MessageRole.SYSTEM, "Plinth was closed before this build finished. Picking it up again…", null, null, null, 0, 0, 0.0, 0, 0L, false, false, null, null, null, null, null, 262136));

                ChatMode chatMode = ChatMode.CHAT;

                chat.mode.setValue(chatMode);

                PreviewRenderer previewRenderer = chat.previewHost;

                if (previewRenderer != null) {
                    previewRenderer.secrets = chat.getSecretStore().valuesFor(projectId);
                    previewRenderer.push(chat.getProjectFilesMap(), false);
                }

                final Screen chatItem = (Screen) CollectionUtil.lastEntryOrNull(chat.backStack);

                // A notice is added only when the last notice is not already a ResumeNotice, so
                // repeated resumes do not pile up.
                if (((chatItem instanceof ResumeNotice) ? (ResumeNotice) chatItem : null) == null) {
                    final ResumeNotice resumeNotice = new ResumeNotice(pendingEdit.projectId);
                    chat.backStack.add(resumeNotice);
                }

                // One more than the attempts recorded for the pending build.
                chat.resumeCount = pendingEdit.attempts + 1;

                final Iterable keySet1 = (Iterable) map.keySet();
                final ArrayList arrayList = new ArrayList();

                // Saved files that are new or differ from the stored project.
                for (final Object element1 : keySet1) {
                    final String key = (String) element1;
                    // When no metadata exists, every saved file counts as changed. Stored files
                    // are reloaded for every key.
                    if (Equality.areEqual(map.get(key), chat.store.loadFiles(projectId).get(key)) && loadProjectMeta != null) {
                        continue;
                    }
                    arrayList.add(element1);
                }

                final ArrayList arrayList2 = new ArrayList();

                for (final Object element2 : arrayList) {
                    // Only paths under src/ are listed back to the model.
                    if (StringUtil.startsWith((String) element2, "src/", false)) {
                        arrayList2.add(element2);
                    }
                }

                if (!arrayList2.isEmpty()) {
                    // Set only when at least one src/ file was already written.
                    chat.pendingMessage = StringHelpers.concat("\n\n(Note: Plinth was closed during this build. These files were already written in that run: ", CollectionUtil.joinToString(arrayList2, ", ", null, null, null, 62), ". Keep them and write the remaining files.)");
                }

                Log.i("PlinthAI", "resuming an interrupted build (" + map.size() + " saved files)");

                BuildViewModel.sendPrompt$default(chat, pendingEdit.prompt, pendingEdit.automatic, null, 4);
                return;
            case 2:
                PreviewRenderer previewRenderer2 = chat.previewHost;

                if (previewRenderer2 == null) {
                    return;
                }

                chat.previewErrors.clear();
                // Stale errors are cleared first. The push result is kept as pendingFixBuild.
                chat.pendingFixBuild = previewRenderer2.push(chat.getProjectFilesMap(), false);
                return;
            case 3:
                PreviewRenderer previewRenderer3 = chat.previewHost;

                // Skips the push when there is no renderer, or when it is attached and already
                // shows the same files.
                if (previewRenderer3 == null || (Equality.areEqual(previewRenderer3.files, chat.getProjectFilesMap()) && previewRenderer3.attached)) {
                    return;
                }

                previewRenderer3.push(chat.getProjectFilesMap(), false);
                return;
            default:
                chat.setStatusMessage("Couldn't read that image");
                return;
        }
    }
}
