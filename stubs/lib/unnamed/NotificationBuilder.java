package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in name for androidx.core.app.NotificationCompat.Builder, with the fields the caller sets directly
 * (title, text, contentIntent, and the small icon on notification).
 */
public final class NotificationBuilder {
    public final NotificationCompat.Builder real;
    public final Notification notification;
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.real = new NotificationCompat.Builder(context, channelId);
        this.notification = new Notification();
    }

    /** Texts longer than 5120 characters are cut, as the builder does. */
    public static CharSequence limit(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** Flag 16 is FLAG_AUTO_CANCEL. */
    public void setFlag(int flag) {
        real.setAutoCancel((flag & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    public Notification build() {
        return real.setSmallIcon(notification.icon).setContentTitle(title).setContentText(text).setContentIntent(contentIntent).build();
    }
}
