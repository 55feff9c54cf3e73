package service;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

import util.SettingsHelper;

/**
 * Started at launch: obtains the device's push identifier once and keeps it, so that the main
 * screen can register the device with the server.
 */
public class StartupService extends IntentService {
    static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    public StartupService() {
        super("StartupService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (SettingsHelper.getPushId(this).length() == 0) {
            try {
                SettingsHelper.setPushId(this, GoogleCloudMessaging.getInstance(this).register(SENDER_ID));
            } catch (IOException e) {
                // Without an identifier the device stays unregistered until the next launch.
            }
        }
    }
}
