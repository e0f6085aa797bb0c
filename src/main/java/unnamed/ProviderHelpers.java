package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;

/** Helpers of the provider client: the JSON media type, error texts by HTTP status, and network failures as ProviderExceptions. */
public final class ProviderHelpers {
    public static Patterns parseMediaType(String text) {
        return new Patterns(MediaType.get(text));
    }

    /** The provider's message under a heading for its HTTP status; code 0 (an error inside a stream) keeps the message alone. */
    public static String describeHttpError(String message, int code) {
        String heading = code == 400 || code == 422 ? "The provider rejected the request"
                : code == 401 || code == 403 ? "The API key was refused"
                : code == 404 ? "Not found (check the model id and base URL)"
                : code == 408 ? "The provider timed out"
                : code == 429 ? "Rate limited"
                : code == 503 || code == 529 ? "The provider is overloaded"
                : code >= 500 ? "The provider had an error" : "Request failed";
        return code == 0 ? message : heading + " (HTTP " + code + "): " + message;
    }

    /** A failure to reach the provider: retryable, and marked as a connection error. */
    public static ProviderException toProviderException(IOException e) {
        String text;
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            text = "Couldn't reach the provider. Check your internet connection and the base URL.";
        } else if (e instanceof SocketTimeoutException) {
            text = "The provider didn't answer in time. Check your connection and try again.";
        } else {
            text = "Network error: " + (e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName()) + ". Try again.";
        }
        return new ProviderException(text, 0, true, 0, String.valueOf(e), 0, 200);
    }

    /** kotlin's getProgressionLastElement; compile-only: Headers. */
    public static int progressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** ViewModelProvider.NewInstanceFactory's instance creation; compile-only: Lock. */
    public static ViewModel instantiate(Class modelClass) {
        return null;
    }

    /** ui's TextRange(start, end) packed; compile-only: AutofillCallbacks. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
