/*
 * Runs one deferred UI or storage task, chosen by kind, against a target and argument fixed at
 * construction. Kinds 0 to 6 act on preview state or a BuildViewModel: writing the preview,
 * sending a repair prompt, capturing a thumbnail, reporting export and import results, sharing a
 * zip and requesting a stop. Kind 7 adds a back-handler observer to an activity's lifecycle. Kind
 * 8 parses a JSON message from the preview page and routes it to the renderer's event callback.
 * Kind 9 deletes a project's partial save. Any other kind binds a pending binding once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import com.ralrinia.plinth.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 9 have their own cases, and every other value goes to
     * the binding case.
     */
    public final byte kind;
    /**
     * target and arg are cast according to kind inside run, so a mismatched pairing throws
     * ClassCastException when the task runs, not when it is constructed.
     */
    public final Object target;
    public final Object arg;

    public TaskRunnable(Object target, Object arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                PreviewWriter.write((PreviewState) target, (LongSparseArray) arg);
                return;
            case 1:
                ((BuildViewModel) target).sendPrompt("Fix the errors shown in the preview.", true, (List) arg);
                return;
            case 2:
                BuildViewModel vm = (BuildViewModel) target;
                BuildRecord record = (BuildRecord) arg;
                PreviewRenderer renderer = vm.previewHost;
                // Without a preview renderer no thumbnail is captured, but the project list is
                // still refreshed afterwards.
                if (renderer != null) {
                    WorkspaceStore store = vm.store;
                    String projectId = record.id;
                    store.getClass();
                    projectId.getClass();
                    File projectDir = store.projectDir(projectId);
                    // The thumbnail is written to thumb.png in the project's directory; opening
                    // the output stream replaces any earlier file.
                    File thumbFile = new File(projectDir, "thumb.png");
                    View webView = renderer.webView;
                    int width = webView.getWidth();
                    int height = webView.getHeight();
                    // A view that has not been laid out reports zero size, and a bitmap cannot
                    // have zero dimensions, so capture is skipped.
                    if (width > 0 && height > 0) {
                        float widthFloat = (float) width;
                        int thumbWidth = (int) (0.45f * widthFloat);
                        // Height is capped at 1.25 times the width before scaling. Example: a
                        // 1000×3000 view gives a 450×562 bitmap, because 1250 × 0.45 = 562.5,
                        // truncated.
                        int cappedHeight = Math.min(height, (int) (widthFloat * 1.25f));
                        // The thumbnail is best-effort; any failure is ignored
                        try {
                            Bitmap bitmap = Bitmap.createBitmap(thumbWidth, (int) (0.45f * cappedHeight), Bitmap.Config.ARGB_8888);
                            bitmap.getClass();
                            Canvas canvas = new Canvas(bitmap);
                            // Drawing at 0.45 scale fits the full view width into the bitmap;
                            // anything below the capped height falls outside it.
                            canvas.scale(0.45f, 0.45f);
                            webView.draw(canvas);
                            FileOutputStream output = new FileOutputStream(thumbFile);
                            try {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 90, output);
                            } catch (Throwable e) {
                                // If compression fails, the stream and the error go to
                                // ResourceUtils.closeSuppressed, and the error is rethrown to the
                                // outer catch, which ignores it.
                                ResourceUtils.closeSuppressed(output, e);
                                throw e;
                            }
                            output.close();
                        } catch (Throwable e) {
                        }
                    }
                }
                // The refresh runs whether or not a thumbnail was written.
                vm.refreshProjects();
                return;
            case 3:
                BuildViewModel exportVm = (BuildViewModel) target;
                String exportMessage;
                // arg is a result value. A Failure reports its exception message. Anything else
                // counts as success, and the count shown is the size of the current project list,
                // not a number taken from the result: with three projects listed the message is
                // Exported 3 projects.
                if (!(arg instanceof Failure)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Exported ");
                    sb.append(exportVm.getProjectList().size());
                    sb.append(" projects");
                    exportMessage = sb.toString();
                } else {
                    Throwable e = ResultUtils.exceptionOrNull(arg);
                    StringBuilder sb = new StringBuilder();
                    sb.append("Export failed: ");
                    // A null exception or message appears in the status as the word null.
                    sb.append(e != null ? e.getMessage() : null);
                    exportMessage = sb.toString();
                }
                exportVm.setStatusMessage(exportMessage);
                return;
            case 4:
                ((BuildViewModel) target).shareFile((File) arg, "application/zip");
                return;
            case 5:
                BuildViewModel importVm = (BuildViewModel) target;
                Serializable result = (Serializable) arg;
                // The project list is refreshed before the message is built, whatever the outcome.
                importVm.refreshProjects();
                // A success result must be an Integer count; an Failure leaves groupCount
                // null.
                Number groupCount = (Integer) (result instanceof Failure ? null : result);
                String importMessage;
                if (groupCount != null) {
                    int count = groupCount.intValue();
                    // Examples: 0 gives the no-projects message, 1 gives Imported 1 project, and 5
                    // gives Imported 5 projects.
                    importMessage = count == 0 ? "No Plinth projects in that file"
                            : "Imported " + count + " project" + (count == 1 ? "" : "s");
                } else {
                    Throwable e = ResultUtils.exceptionOrNull(result);
                    importMessage = "Import failed: " + (e != null ? e.getMessage() : null);
                }
                importVm.setStatusMessage(importMessage);
                return;
            case 6:
                BuildViewModel stopVm = (BuildViewModel) target;
                ArrayList targets = (ArrayList) arg;
                // A stop is requested at once when nothing is pending to save or there are no
                // steps. Otherwise a stop is requested only if at least one step is not busy.
                if (stopVm.pendingSave.getValue() == null || targets.isEmpty()) {
                    stopVm.setStopRequested(true);
                    BuildRecord project = stopVm.getProject();
                    if (project != null) {
                        // With a current project, a build notification naming the project and
                        // showing Thinking… is also posted; without one, only the flag is set.
                        MatcherUtils.notifyBuild(stopVm.getApplication(), "Building " + project.name, "Thinking\u2026");
                        return;
                    }
                    return;
                }
                int size = targets.size();
                for (int i = 0; i < size; i++) {
                    if (!((BuildStep) targets.get(i)).busy) {
                        stopVm.setStopRequested(true);
                        BuildRecord project = stopVm.getProject();
                        if (project != null) {
                            MatcherUtils.notifyBuild(stopVm.getApplication(), "Building " + project.name, "Thinking\u2026");
                            return;
                        }
                        return;
                    }
                }
                // Every step is busy, so no stop is requested.
                return;
            case 7:
                MainActivity activity = (MainActivity) target;
                BackCallbackRegistrar registrar = (BackCallbackRegistrar) arg;
                // Adds an observer to the activity's lifecycle that links the back-callback
                // registrar to that activity.
                activity.lifecycle.addObserver(new BackHandlerLifecycleObserver(registrar, activity));
                return;
            case 8:
                PreviewRenderer pageRenderer = (PreviewRenderer) target;
                String json = (String) arg;
                View view = pageRenderer.webView;
                Callback onEvent = pageRenderer.onEvent;
                Object parsed;
                try {
                    // A malformed message becomes a Failure and is dropped silently just below.
                    parsed = new JSONObject(json);
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                JSONObject js = (JSONObject) (parsed instanceof Failure ? null : parsed);
                if (js == null) {
                    return;
                }
                String type = js.optString("type");
                // A type that matches no case, including a missing one, falls to default and is
                // ignored.
                if (type != null) {
                    switch (type) {
                        case "select":
                            // optString does not return null, so these checks do not fail when a
                            // field is missing.
                            String selector = js.optString("selector");
                            selector.getClass();
                            String tag = js.optString("tag");
                            tag.getClass();
                            String text = js.optString("text");
                            text.getClass();
                            String html = js.optString("html");
                            html.getClass();
                            onEvent.apply(new ElementPickedEvent(selector, tag, text, html));
                            return;
                        case "console":
                            String level = js.optString("level");
                            level.getClass();
                            String consoleText = js.optString("text");
                            consoleText.getClass();
                            // load is the page-load number sent by the page; optInt gives 0 when
                            // it is absent.
                            onEvent.apply(new ConsoleEvent(js.optInt("load"), level, consoleText));
                            return;
                        case "status":
                            StringBuilder statusLine = new StringBuilder();
                            statusLine.append("status ");
                            statusLine.append(js.optString("status"));
                            statusLine.append(" errors=");
                            int errors = js.optInt("errors");
                            statusLine.append(errors);
                            statusLine.append(" attached=");
                            statusLine.append(view.isAttachedToWindow());
                            statusLine.append(" h=");
                            statusLine.append(view.getHeight());
                            Log.i("PlinthPreview", statusLine.toString());
                            // When the page reports ready, it is marked loaded and the single JSON
                            // payload queued meanwhile is replayed; the queue slot is cleared
                            // before load is called.
                            if (Intrinsics.areEqual(js.optString("status"), "ready")) {
                                pageRenderer.loaded = true;
                                String queued = pageRenderer.pendingJson;
                                if (queued != null) {
                                    pageRenderer.pendingJson = null;
                                    pageRenderer.load(queued);
                                }
                            }
                            String status = js.optString("status");
                            int load = js.optInt("load");
                            // A LoadTimeout is scheduled 90 ms later only for an ok or error
                            // status that belongs to the current push while a bitmap is present;
                            // messages with other load numbers schedule nothing.
                            if (pageRenderer.bitmapState.getValue() != null && load == pageRenderer.pushId && (Intrinsics.areEqual(status, "ok") || Intrinsics.areEqual(status, "error"))) {
                                pageRenderer.handler.postDelayed(new LoadTimeout(load, pageRenderer), 90L);
                            }
                            String statusValue = js.optString("status");
                            statusValue.getClass();
                            // Every status message, including ready, is also forwarded as a
                            // RepairStatus.
                            onEvent.apply(new RepairStatus(js.optInt("errors"), js.optInt("load"), statusValue));
                            return;
                        case "fit":
                            // Fit reports are only logged, and no event is forwarded for them.
                            int scrollWidth = js.optInt("scrollWidth");
                            int innerWidth = js.optInt("innerWidth");
                            StringBuilder fitLine = new StringBuilder();
                            fitLine.append("fit fixed: page ");
                            fitLine.append(scrollWidth);
                            fitLine.append("px on ");
                            fitLine.append(innerWidth);
                            fitLine.append("px screen -> ");
                            fitLine.append(js.optInt("after"));
                            fitLine.append("px; ");
                            fitLine.append(js.optJSONArray("offenders"));
                            Log.i("PlinthPreview", fitLine.toString());
                            return;
                        case "repair":
                            String repairFile = js.optString("file");
                            String repairContent = js.optString("content");
                            repairFile.getClass();
                            // A repair with a blank file name or empty content is dropped without
                            // an event.
                            if (!StringUtils.isBlank(repairFile)) {
                                repairContent.getClass();
                                if (repairContent.length() > 0) {
                                    Map<String, String> existing = pageRenderer.files;
                                    existing.getClass();
                                    Map updatedFiles;
                                    // The file map is replaced rather than changed in place. An
                                    // empty map becomes an immutable one-entry map; otherwise a
                                    // LinkedHashMap copy keeps the existing order and overwrites
                                    // or appends the repaired file.
                                    if (existing.isEmpty()) {
                                        updatedFiles = Collections.singletonMap(repairFile, repairContent);
                                        updatedFiles.getClass();
                                    } else {
                                        LinkedHashMap merged = new LinkedHashMap(existing);
                                        merged.put(repairFile, repairContent);
                                        updatedFiles = merged;
                                    }
                                    pageRenderer.files = updatedFiles;
                                    onEvent.apply(new Repaired(js.optInt("line"), repairFile, repairContent));
                                    return;
                                }
                                return;
                            }
                            return;
                        case "error":
                            String errorKind = js.optString("kind");
                            errorKind.getClass();
                            String errorMessage = js.optString("message");
                            errorMessage.getClass();
                            String errorFile = js.optString("file");
                            errorFile.getClass();
                            String componentStack = js.optString("componentStack");
                            componentStack.getClass();
                            onEvent.apply(new ErrorEvent(js.optInt("load"), errorKind, errorMessage, errorFile, componentStack));
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 9:
                WorkspaceStore store = (WorkspaceStore) target;
                String projectId = (String) arg;
                // Deleting partial.json is best-effort: a missing file or any thrown error is
                // ignored.
                try {
                    File dir = store.projectDir(projectId);
                    new File(dir, "partial.json").delete();
                    return;
                } catch (Throwable e) {
                    return;
                }
            default:
                PendingBinding pending = (PendingBinding) target;
                Binding binding = (Binding) arg;
                // The binding is attached only while pending.bound is false. It is stored on
                // pending before bind is called with pending.
                if (!pending.bound) {
                    pending.binding = binding;
                    binding.bind(pending);
                    return;
                }
                return;
        }
    }
}
