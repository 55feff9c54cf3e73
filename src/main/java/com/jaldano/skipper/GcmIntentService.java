/*
 * Turns an incoming push intent into a notification on the IntentService worker thread.
 * onHandleIntent reads the message extra and shows it as a notification that opens MainActivity
 * when tapped. It then hands the intent to GcmBroadcastReceiver.completeIntent whether or not any
 * extras were present.
 */
package com.jaldano.skipper;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

public class GcmIntentService extends IntentService {
	private NotificationManager notificationManager;
	
    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        
        // An intent with null or empty extras gets no notification but still reaches
        // completeIntent below.
        if (extras != null && !extras.isEmpty()) {  // sent message
        	String message = "";
        	
        	// A missing key leaves the empty string. A null value stored under the key becomes the
        	// text "null" through the string concatenation.
        	if (extras.containsKey("message"))
        		message =""+ (String)extras.get("message");
        	
        	showNotification(message);
        }
        
        GcmBroadcastReceiver.completeIntent(intent);
    }
    
    private void showNotification(String message) { 
    	notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    	PendingIntent pendingMain = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0); 
    	Context context = getApplicationContext();
    	
		if (context != null) {
			 NotificationCompat.Builder mBuilder = 
				        new NotificationCompat.Builder(this)
				        .setSmallIcon(R.drawable.ic_launcher)
				        .setContentTitle(context.getResources().getString(R.string.app_name))
				        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
				        .setContentText(message)
				        .setTicker(message);
			
			mBuilder.setContentIntent(pendingMain);
					 
			// The fixed id 1 makes each new message replace the previous notification instead of
			// adding another one.
			notificationManager.notify(1, mBuilder.build());
		}
    }
}
