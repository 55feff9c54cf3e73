package com.jaldano.skipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import service.StartupService;
import stub.StubServer;
import util.SettingsHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndPushTest {

    @Test
    public void theToggleSendsTheChoiceToTheServerAndKeepsItsAnswer() throws Exception {
        StubServer server = StubServer.start();
        Host.bindSpiceService();
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildIntentService(StartupService.class, new Intent()).create().startCommand(0, 1);
        assertTrue(Host.await(() -> SettingsHelper.getPushId(app).length() > 0));
        String identifier = SettingsHelper.getPushId(app);

        SettingsActivity settings = Host.launch(SettingsActivity.class, new Intent());
        CompoundButton toggle = settings.pushToggle;
        assertFalse(toggle.isChecked());
        toggle.performClick();
        assertTrue(Host.await(() -> SettingsHelper.getBoolean(app, "push_active")));
        assertEquals(Boolean.TRUE, server.isActive(identifier));
        assertTrue(settings.bannerView.getTag().toString().endsWith("/premium"));
        toggle.performClick();
        assertTrue(Host.await(() -> !SettingsHelper.getBoolean(app, "push_active")));
        assertEquals(Boolean.FALSE, server.isActive(identifier));

        // The refresh every 20 s shows the stored choice again.
        SettingsHelper.setBoolean(app, "push_active", true);
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertTrue(toggle.isChecked());
        server.stop();
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Storm warning");
        new GcmBroadcastReceiver().onReceive(app, push);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        Robolectric.buildIntentService(GcmIntentService.class, started).create().get().onHandleIntent(started);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Storm warning", shadowOf(notification).getContentText());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
