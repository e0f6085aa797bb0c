package unnamed;

import android.app.Notification;

import com.ralrinia.plinth.GenerationService;

/** startForeground with a service type, split by the API level that introduced each form. */
public final class ForegroundCompat {
    /** The id of the ongoing "Building" notification. */
    public static final int NOTIF_ID = 41;

    private ForegroundCompat() {}

    public static void startForegroundApi29(GenerationService service, Notification notification, int type) {
        service.startForeground(NOTIF_ID, notification, type);
    }

    public static void startForegroundApi34(GenerationService service, Notification notification, int type) {
        service.startForeground(NOTIF_ID, notification, type);
    }
}
