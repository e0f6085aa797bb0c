/*
 * Publishes an HTML page to a remote publishing service and deletes published sites, turning every
 * failure into a PublishException that carries an error code and a message for the user. publish
 * and deleteSite build a request, send it through sendRequest, which returns the status and body
 * text, then parse the body as JSON and pass non-success replies to errorFromResponse.
 * Network-level failures become OFFLINE in sendRequest, and HTTP-level failures are classified in
 * errorFromResponse. All instances share one lazily created HTTP client.
 */
package unnamed;

import kotlin.io.CloseableKt;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.SSLException;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class SitePublisher {

    /**
     * Created on the first getValue call and then reused by every SitePublisher.
     */
    public static final LazyValue CLIENT;

    public final String baseUrl;
    public final HttpClient httpClient;

    static {
        // lazily provides the shared HTTP client
        CLIENT = new LazyValue(new PublishClientSupplier((byte) 15));
    }

    public SitePublisher() {
        HttpClient client = (HttpClient) CLIENT.getValue();
        this.baseUrl = "https://publish.example";
        this.httpClient = client;
    }

    public final PublishResult publish(String html, String slug, String deviceId, String updateToken) throws JSONException, PublishException {
        // The limit is checked on UTF-8 bytes, not characters, so non-ASCII text counts more than
        // once per character.
        byte[] encoded = html.getBytes(Charsets.UTF_8);
        int bytes = encoded.length;
        // The limit is 2097152 bytes; a 3,000,000-byte page fails here before any request is sent,
        // and tooBigMessage reports 2.9 MB.
        if (bytes > 2097152) {
            throw new PublishException(PublishErrorCode.TOO_BIG, tooBigMessage(bytes));
        } else {
            JSONObject bodyJson = (new JSONObject()).put("html", html).put("slug", slug).put("deviceId", deviceId);
            // A null or empty token is left out of the body entirely.
            if (updateToken != null && updateToken.length() != 0) {
                bodyJson.put("updateToken", updateToken);
            }
            RequestBuilder builder = new RequestBuilder((byte) 3);
            char[] trimChars = new char[]{'/'};
            // All trailing slashes on baseUrl are trimmed, so the path is joined with exactly one
            // slash.
            builder.url(StringUtils.trimEnd(this.baseUrl, trimChars) + "/api/publish");
            String bodyText = bodyJson.toString();
            builder.method("POST", BodyFactory.create(bodyText, MediaTypes.parse("application/json; charset=utf-8")));
            OutgoingRequest request = builder.build();
            Pair response = this.sendRequest(request);
            int code = ((Number) response.first).intValue();
            String respText = (String) response.second;
            Object parsed;
            try {
                // A body that does not parse becomes an empty JSONObject, so errorFromResponse
                // still runs and falls back to its built-in messages.
                parsed = new JSONObject(respText);
            } catch (Throwable e) {
                parsed = new Failure(e);
            }

            JSONObject fallback = new JSONObject();
            JSONObject respJson = (JSONObject) (parsed instanceof Failure ? fallback : parsed);
            // Success needs both a 2xx status and a url field; a 2xx reply without url is handled
            // as an error.
            if (200 <= code && 300 > code) {
                if (respJson.has("url")) {
                    String url = Objects.requireNonNull(respJson.getString("url"));
                    // getString throws JSONException when slug is absent, and publish declares
                    // that exception.
                    String resultSlug = Objects.requireNonNull(respJson.getString("slug"));
                    // If the reply omits updateToken, the caller's token is kept, or an empty
                    // string when the caller passed null.
                    String token = Objects.requireNonNull(
                            respJson.optString("updateToken", updateToken == null ? "" : updateToken));
                    boolean created = respJson.optBoolean("created");
                    return new PublishResult(url, resultSlug, token, created);
                }
            }

            // The measured byte size is passed so that a too-big reply without a server message
            // can still state the page size.
            throw errorFromResponse(code, respJson, bytes);
        }
    }

    public final void deleteSite(String slug, String updateToken) throws PublishException {
        RequestBuilder builder = new RequestBuilder((byte) 3);
        char[] trimChars = new char[]{'/'};
        // The slug is appended to the path as given.
        builder.url(StringUtils.trimEnd(this.baseUrl, trimChars) + "/api/site/" + slug);
        builder.method("DELETE", EmptyBody.EMPTY);
        // The update token is sent as a Bearer credential rather than in a body.
        builder.header("Authorization", "Bearer ".concat(updateToken));
        OutgoingRequest request = builder.build();
        Pair response = this.sendRequest(request);
        int code = ((Number) response.first).intValue();
        String respText = (String) response.second;
        if (200 <= code && 300 > code) {
            return;
        }

        // A 404 returns normally like a 2xx, so deleting a site that is already gone raises
        // nothing.
        if (code == 404) {
            return;
        }

        Object parsed;
        try {
            parsed = new JSONObject(respText);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }

        JSONObject fallback = new JSONObject();
        JSONObject respJson = (JSONObject) (parsed instanceof Failure ? fallback : parsed);
        // A size of 0 is passed, so a too-big reply without a server message would read 0.0 MB.
        throw errorFromResponse(code, respJson, 0);
    }

    /**
     * Checks run in order: a 413 status or error too_big wins over every other rule, and a 400
     * becomes BAD_SLUG only when error is bad_slug. A blank server message counts as none, so each
     * branch fills in its own default text; a 409 always uses its fixed text.
     */
    public static PublishException errorFromResponse(int code, JSONObject respJson, int bytes) {
        String rawMessage = respJson.optString("message");
        String msg = StringUtils.isBlank(rawMessage) ? null : rawMessage;
        PublishErrorCode errorCode;
        if (code == 413 || RuntimeChecks.areEqual(respJson.optString("error"), "too_big")) {
            errorCode = PublishErrorCode.TOO_BIG;
            if (msg == null) {
                msg = tooBigMessage(bytes);
            }

            return new PublishException(errorCode, msg);
        } else if (code == 429) {
            errorCode = PublishErrorCode.RATE_LIMITED;
            if (msg == null) {
                msg = "You've published a lot today. The limit is 30 a day; try again tomorrow.";
            }

            return new PublishException(errorCode, msg);
        } else if (code == 409) {
            return new PublishException(PublishErrorCode.SLUG_TAKEN, "That link name is taken. Try another one.");
        } else if (code == 403) {
            errorCode = PublishErrorCode.FORBIDDEN;
            if (msg == null) {
                msg = "This link belongs to another project or phone.";
            }

            return new PublishException(errorCode, msg);
        } else if (code == 400 && RuntimeChecks.areEqual(respJson.optString("error"), "bad_slug")) {
            errorCode = PublishErrorCode.BAD_SLUG;
            if (msg == null) {
                msg = "That link name isn't allowed.";
            }

            return new PublishException(errorCode, msg);
        } else {
            // Everything else is SERVER; for codes other than 400 and 503 the status appears in
            // the text, so a 500 with message boom gives Publishing failed (HTTP 500). boom.
            errorCode = PublishErrorCode.SERVER;
            if (code == 400) {
                if (msg == null) {
                    msg = "The server couldn't read this site.";
                }

                return new PublishException(errorCode, msg);
            } else if (code == 503) {
                if (msg == null) {
                    msg = "Publishing is busy right now. Try again in a little while.";
                }

                return new PublishException(errorCode, msg);
            } else {
                String message;
                if (msg == null) {
                    message = "Publishing failed (HTTP " + code + "). Try again in a minute.";
                } else {
                    message = "Publishing failed (HTTP " + code + "). " + msg;
                }

                return new PublishException(errorCode, message);
            }
        }
    }

    public static String tooBigMessage(int bytes) {
        // Dividing by 1048576 and formatting with one decimal in Locale.US keeps the separator a
        // dot; 2621440 bytes gives 2.5.
        double mb = (double) bytes / (double) 1048576;
        Locale locale = Locale.US;
        Object[] args = new Object[]{mb};
        String formatted = String.format(locale, "%.1f", Arrays.copyOf(args, args.length));
        return "This site is " + formatted + " MB. The limit is 2 MB. Remove large images or pasted data and try again.";
    }

    /**
     * Executes the request and returns a Pair of the Integer status and the body text.
     */
    public final Pair sendRequest(OutgoingRequest request) throws PublishException {
        PublishErrorCode offline = PublishErrorCode.OFFLINE;
        try {
            // The response is closed on both paths through closeFinally; on failure the original
            // exception is rethrown after the close.
            ServerResponse response = new NetCall(this.httpClient, request).execute();
            Pair result;
            try {
                Integer status = response.code;
                ResponseContent body = response.body;
                // A missing body is read as an empty string.
                String respText = body != null ? body.readText() : "";
                result = new Pair(status, respText);
            } catch (Throwable e) {
                CloseableKt.closeFinally(response, e);
                throw e;
            }
            CloseableKt.closeFinally(response, null);
            return result;
        } catch (UnknownHostException e) {
            throw new PublishException(offline, "You're offline. Connect to the internet and tap Publish again.");
        } catch (ConnectException e) {
            throw new PublishException(offline, "You're offline. Connect to the internet and tap Publish again.");
        } catch (SocketTimeoutException e) {
            throw new PublishException(offline, "The connection timed out. Check your internet and try again.");
        } catch (SSLException e) {
            throw new PublishException(offline, "Couldn't open a secure connection. Check your internet (or Wi-Fi login page) and try again.");
        } catch (IOException e) {
            String msg = e.getMessage();
            // An exception without a message is reported as connection lost.
            if (msg == null) {
                msg = "connection lost";
            }

            throw new PublishException(offline, "Network error: " + msg + ". Try again.");
        }
    }
}
