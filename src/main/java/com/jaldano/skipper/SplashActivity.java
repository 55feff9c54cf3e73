/*
 * Shows a splash screen for two seconds, then opens MainActivity if the tutorial has run, or
 * Tutorial if it has not, and finishes itself. The tutorial_ran flag is read once in onCreate.
 * onStart starts the timer, and onPause and onStop cancel it, so leaving the screen early stops
 * the redirect.
 */
package com.jaldano.skipper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

import util.SettingsHelper;

public class SplashActivity extends Activity {
	boolean tutorialRan;
	Context context;
	
	CountDownTimer timer = new CountDownTimer(2000, 100) {
		public void onTick(long millisUntilFinished) {
			
		}
		
		public void onFinish() {
			if (tutorialRan) {
				Intent intent = new Intent(context, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				// Uses the same flag and extra as the hand-off to MainActivity in Tutorial.
				intent.putExtra("fresh_run", "yes");
				
	    		context.startActivity(intent);
	            finish();
			} else {
				Intent intent = new Intent(context, Tutorial.class);
	    		context.startActivity(intent);
	            finish();
			}
		}
    };
	
	@Override protected void onStop() {
		// Finishing in onStop means the splash is not kept in the back stack once it is hidden.
		finish();
		timer.cancel(); 
		super.onStop();
	}
	
	@Override protected void onPause() {
		super.onPause();
		timer.cancel(); 
	}
	
    @Override protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	context = this;
    	
    	tutorialRan = SettingsHelper.getBoolean(context, "tutorial_ran");
    	
        // requestFeature must come before setContentView, otherwise Android throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR); //action bar
        getActionBar().hide();
        
        setContentView(R.layout.activity_splash); 
    }
    
    @Override protected void onStart() {
    	timer.start();
		super.onStart();
		
	}
}
