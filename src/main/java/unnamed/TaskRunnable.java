package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import com.ralrinia.plinth.GenerationService;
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

/**
 * Runs one of several UI-side actions chosen by kind. Each kind casts target and arg to its own
 * types, so a kind paired with the wrong objects throws ClassCastException only when run. Kinds
 * outside 0–9 fall through to the binding case.
 */
public final class TaskRunnable implements Runnable {
    public final byte kind;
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
                // Without a live preview no thumbnail is taken, but the project list is still
                // refreshed below.
                if (renderer != null) {
                    WorkspaceStore store = vm.store;
                    String projectId = record.id;
                    store.getClass();
                    projectId.getClass();
                    File file = store.projectDir(projectId);
                    File file2 = new File(file, "thumb.png");
                    View webView = renderer.webView;
                    int width = webView.getWidth();
                    int height = webView.getHeight();
                    // A view with zero width or height has not been laid out, so nothing is drawn.
                    if (width > 0 && height > 0) {
                        float width2 = (float) width;
                        // Thumbnail is 45% scale, after capping height at 1.25 times the width.
                        // Example: a 1080×2400 view caps at 1350 and gives a 486×607 bitmap, so
                        // content below the cap is cropped. A view under 3px in either size gives
                        // a zero dimension; createBitmap then throws and the outer catch swallows
                        // it.
                        int i5 = (int) (0.45f * width2);
                        int min = Math.min(height, (int) (width2 * 1.25f));
                        // The thumbnail is best-effort; any failure is ignored
                        try {
                            Bitmap bitmap = Bitmap.createBitmap(i5, (int) (0.45f * min), Bitmap.Config.ARGB_8888);
                            bitmap.getClass();
                            Canvas canvas = new Canvas(bitmap);
                            // Scaling by the same 0.45 fits the full-size drawing into the smaller
                            // bitmap.
                            canvas.scale(0.45f, 0.45f);
                            webView.draw(canvas);
                            FileOutputStream output = new FileOutputStream(file2);
                            // If compress throws, the stream is closed before the error is
                            // rethrown to the outer catch.
                            try {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 90, output);
                            } catch (Throwable th) {
                                ResourceUtils.closeSuppressed(output, th);
                                throw th;
                            }
                            output.close();
                        } catch (Throwable th) {
                        }
                    }
                }
                // Runs whether or not a thumbnail was written.
                vm.refreshProjects();
                return;
            case 3:
                BuildViewModel vm2 = (BuildViewModel) target;
                String str;
                if (!(arg instanceof ErrorResult)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Exported ");
                    // The count comes from the current project list, not from the export result.
                    sb.append(vm2.getProjectList().size());
                    sb.append(" projects");
                    str = sb.toString();
                } else {
                    Throwable e = ResultUtils.errorOf(arg);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Export failed: ");
                    // A missing error yields the text "null" after the prefix.
                    sb2.append(e != null ? e.getMessage() : null);
                    str = sb2.toString();
                }
                vm2.setStatusMessage(str);
                return;
            case 4:
                ((BuildViewModel) target).shareFile((File) arg, "application/zip");
                return;
            case 5:
                BuildViewModel vm3 = (BuildViewModel) target;
                Serializable result = (Serializable) arg;
                // Refreshes before reporting, on both success and failure.
                vm3.refreshProjects();
                // A success result must be an Integer count; an ErrorResult leaves groupCount
                // null.
                Number groupCount = (Integer) (result instanceof ErrorResult ? null : result);
                String str5;
                if (groupCount != null) {
                    int count = groupCount.intValue();
                    // Zero has its own message; 1 gives "Imported 1 project", 3 gives "Imported 3
                    // projects".
                    str5 = count == 0 ? "No Plinth projects in that file"
                            : "Imported " + count + " project" + (count == 1 ? "" : "s");
                } else {
                    Throwable e3 = ResultUtils.errorOf(result);
                    str5 = "Import failed: " + (e3 != null ? e3.getMessage() : null);
                }
                vm3.setStatusMessage(str5);
                return;
            case 6:
                BuildViewModel vm4 = (BuildViewModel) target;
                ArrayList targets = (ArrayList) arg;
                // Stop is requested when nothing is pending, when there are no targets, or when
                // any target is not busy. If every target is busy, nothing happens. The
                // notification is posted only when a project is selected.
                if (vm4.pendingSave.getValue() == null || targets.isEmpty()) {
                    vm4.setStopRequested(true);
                    BuildRecord project = vm4.getProject();
                    if (project != null) {
                        Handler handler = GenerationService.mainHandler;
                        MatcherUtils.notifyBuild(vm4.getApplication(), "Building " + project.name, "Thinking\u2026");
                        return;
                    }
                    return;
                }
                int size = targets.size();
                for (int i = 0; i < size; i++) {
                    if (!((Annotation) targets.get(i)).busy) {
                        vm4.setStopRequested(true);
                        BuildRecord project2 = vm4.getProject();
                        if (project2 != null) {
                            Handler handler2 = GenerationService.mainHandler;
                            MatcherUtils.notifyBuild(vm4.getApplication(), "Building " + project2.name, "Thinking\u2026");
                            return;
                        }
                        return;
                    }
                }
                return;
            case 7:
                MainActivity activity = (MainActivity) target;
                BackCallbackRegistrar registrar = (BackCallbackRegistrar) arg;
                activity.lifecycle.addObserver(new BackHandlerLifecycleObserver(registrar, activity));
                return;
            case 8:
                PreviewRenderer renderer2 = (PreviewRenderer) target;
                // arg is a JSON message from the preview page; text that fails to parse is dropped
                // without calling back.
                String json = (String) arg;
                View view = renderer2.webView;
                Callback callback = renderer2.ejectListener;
                Object json2;
                try {
                    json2 = new JSONObject(json);
                } catch (Throwable e) {
                    json2 = new ErrorResult(e);
                }
                JSONObject js = (JSONObject) (json2 instanceof ErrorResult ? null : json2);
                if (js == null) {
                    return;
                }
                // optString and optInt give "" and 0 for missing keys, so absent fields reach the
                // events as empty or zero. Unknown types are ignored.
                String type = js.optString("type");
                if (type != null) {
                    switch (type) {
                        case "select":
                            String optString = js.optString("selector");
                            optString.getClass();
                            String optString2 = js.optString("tag");
                            optString2.getClass();
                            String optString3 = js.optString("text");
                            optString3.getClass();
                            String optString4 = js.optString("html");
                            optString4.getClass();
                            callback.apply(new ElementPickedEvent(optString, optString2, optString3, optString4));
                            return;
                        case "console":
                            String optString5 = js.optString("level");
                            optString5.getClass();
                            String optString6 = js.optString("text");
                            optString6.getClass();
                            callback.apply(new ConsoleEvent(js.optInt("load"), optString5, optString6));
                            return;
                        case "status":
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append("status ");
                            sb4.append(js.optString("status"));
                            sb4.append(" errors=");
                            int optInt = js.optInt("errors");
                            sb4.append(optInt);
                            sb4.append(" attached=");
                            sb4.append(view.isAttachedToWindow());
                            sb4.append(" h=");
                            sb4.append(view.getHeight());
                            Log.i("PlinthPreview", sb4.toString());
                            // On "ready" the renderer is marked and at most one queued payload is
                            // replayed. pendingJson is cleared first so the same payload is not
                            // loaded again.
                            if (Equality.isEqual(js.optString("status"), "ready")) {
                                renderer2.loaded = true;
                                String queued = renderer2.pendingJson;
                                if (queued != null) {
                                    renderer2.pendingJson = null;
                                    renderer2.load(queued);
                                }
                            }
                            String status = js.optString("status");
                            int load = js.optInt("load");
                            // A LoadTimeout is scheduled after 90 ms only for an ok or error
                            // status whose load id matches the latest pushId, and only while
                            // bitmapState holds a value. Stale loads schedule nothing.
                            if (renderer2.bitmapState.getValue() != null && load == renderer2.pushId && (Equality.isEqual(status, "ok") || Equality.isEqual(status, "error"))) {
                                renderer2.handler.postDelayed(new LoadTimeout(load, renderer2), 90L);
                            }
                            String optString7 = js.optString("status");
                            optString7.getClass();
                            // Every status, "ready" included, is still forwarded to the callback.
                            callback.apply(new RepairStatus(js.optInt("errors"), js.optInt("load"), optString7));
                            return;
                        case "fit":
                            // Fit reports are only logged; nothing reaches the callback.
                            int optInt2 = js.optInt("scrollWidth");
                            int optInt3 = js.optInt("innerWidth");
                            StringBuilder sb5 = new StringBuilder();
                            sb5.append("fit fixed: page ");
                            sb5.append(optInt2);
                            sb5.append("px on ");
                            sb5.append(optInt3);
                            sb5.append("px screen -> ");
                            sb5.append(js.optInt("after"));
                            sb5.append("px; ");
                            sb5.append(js.optJSONArray("offenders"));
                            Log.i("PlinthPreview", sb5.toString());
                            return;
                        case "repair":
                            String optString8 = js.optString("file");
                            String optString9 = js.optString("content");
                            optString8.getClass();
                            // A repair needs a non-blank file name and non-empty content,
                            // otherwise it is ignored.
                            if (!StringUtils.isBlank(optString8)) {
                                optString9.getClass();
                                if (optString9.length() > 0) {
                                    Map<String, String> existing = renderer2.files;
                                    existing.getClass();
                                    Map singleton;
                                    // files may be an immutable singleton map, so it is never
                                    // written in place. A new map replaces it, and in the
                                    // LinkedHashMap an existing key keeps its position.
                                    if (existing.isEmpty()) {
                                        singleton = Collections.singletonMap(optString8, optString9);
                                        singleton.getClass();
                                    } else {
                                        LinkedHashMap merged = new LinkedHashMap(existing);
                                        merged.put(optString8, optString9);
                                        singleton = merged;
                                    }
                                    renderer2.files = singleton;
                                    callback.apply(new Repaired(js.optInt("line"), optString8, optString9));
                                    return;
                                }
                                return;
                            }
                            return;
                        case "error":
                            String optString10 = js.optString("kind");
                            optString10.getClass();
                            String optString11 = js.optString("message");
                            optString11.getClass();
                            String optString12 = js.optString("file");
                            optString12.getClass();
                            String optString13 = js.optString("componentStack");
                            optString13.getClass();
                            callback.apply(new ErrorEvent(js.optInt("load"), optString10, optString11, optString12, optString13));
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 9:
                WorkspaceStore store2 = (WorkspaceStore) target;
                String projectId2 = (String) arg;
                try {
                    File dir = store2.projectDir(projectId2);
                    // delete's result is unchecked and any exception is swallowed, so a missing
                    // file or directory is not an error.
                    new File(dir, "partial.json").delete();
                    return;
                } catch (Throwable th2) {
                    return;
                }
            default:
                PendingBinding pending = (PendingBinding) target;
                Binding binding = (Binding) arg;
                // Binds at most once. binding is stored before bind runs, so pending already
                // refers to it during the call.
                if (!pending.bound) {
                    pending.binding = binding;
                    binding.bind(pending);
                    return;
                }
                return;
        }
    }
}
