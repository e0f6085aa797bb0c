/*
 * Registers the app's notification channels: BUILD at low importance for a build in progress, and
 * DONE at default importance for a finished one.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** The app's two notification channels: the ongoing build and the finished build. */
public final class NotificationChannels {
    public static final String BUILD = "build";
    public static final String DONE = "done";

    private NotificationChannels() {}

    /**
     * Re-creating a channel id that already exists keeps the user's settings for it, so this can
     * run at every start.
     */
    public static void create(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(BUILD, "Building", NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel(DONE, "Finished builds", NotificationManager.IMPORTANCE_DEFAULT));
    }
}
