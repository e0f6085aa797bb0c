package unnamed;

import android.app.Notification;

import com.ralrinia.plinth.GenerationService;
import com.ralrinia.plinth.R;

/** Helpers shared by the service and the screens. */
public final class MatcherUtils {
    private MatcherUtils() {}

    /** Prepares a starting service: the channel its notification is posted on. */
    public static void attach(GenerationService service) {
        NotificationChannels.create(service);
    }

    /** The ongoing "Building" notification. */
    public static Notification notification(GenerationService service, String title, String text) {
        return new Notification.Builder(service, NotificationChannels.BUILD)
                .setSmallIcon(R.drawable.ic_stat_plinth)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }
}
