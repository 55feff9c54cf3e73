package com.jaldano.skipper;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Receives push messages and hands each to GcmIntentService, keeping the device awake until the
 * service calls completeIntent.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {
	private static PowerManager.WakeLock wakeLock;

	@Override
	public void onReceive(Context context, Intent intent) {
		synchronized (GcmBroadcastReceiver.class) {
			if (wakeLock == null) {
				PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
				wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "skipper:push");
			}
			// Counted: each message holds the device awake until its own completeIntent.
			wakeLock.acquire(60 * 1000);
		}
		Intent serviceIntent = new Intent(intent).setComponent(new ComponentName(context, GcmIntentService.class));
		context.startService(serviceIntent);
	}

	public static void completeIntent(Intent intent) {
		synchronized (GcmBroadcastReceiver.class) {
			if (wakeLock != null && wakeLock.isHeld()) {
				wakeLock.release();
			}
		}
	}
}
