package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import com.ralrinia.plinth.MainActivity;

/** Asks once the app is open for the notification permission (Android 13+), so a finished build can tell the user. */
public final class ActivityActions {
    private ActivityActions() {
    }

    public static void perform(MainActivity activity) {
        String permission = "android.permission.POST_NOTIFICATIONS";
        if (Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            activity.permissionLauncher.launch(permission);
        }
    }
}
