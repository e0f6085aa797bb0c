package com.ralrinia.plinth;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import unnamed.ControlTask;
import unnamed.Pair;
import unnamed.ForegroundCompat;
import unnamed.MatcherUtils;

/**
 * Foreground service that keeps the process alive while a build runs.
 *
 * For its lifetime it holds:
 *  - a partial wake lock, capped at 45 minutes and released in onDestroy;
 *  - a Wi-Fi lock, released in onDestroy.
 * Swiping the task away does not stop the build.
 */
public final class GenerationService extends Service {

    /**
     * Log tag used for every message this service writes.
     */
    private static final String TAG = "PlinthService";

    /** Hard ceiling on the service wake lock (45 min). */
    private static final long WAKE_TIMEOUT_MS = 45L * 60 * 1000;

    /** True while a build owns the service; cleared in onDestroy. */
    public static volatile boolean building;

    public static Context appContext;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Latest status as (title, text), shown in the foreground notification. */
    public static volatile Pair status = new Pair("Building", "Starting…");

    public static final ControlTask notifier = new ControlTask((byte) 1);

    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;

    @Override public IBinder onBind(Intent intent) { return null; }

    @Override public void onCreate() {
        super.onCreate();
        MatcherUtils.attach(this);
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        PowerManager.WakeLock lock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "plinth:build");
        // Not reference-counted, so the single release in onDestroy frees it however many times it
        // was acquired.
        lock.setReferenceCounted(false);
        // The timeout drops the lock after 45 minutes even if onDestroy never runs.
        lock.acquire(WAKE_TIMEOUT_MS);
        wakeLock = lock;
        // A Wi-Fi lock that cannot be taken must not fail the build.
        try {
            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            // Q and later get the high-performance mode; older versions get WIFI_MODE_FULL.
            int lockMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? WifiManager.WIFI_MODE_FULL_HIGH_PERF
                    : WifiManager.WIFI_MODE_FULL;
            // Uses the application context's Wi-Fi service, not this service's context.
            WifiManager.WifiLock wifi = wm.createWifiLock(lockMode, "plinth:build");
            wifi.setReferenceCounted(false);
            wifi.acquire();
            wifiLock = wifi;
        } catch (Throwable ignored) {}
    }

    @Override public void onDestroy() {
        // Each release has its own try, so a failing release cannot skip the other release or the
        // flag reset.
        try { if (wakeLock != null) wakeLock.release(); } catch (Throwable ignored) {}
        try { if (wifiLock != null) wifiLock.release(); } catch (Throwable ignored) {}
        building = false;
        super.onDestroy();
    }

    /**
     * The system calls this when the foreground time limit runs out (from API 35 the two-argument
     * form, which a data-sync service gets); stopping here lets onDestroy free both locks.
     */
    @Override public void onTimeout(int startId) {
        stopSelf();
    }

    @Override public void onTimeout(int startId, int fgsType) {
        onTimeout(startId);
    }

    // The service type is passed from API 29 on; older versions use the plain call.
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification shows the latest status at start time; both parts are cast to String.
        Notification notif = MatcherUtils.notification(this,
                (String) status.first, (String) status.second);
        try {
            int sdk = Build.VERSION.SDK_INT;
            int mask = 0;
            // Below API 29 the mask stays 0 and is never used.
            if (sdk >= 29) mask |= ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
            if (sdk >= 34) {
                ForegroundCompat.startForegroundApi34(this, notif, mask);
            } else if (sdk >= 29) {
                ForegroundCompat.startForegroundApi29(this, notif, mask);
            } else {
                startForeground(ForegroundCompat.NOTIF_ID, notif);
            }
        } catch (Throwable t) {
            // If the service cannot go foreground, it stops rather than run without a
            // notification.
            Log.w(TAG, "startForeground failed: " + t);
            stopSelf();
        }
        // Not sticky: the system does not recreate the service after the process is killed.
        return START_NOT_STICKY;
    }

    // Swipe-away only logs; the build continues in the background.
    @Override public void onTaskRemoved(Intent rootIntent) {
        Log.i(TAG, "task removed while building=" + building + ": build continues in the background");
    }
}
