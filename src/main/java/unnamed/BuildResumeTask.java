/*
 * Runs one of several deferred actions on a BuildViewModel, chosen by the action byte. Action 1
 * resumes an interrupted build. It restores the project, merges files the interrupted run saved,
 * resets chat, preview and navigation state, records which source files were already written, and
 * sends the original prompt again. Action 0 requests full rewrites, and actions 2 and 3 push
 * project files to the preview. Any other value reports an unreadable image.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.collections.SetsKt;

import org.json.JSONObject;

public final class BuildResumeTask implements Runnable {
    public final byte action;

    public final BuildViewModel viewModel;

    public BuildResumeTask(final BuildViewModel viewModel, final byte action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        final byte action = this.action;
        final BuildViewModel viewModel = this.viewModel;

        switch (action) {
            case 0:
                // Sends a fixed prompt asking for full rewrites of the files whose edits failed.
                BuildViewModel.sendPrompt$default(viewModel, "Some edits didn’t apply. Rewrite those files completely.", true, null, 4);
                return;
            case 1:
                final PendingBuild pendingBuild = viewModel.pendingBuild;
                if (pendingBuild == null) {
                    return;
                }

                // Cleared before the building check, so each pending build is attempted at most
                // once, even when it is skipped because a build is running.
                viewModel.pendingBuild = null;

                if (viewModel.isBuilding()) {
                    return;
                }

                final WorkspaceStore workspaceStore = viewModel.store;
                final String projectId = pendingBuild.projectId;
                Object result;

                workspaceStore.getClass();

                // Read the files the interrupted run already saved, sorted by path.
                try {
                    // Waits up to two seconds for a task on the store's executor before reading
                    // partial.json; a timeout or any read or parse failure lands in the catch.
                    workspaceStore.executor.submit(new ControlTask((byte) 2)).get(2L, TimeUnit.SECONDS);

                    final JSONObject partial = new JSONObject(FileIo.readText(new File(workspaceStore.projectDir(projectId), "partial.json")));

                    final Sequence keyIterable = SequenceUtils.asSequence(partial.keys());

                    final Map partialFiles = new LinkedHashMap();
                    final Iterator keyIterator = ((ConstrainedOnceSequence) keyIterable).iterator();

                    while (keyIterator.hasNext()) {
                        final Object next = keyIterator.next();

                        partialFiles.put(next, partial.getString((String) next));
                    }

                    result = new TreeMap(partialFiles);
                } catch (final Throwable e) {
                    result = new Failure(e);
                }

                // A failure becomes an empty map, so the resume goes on with the stored files
                // only.
                final Map savedFiles = (Map) (result instanceof Failure ? MapsKt.emptyMap() : result);

                final BuildRecord projectMeta = viewModel.store.loadProjectMeta(projectId);

                // A known project reloads its stored files, chat and versions. An unknown one gets
                // a new record from the pending build and a dirty chat, using createdAt for both
                // timestamps. Its files fall back to the skeleton when none are stored, and its
                // chat and undo history start empty.
                if (projectMeta != null) {
                    viewModel.setSelectedProject(projectMeta);
                    viewModel.setChatDirty(false);
                    viewModel.setProjectFiles(viewModel.store.loadFiles(projectId));
                    viewModel.chatLog.clear();
                    viewModel.chatLog.addAll(viewModel.store.loadChat(projectId));
                    viewModel.setUndoHistory(viewModel.store.loadVersions(projectId));
                } else {
                    viewModel.setSelectedProject(new BuildRecord(projectId, pendingBuild.title, pendingBuild.createdAt, pendingBuild.createdAt, pendingBuild.prompt));

                    viewModel.setChatDirty(true);

                    final Map storedFiles = viewModel.store.loadFiles(projectId);

                    viewModel.setProjectFiles(storedFiles.isEmpty() ? AppHelpers.loadSkeletonMap(viewModel.getApplication()) : storedFiles);

                    viewModel.chatLog.clear();
                    viewModel.setUndoHistory(CollectionsKt.emptyList());
                }

                // Per-run state is reset: console, preview errors, selection, fix attempt count,
                // modified paths and fix flag.
                viewModel.consoleLog.clear();
                viewModel.previewErrors.clear();
                viewModel.setSelectedElement(null);
                viewModel.fixAttempts = 0;

                Set emptyPaths = SetsKt.emptySet();

                viewModel.modifiedPaths.setValue(emptyPaths);
                viewModel.setFixInProgress(false);

                final ChatLogEntry lastMessage = (ChatLogEntry) CollectionUtil.lastOrNull(viewModel.chatLog);

                // Drop the trailing user prompt; it is sent again below.
                if (lastMessage != null && lastMessage.role == MessageRole.USER && Intrinsics.areEqual(lastMessage.text, pendingBuild.prompt)) {
                    final SnapshotStateList messageList = viewModel.chatLog;

                    messageList.remove(Equality.lastIndex(messageList));
                }

                // Saved files replace the whole project file map when the interrupted run saved
                // any.
                if (!savedFiles.isEmpty()) {
                    viewModel.setProjectFiles(new TreeMap(savedFiles));
                }

                viewModel.chatLog.add(new ChatLogEntry(System.currentTimeMillis() - 1, MessageRole.SYSTEM, "Plinth was closed before this build finished. Picking it up again…", null, null, null, 0, 0, 0.0, 0, 0L, false, false, null, null, null, null, null, 262136));

                ChatMode chatMode = ChatMode.CHAT;

                viewModel.mode.setValue(chatMode);

                PreviewRenderer previewRenderer = viewModel.previewHost;

                // The preview receives the project's secrets before the files are pushed.
                if (previewRenderer != null) {
                    previewRenderer.secrets = viewModel.getSecretStore().valuesFor(projectId);
                    previewRenderer.push(viewModel.getProjectFilesMap(), false);
                }

                final Screen lastScreen = (Screen) CollectionUtil.lastEntryOrNull(viewModel.backStack);

                // The project is pushed only when the top screen is not already a ProjectEntry, so
                // repeated resumes do not pile up.
                if (((lastScreen instanceof ProjectEntry) ? (ProjectEntry) lastScreen : null) == null) {
                    final ProjectEntry entry = new ProjectEntry(pendingBuild.projectId);
                    viewModel.backStack.add(entry);
                }

                // Counts this as one more attempt than the pending build recorded.
                viewModel.resumeCount = pendingBuild.attempts + 1;

                final Iterable savedPaths = (Iterable) savedFiles.keySet();
                final ArrayList changedPaths = new ArrayList();

                // Saved files that are new or differ from the stored project.
                for (final Object savedPath : savedPaths) {
                    final String key = (String) savedPath;
                    // For a project with no stored record every saved path counts as changed;
                    // otherwise only paths whose content differs from, or is missing in, the
                    // stored files.
                    if (Intrinsics.areEqual(savedFiles.get(key), viewModel.store.loadFiles(projectId).get(key)) && projectMeta != null) {
                        continue;
                    }
                    changedPaths.add(savedPath);
                }

                final ArrayList writtenSourcePaths = new ArrayList();

                // Only paths starting with src/ are named in the note; changed paths src/a.js and
                // notes.txt give a note listing src/a.js alone.
                for (final Object changedPath : changedPaths) {
                    if (StringUtil.startsWith((String) changedPath, "src/", false)) {
                        writtenSourcePaths.add(changedPath);
                    }
                }

                // pendingMessage is left as it was when no source file was written.
                if (!writtenSourcePaths.isEmpty()) {
                    viewModel.pendingMessage = StringHelpers.concat("\n\n(Note: Plinth was closed during this build. These files were already written in that run: ", CollectionUtil.joinToString(writtenSourcePaths, ", ", null, null, null, 62), ". Keep them and write the remaining files.)");
                }

                Log.i("PlinthAI", "resuming an interrupted build (" + savedFiles.size() + " saved files)");

                // Resends the original prompt with its original automatic flag.
                BuildViewModel.sendPrompt$default(viewModel, pendingBuild.prompt, pendingBuild.automatic, null, 4);
                return;
            case 2:
                PreviewRenderer fixRenderer = viewModel.previewHost;

                if (fixRenderer == null) {
                    return;
                }

                viewModel.previewErrors.clear();
                // Errors are cleared first so only errors from this push remain, and the push
                // result is kept in pendingFixBuild.
                viewModel.pendingFixBuild = fixRenderer.push(viewModel.getProjectFilesMap(), false);
                return;
            case 3:
                PreviewRenderer syncRenderer = viewModel.previewHost;

                // Skips the push when there is no preview, or when the preview already holds equal
                // files and is attached.
                if (syncRenderer == null || (Intrinsics.areEqual(syncRenderer.files, viewModel.getProjectFilesMap()) && syncRenderer.attached)) {
                    return;
                }

                syncRenderer.push(viewModel.getProjectFilesMap(), false);
                return;
            default:
                viewModel.setStatusMessage("Couldn't read that image");
                return;
        }
    }
}
