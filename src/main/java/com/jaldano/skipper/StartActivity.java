/*
 * Entry screen. onCreate starts StartupService, opens SplashActivity and finishes. onStart and
 * onResume also start Tutorial and call finish. onStart and onStop report the screen to
 * EasyTracker.
 */
package com.jaldano.skipper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.analytics.tracking.android.EasyTracker;

import service.StartupService;

public class StartActivity extends Activity {
	private Context context;
	
	@Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // requestWindowFeature is called before any content is set, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        
    	Intent intent = new Intent(this, SplashActivity.class);
    	Intent serviceIntent = new Intent(context, StartupService.class);
    	context.startService(serviceIntent);
		startActivity(intent);
        finish();
    }
	
 	@Override protected void onStart() { 
 	    Intent intent = new Intent(this, Tutorial.class);  
 		startActivity(intent);
 	    finish();
 	    
 	    super.onStart();
 	    EasyTracker.getInstance(this).activityStart(this);
 	}
    
    @Override protected void onResume() {
 	    Intent intent = new Intent(this, Tutorial.class);  
 		startActivity(intent);
 	    finish();
    	super.onResume();
    }
    
    @Override protected void onStop() {
    	super.onStop();
    	// Pairs with activityStart in onStart so that analytics sees the end of the visit.
    	EasyTracker.getInstance(this).activityStop(this);
    }
}
