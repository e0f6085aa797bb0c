package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.io.Reader;
import java.util.regex.Matcher;

import kotlin.io.TextStreamsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import com.ralrinia.plinth.GenerationService;
import com.ralrinia.plinth.R;

import java.util.LinkedHashMap;
import java.util.Map;

/** Helpers shared by the service and the screens. */
public final class MatcherUtils {
    private MatcherUtils() {}

    /** Prepares a starting service: the channel its notification is posted on. */
    public static void attach(GenerationService service) {
        NotificationChannels.create(service);
    }

    /** The ongoing "Building" notification. */
    public static Notification notification(Context service, String title, String text) {
        return new Notification.Builder(service, NotificationChannels.BUILD)
                .setSmallIcon(R.drawable.ic_stat_plinth)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    /** Sets a value on the layout node being emitted (Updater.set; see SetterKey). */
    public static void set(SetterKey setter, Composer composer, Object value) {
        SetterKey.set(setter, composer, value);
    }

    /** The end of a layout node's update block: nothing more to apply. */
    public static void finishUpdate(Composer composer) {
    }

    /** The first match of the matcher's pattern in input at or after from, or null (kotlin's Matcher.findNext). */
    public static Match findMatch(Matcher matcher, int from, CharSequence input) {
        MatchResult result = new Regex(matcher.pattern()).find(input, from);
        return result == null ? null : new Match(result);
    }

    /** The whole rest of the reader as text (kotlin's Reader.readText). */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /**
     * A new status for a running build (title, text): kept for the service's next start, and shown at once on the
     * ongoing notification while the service runs.
     */
    public static void notifyBuild(Context context, String title, String text) {
        GenerationService.status = new Pair(title, text);
        if (GenerationService.building && context != null) {
            context.getSystemService(NotificationManager.class).notify(ForegroundCompat.NOTIF_ID, notification(context, title, text));
        }
    }

    /** The model editor's extra headers: one "Header-Name: value" per line; a line without a name is skipped. */
    public static Map parseHeaders(String text) {
        LinkedHashMap headers = new LinkedHashMap();
        for (String line : text.split("\n")) {
            int colon = line.indexOf(':');
            String name = colon > 0 ? line.substring(0, colon).trim() : "";
            if (!name.isEmpty()) {
                headers.put(name, line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    /** Compose internals the copied frame loop and graphics-layer modifier call; compile-only: DrawLoopCallback, BlockLayerModifier. */
    public static void onFrame(FrameState state, Long frameTimeNanos, float step, FrameCollector collector, FrameSink sink, kotlin.jvm.functions.Function1 onComplete) {
    }

    public static long toSize(long size) {
        return size;
    }

    public static StateSnapshot currentSnapshot() {
        return null;
    }

    public static StateSnapshot makeCurrent(StateSnapshot snapshot) {
        return null;
    }

    public static void restore(StateSnapshot snapshot, StateSnapshot previous, Function1 observer) {
    }
}
