/*
 * Intercepts the preview WebView's requests. GET requests for esm.sh URLs are answered from files
 * in the package fetcher's cache directory, each with a matching .mime file. On a miss the URL is
 * fetched through the fetcher's fetch function, saved to disk and followed by a cache trim.
 * Requests to preview.plinth.local are served from the app's assets under runtime/, navigation to
 * any other host is refused, and a lost renderer is logged and answered by posting a reload. Every
 * other request returns null, which leaves it to the WebView.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.net.Uri;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;

/** Serves the embedded preview bundle and a disk cache of esm.sh modules to the preview page. */
public final class PreviewWebViewClient extends WebViewClient {
    public final PreviewRenderer preview;

    public PreviewWebViewClient(PreviewRenderer preview) {
        super();
        this.preview = preview;
    }

    @Override public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            if (request != null) {
                Uri url = request.getUrl();
                if (url != null) {
                    // Only GET requests use the cache. Other esm.sh requests fall through and end
                    // up returning null.
                    boolean isGet = Intrinsics.areEqual(request.getMethod(), "GET");
                    PreviewRenderer preview = this.preview;
                    if (isGet && StringExt.startsWith(url.toString(), "https://esm.sh/", false)) {
                        PackageFetcher cache = preview.packageFetcher;
                        String key = url.toString();
                        File directory = cache.cacheDir;
                        // Cached modules are stored under the hex SHA-1 of their URL
                        MessageDigest digest = MessageDigest.getInstance("SHA-1");
                        byte[] bytes = key.getBytes(TextCharsets.UTF_8);
                        byte[] hash = digest.digest(bytes);
                        StringBuilder builder = new StringBuilder();
                        builder.append("");
                        int count = 0;
                        // Each byte becomes two lowercase hex digits, so the 20-byte SHA-1 gives a
                        // 40-character file name.
                        for (byte b : hash) {
                            if (++count > 1) {
                                builder.append("");
                            }
                            builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                        }
                        builder.append("");
                        String name = builder.toString();
                        File file = new File(directory, name);
                        // The MIME type is kept in a second file named like the body file plus
                        // .mime.
                        String mimePath = file.getPath() + ".mime";
                        File mimeFile = new File(mimePath);
                        CachedResource resource;
                        // A hit needs both files. A body without its .mime file is fetched again
                        // and overwritten.
                        if (file.exists() && mimeFile.exists()) {
                            // Each hit refreshes the body file's modification time.
                            file.setLastModified(System.currentTimeMillis());
                            FileInputStream stream = new FileInputStream(file);
                            byte[] data;
                            try {
                                // Reads the whole file into memory. A file over Integer.MAX_VALUE
                                // bytes fails with OutOfMemoryError, and the loop stops early if
                                // the stream ends before length bytes.
                                long length = file.length();
                                if (length > Integer.MAX_VALUE) {
                                    String message = "File " + file + " is too big (" + length
                                            + " bytes) to fit in memory.";
                                    throw new OutOfMemoryError(message);
                                }
                                int size = (int) length;
                                data = new byte[size];
                                int remaining = size;
                                int offset = 0;
                                while (remaining > 0) {
                                    int read = stream.read(data, offset, remaining);
                                    if (read < 0) {
                                        break;
                                    }
                                    remaining -= read;
                                    offset += read;
                                }
                                // A short read trims the array to the bytes actually read. A file
                                // that grew after its length was taken is read to its end through
                                // an overflow buffer: with length 10 and 12 bytes present, 10 are
                                // read, then 1 extra byte plus 1 copied byte make a total of 12,
                                // and the 2 overflow bytes are copied in at offset 10.
                                if (remaining > 0) {
                                    data = Arrays.copyOf(data, offset);
                                } else {
                                    int extra = stream.read();
                                    if (extra != -1) {
                                        ExposingBufferByteArrayOutputStream overflow = new ExposingBufferByteArrayOutputStream(8193);
                                        overflow.write(extra);
                                        StreamUtils.copy(stream, overflow);
                                        int total = overflow.size() + size;
                                        // A negative total means the int sum overflowed.
                                        if (total < 0) {
                                            String message = "File " + file + " is too big to fit in memory.";
                                            throw new OutOfMemoryError(message);
                                        }
                                        byte[] buffer = overflow.buffer();
                                        data = Arrays.copyOf(data, total);
                                        ArrayUtils.copyInto(buffer, data, size, 0, overflow.size());
                                    }
                                }
                            } catch (Throwable e) {
                                // The stream is closed with the error attached and the error is
                                // rethrown, so a read failure leaves through sneakyThrow.
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(stream, e);
                                }
                            }
                            stream.close();
                            String mimeType = FileUtils.readText(mimeFile);
                            resource = new CachedResource(data, mimeType);
                        } else {
                            Object result;
                            try {
                                // Any Throwable from fetch becomes a Failure, which turns into a
                                // null resource and a null response.
                                result = (CachedResource) ((Function1) cache.fetch).invoke(key);
                            } catch (Throwable e) {
                                result = new Failure(e);
                            }
                            resource = (CachedResource) (result instanceof Failure ? null : result);
                            if (resource == null) {
                                resource = null;
                            } else {
                                // Store the download on disk; failures here are ignored
                                saveToDisk: {
                                    byte[] data;
                                    FileOutputStream out;
                                    Throwable failure;
                                    try {
                                        // A failure while creating the directory, opening, writing
                                        // or closing the file, writing the .mime file or trimming
                                        // ends this block. The response below is still built from
                                        // the fetched bytes.
                                        directory.mkdirs();
                                        data = resource.bytes;
                                        out = new FileOutputStream(file);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break saveToDisk;
                                    }
                                    try {
                                        out.write(data);
                                    } catch (Throwable writeError) {
                                        try {
                                            throw writeError;
                                        } catch (Throwable rethrown) {
                                            try {
                                                CloseableKt.closeFinally(out, writeError);
                                                throw rethrown;
                                            } catch (Throwable closeError) {
                                                failure = closeError;
                                                break saveToDisk;
                                            }
                                        }
                                    }
                                    try {
                                        out.close();
                                        // The .mime file is written only after the body has been
                                        // written and closed, and the cache is trimmed after each
                                        // new entry.
                                        FileUtils.writeText(mimeFile, resource.mimeType);
                                        cache.trim();
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                }
                            }
                        }
                        WebResourceResponse out = null;
                        if (resource != null) {
                            // Only the part before the first ';' is used as the content type, so
                            // "text/javascript; charset=utf-8" becomes "text/javascript". The
                            // encoding is always given as utf-8.
                            String contentType = StringUtils.trim(StringUtils.substringBefore(resource.mimeType, ';')).toString();
                            ByteArrayInputStream body = new ByteArrayInputStream(resource.bytes);
                            WebResourceResponse response = new WebResourceResponse(contentType, "utf-8", body);
                            // CORS is open to any origin, and Cache-Control allows a year
                            // (31536000 seconds) of caching.
                            response.setResponseHeaders(CapacityUtils.mapOf(
                                    new Pair("Access-Control-Allow-Origin", "*"),
                                    new Pair("Cache-Control", "max-age=31536000")));
                            out = response;
                        }
                        return out;
                    }
                    if (Intrinsics.areEqual(url.getHost(), "preview.plinth.local")) {
                        String path = url.getPath();
                        // A null path maps to runtime/preview.html. A path of /app.js maps to
                        // runtime/app.js and is served as text/javascript.
                        String assetPath = "runtime".concat(path == null ? "/preview.html" : path);
                        try {
                            String mime = assetPath.endsWith(".js")   ? "text/javascript"
                                    : assetPath.endsWith(".html") ? "text/html"
                                    : assetPath.endsWith(".css")  ? "text/css"
                                    : assetPath.endsWith(".wasm") ? "application/wasm"
                                    : "application/octet-stream";
                            InputStream openStream = preview.assets.open(assetPath);
                            WebResourceResponse response = new WebResourceResponse(mime, "utf-8", openStream);
                            // Local assets are sent with no-cache.
                            response.setResponseHeaders(CapacityUtils.mapOf(new Pair("Access-Control-Allow-Origin", "*"), new Pair("Cache-Control", "no-cache")));
                            return response;
                        } catch (Exception exception) {
                            // Any failure while opening the asset becomes a 404 with an empty
                            // header map and no body.
                            return new WebResourceResponse("text/plain", "utf-8", 404, "Not found", MapsKt.emptyMap(), null);
                        }
                    }
                }
            }
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Recover by loading a fresh preview page instead of letting the renderer crash end the app.
        StringBuilder message = new StringBuilder();
        message.append("renderer gone (crashed=");
        // The crash flag is logged as null when no detail is passed.
        message.append(detail != null ? Boolean.valueOf(detail.didCrash()) : null);
        message.append("); recreating the preview");
        Log.w("PlinthPreview", message.toString());
        // ready is set to true before the ReloadTask is posted to the preview's handler.
        preview.ready = true;
        preview.handler.post(new ReloadTask(preview, (byte) 2));
        return true;
    }

    @Override public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        String host;
        if (request != null && (url = request.getUrl()) != null) {
            host = url.getHost();
        } else {
            host = null;
        }
        // Returning true keeps the WebView from loading the URL, so only preview.plinth.local
        // navigations go ahead. A null request or URL gives a null host and is blocked too.
        return !Intrinsics.areEqual(host, "preview.plinth.local");
    }

    /**
     * Throws any Throwable without wrapping or declaring it, so a checked exception such as
     * IOException leaves shouldInterceptRequest as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
