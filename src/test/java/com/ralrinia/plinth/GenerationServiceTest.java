/*
 * Checks that GenerationService runs a build in the foreground and stops when it should. start()
 * prepares the service the way a build would: it sets the static appContext and the status title
 * and text, records a foreground start through the application, sets the static building flag,
 * then creates the service and delivers one start command. The tests then check the notification,
 * the wake and Wi-Fi locks, which exit paths stop the service (task removal, the static notifier,
 * the two timeout callbacks) and that destroy frees both locks. reset clears the statics, because
 * they outlive a test in the same JVM.
 */
package com.ralrinia.plinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.PowerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

import unnamed.Pair;

/** A build keeps running in the background: GenerationService started as BuildViewModel.sendPrompt starts it. */
@RunWith(RobolectricTestRunner.class)
public class GenerationServiceTest {

    /**
     * building and appContext are static, so without this the state of one test would carry over
     * into the next.
     */
    @After public void reset() {
        GenerationService.building = false;
        GenerationService.appContext = null;
    }

    private ServiceController<GenerationService> start() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PlinthApp);
        GenerationService.appContext = app;
        GenerationService.status = new Pair("Building Notes", "Thinking\u2026");
        // Under Robolectric this only records the start intent. The service object is created by
        // buildService below, from the intent returned by getNextStartedService.
        app.startForegroundService(new Intent(app, GenerationService.class));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GenerationService.class.getName(), started.getComponent().getClassName());
        GenerationService.building = true;
        // create() runs onCreate and startCommand(0, 1) runs onStartCommand with flags 0 and start
        // id 1, in the order the system uses.
        return Robolectric.buildService(GenerationService.class, started).create().startCommand(0, 1);
    }

    @Test public void buildRunsInForegroundWithLocksUntilTheServiceEnds() {
        ServiceController<GenerationService> controller = start();
        GenerationService service = controller.get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        // 41 is the notification id the service passes when it goes to the foreground.
        assertEquals(41, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Building Notes", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Thinking\u2026", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_stat_plinth, notification.getSmallIcon().getResId());

        PowerManager.WakeLock wake = ShadowPowerManager.getLatestWakeLock();
        // assertSame proves that the newest lock the shadow saw is the very object held in the
        // service's field, not another lock.
        assertSame(service.wakeLock, wake);
        assertEquals("plinth:build", shadowOf(wake).getTag());
        assertTrue(wake.isHeld());
        assertTrue(service.wifiLock.isHeld());

        // Swiping the task away does not stop the build.
        service.onTaskRemoved(new Intent());
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertTrue(wake.isHeld());

        // The finished build posts the notifier, which stops the service; destroying it frees both locks.
        GenerationService.notifier.run();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(GenerationService.class.getName(), stopped.getComponent().getClassName());
        controller.destroy();
        assertFalse(wake.isHeld());
        assertFalse(service.wifiLock.isHeld());
        assertFalse(GenerationService.building);
    }

    @Test public void foregroundTimeoutStopsTheServiceAndFreesTheLocks() {
        ServiceController<GenerationService> controller = start();
        GenerationService service = controller.get();
        // The one-argument onTimeout gets only a start id. It must stop the service by itself,
        // before destroy frees the locks.
        service.onTimeout(1);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertFalse(service.wakeLock.isHeld());
        assertFalse(service.wifiLock.isHeld());

        // From API 35 a data-sync service's time limit comes through the two-argument form.
        GenerationService dataSync = start().get();
        dataSync.onTimeout(1, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        assertTrue(shadowOf(dataSync).isStoppedBySelf());
    }
}
