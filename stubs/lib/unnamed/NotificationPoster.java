package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Stand-in name for NotificationManagerCompat.notify: posts the notification under id. */
public final class NotificationPoster {
    public static void post(Context context, int id, Notification notification) {
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }
}
