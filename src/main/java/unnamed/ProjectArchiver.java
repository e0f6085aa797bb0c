/*
 * Runs one of three background jobs against a content Uri, chosen by the mode byte. Each job
 * reports its outcome by posting a task to the view model's mainHandler rather than returning it.
 * Mode 0 downscales an image into Base64 JPEG, mode 1 zips every file under the projects
 * directory, and any other mode unpacks a zip and copies its project folders into projects. invoke
 * calls create to get a fresh instance bound to the scope, then runs that instance's
 * invokeSuspend.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

public final class ProjectArchiver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this to the coroutine scope, and invokeSuspend casts it back. It stays null on
     * any instance that create did not make.
     */
    public Object value;
    public final BuildViewModel viewModel;
    /**
     * Selects the job: 0 for image, 1 for export, any other value for import. create keeps 0 and 1
     * but turns every other value into 2, which still means import.
     */
    public final byte mode;
    public final Uri uri;

    public ProjectArchiver(BuildViewModel viewModel, Uri uri, kotlin.coroutines.Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        ProjectArchiver archiver = this;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        Object unit = kotlin.Unit.INSTANCE;
        // All three cases do the same thing; the mode only matters inside create and
        // invokeSuspend. Whatever the new instance's invokeSuspend returns is discarded, and Unit
        // is returned.
        switch (archiver.mode) {
            case 0:
                ((ProjectArchiver) archiver.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ProjectArchiver) archiver.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ProjectArchiver) archiver.create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object scope) {
        ProjectArchiver archiver = this;
        // Each branch builds a new instance with the same view model and Uri, so this receiving
        // instance is left unchanged.
        switch (archiver.mode) {
            case 0:
                archiver = new ProjectArchiver(archiver.viewModel, archiver.uri, continuation, (byte) 0);
                archiver.value = scope;
                return archiver;
            case 1:
                archiver = new ProjectArchiver(archiver.viewModel, archiver.uri, continuation, (byte) 1);
                archiver.value = scope;
                return archiver;
            default:
                archiver = new ProjectArchiver(archiver.viewModel, archiver.uri, continuation, (byte) 2);
                archiver.value = scope;
                return archiver;
        }
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BuildViewModel viewModel = this.viewModel;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        switch (this.mode) {
            case 0: {
                // Load an image, downscale it and hand it back as Base64 JPEG
                CapacityUtils.throwOnFailure(resumeResult);
                // Holds either the Base64 text or an Failure. Every failure, including an
                // undecodable image, ends up here.
                Object result;
                try {
                    InputStream input = viewModel.getApplication().getContentResolver().openInputStream(this.uri);
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(input);
                    } catch (Throwable e) {
                        // closeFinally closes the stream and keeps the decode error as the one
                        // rethrown, attaching any close error as suppressed.
                        CloseableKt.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                    // The longer side is scaled to at most 1280 pixels
                    float scale = Math.min(1.0F, 1280.0F / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                    // Casts truncate, so a very thin image can reach a width of 0, which
                    // createScaledBitmap rejects. That rejection becomes an Failure.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
                            (int) (bitmap.getHeight() * scale), true);
                    // Example: a 4000x3000 image gets scale 1280/4000 = 0.32 and becomes 1280x960.
                    // An 800x600 image gets min(1, 1.6) = 1 and keeps its size, so nothing is ever
                    // enlarged.
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    scaled.compress(Bitmap.CompressFormat.JPEG, 82, output);
                    // NO_WRAP keeps the Base64 text on one line, with no newline characters.
                    result = Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                if (!(result instanceof Failure)) {
                    // On success the string goes to a ModelUpdateTask with code 1 on mainHandler.
                    viewModel.mainHandler.post(new ModelUpdateTask(viewModel, (String) result, (byte) 1));
                }
                // The failure check is separate: it goes through ResultUtils.exceptionOrNull and
                // posts a BuildResumeTask with code 4.
                if (ResultUtils.exceptionOrNull(result) != null) {
                    viewModel.mainHandler.post(new BuildResumeTask(viewModel, (byte) 4));
                }
                return unit;
            }
            case 1: {
                // Export all projects into a zip archive
                CapacityUtils.throwOnFailure(resumeResult);
                Object result;
                try {
                    File projectsDir = new File(viewModel.getApplication().getFilesDir(), "projects");
                    // The zip streams straight into whatever the Uri opens for writing.
                    OutputStream output = viewModel.getApplication().getContentResolver().openOutputStream(this.uri);
                    try {
                        ZipOutputStream zip = new ZipOutputStream(output);
                        try {
                            // Walks the whole tree top-down and keeps only regular files.
                            // Directories therefore get no entries of their own, and empty folders
                            // are not archived.
                            java.util.Iterator files = kotlin.sequences.SequencesKt.filter(kotlin.io.FilesKt.walk(projectsDir, kotlin.io.FileWalkDirection.TOP_DOWN),
                                    file -> file.isFile()).iterator();
                            while (files.hasNext()) {
                                File file = (File) files.next();
                                String relative = kotlin.io.FilesKt.toRelativeString(file, projectsDir);
                                // Example: projects/demo/meta.json has the relative path
                                // demo/meta.json and becomes the entry plinth/demo/meta.json. The
                                // import branch strips that prefix again.
                                String entryName = "plinth/" + new File(relative).getPath();
                                zip.putNextEntry(new ZipEntry(entryName));
                                FileInputStream input = new FileInputStream(file);
                                try {
                                    // Copies the file's bytes into the current entry. The entry is
                                    // closed only after the file stream is closed.
                                    StreamUtils.copy(input, zip);
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(input, e);
                                    throw e;
                                }
                                input.close();
                                zip.closeEntry();
                            }
                        } catch (Throwable e) {
                            // The closeFinally at each layer makes sure the zip and then the
                            // output are closed, innermost first, even when an inner step throws.
                            // The error then reaches the outer catch.
                            CloseableKt.closeFinally(zip, e);
                            throw e;
                        }
                        // Closing the ZipOutputStream finishes the archive by writing its central
                        // directory, and it also closes the underlying output.
                        zip.close();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                    result = unit;
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                // Success (Unit) and failure (Failure) are reported through the same task.
                viewModel.mainHandler.post(new TaskRunnable(viewModel, result, (byte) 3));
                return unit;
            }
            default: {
                // Import projects from a zip archive
                CapacityUtils.throwOnFailure(resumeResult);
                Object result;
                try {
                    Context appContext = viewModel.getApplication();
                    File projectsDir = new File(appContext.getFilesDir(), "projects");
                    File importDir = new File(appContext.getCacheDir(), "import");
                    // Imports land first in a scratch folder under the cache directory. It is
                    // wiped and recreated so that files left by an earlier run do not mix in.
                    FileUtils.deleteRecursively(importDir);
                    importDir.mkdirs();
                    InputStream input = appContext.getContentResolver().openInputStream(this.uri);
                    try {
                        ZipInputStream zip = new ZipInputStream(input);
                        try {
                            ZipEntry entry;
                            while ((entry = zip.getNextEntry()) != null) {
                                // Example: plinth/demo/meta.json becomes demo/meta.json, and a
                                // name without the prefix is used unchanged.
                                String path = StringHelpers.removePrefix(entry.getName(), "plinth/");
                                // Skip directories and entries that could leave the import folder
                                if (entry.isDirectory() || StringHelpers.contains(path, "..", false)) {
                                    // The ".." test is a plain substring match, so any name
                                    // containing two dots in a row, such as notes..txt, is skipped
                                    // too.
                                    continue;
                                }
                                File target = new File(importDir, path);
                                // Parent folders are created for each file because directory
                                // entries are skipped above, and an archive need not contain them
                                // anyway.
                                File parentFile = target.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                FileOutputStream output = new FileOutputStream(target);
                                try {
                                    // Reads only up to the end of the current entry, because
                                    // ZipInputStream reports end of data at each entry boundary.
                                    // The zip itself stays open for the next entry.
                                    StreamUtils.copy(zip, output);
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(output, e);
                                    throw e;
                                }
                                output.close();
                            }
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(zip, e);
                            throw e;
                        }
                        zip.close();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                    // listFiles returns null when the folder is missing or unreadable, and that
                    // case counts as no projects.
                    File[] files = importDir.listFiles();
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList list = new ArrayList<>();
                    int length = files.length;
                    for (int index = 0; index < length; index++) {
                        File dir = files[index];
                        // Only top-level folders that hold a meta.json count as projects.
                        // Everything else extracted is dropped when the scratch folder is deleted.
                        if (new File(dir, "meta.json").exists()) {
                            list.add(dir);
                        }
                    }
                    int imported = 0;
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        File source = (File) list.get(index);
                        index++;
                        File target;
                        // On a name clash, the last four digits of the current time in
                        // milliseconds are appended: for example, demo with a clock ending in 4821
                        // becomes demo-4821. The new name is not checked for a clash again.
                        if (new File(projectsDir, source.getName()).exists()) {
                            String name = source.getName() + "-"
                                    + StringHelpers.takeLast(String.valueOf(System.currentTimeMillis()), 4);
                            target = new File(projectsDir, name);
                        } else {
                            target = new File(projectsDir, source.getName());
                        }
                        FileUtils.copyRecursively(source, target);
                        // A renamed copy gets the id in its meta.json rewritten to the new folder
                        // name. Any error in that rewrite is swallowed, and the project still
                        // counts as imported.
                        if (!Intrinsics.areEqual(target.getName(), source.getName())) {
                            try {
                                File meta = new File(target, "meta.json");
                                JSONObject object = new JSONObject(FileUtils.readText(meta));
                                object.put("id", target.getName());
                                FileUtils.writeText(meta, object.toString());
                            } catch (Throwable ignored) {
                            }
                        }
                        imported++;
                    }
                    // The scratch folder is removed only on this success path. After a failure it
                    // remains until the next import wipes it first.
                    FileUtils.deleteRecursively(importDir);
                    result = Integer.valueOf(imported);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                // Posts the number of imported projects or the Failure.
                viewModel.mainHandler.post(new TaskRunnable(viewModel, result, (byte) 5));
                return unit;
            }
        }
    }
}
