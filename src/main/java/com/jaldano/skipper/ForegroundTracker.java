/*
 * Refreshes the screen that created it every 20 seconds. Each constructor records a page name and
 * the activity, then starts a CountDownTimer. When the timer finishes, onFinish picks the refresh
 * by page name and by which activity is set, then restarts the timer, so the cycle repeats.
 */
package com.jaldano.skipper;

import android.os.CountDownTimer;

public class ForegroundTracker {
    String pageName;
	/**
	 * The timer runs for 20000 ms with 1000 ms ticks, and the ticks do nothing.
	 */
	CountDownTimer refreshTimer = new CountDownTimer(1000*20, 1000)  {
		public void onTick(long millisUntilFinished)   {}
		
		public void onFinish() {
			// Two constructors start the timer before setting pageName. This is fine because
			// onFinish runs only 20 seconds later, after pageName is set.
			if (pageName.equalsIgnoreCase("main") && mainActivity != null) mainActivity.reloadMap();
			if (pageName.equalsIgnoreCase("settings") && settingsActivity != null) settingsActivity.refresh();
			
			if (pageName.equalsIgnoreCase("main") && detailActivity != null) detailActivity.reloadBanner();
			
			restartTimer();
		}
    };
    
    DetailActivity detailActivity;
    MainActivity mainActivity;
	SettingsActivity settingsActivity;
    
    public ForegroundTracker(MainActivity activity) {
    	startTimer();
    	pageName = "main";
    	mainActivity = activity;
    }
    
    public ForegroundTracker(SettingsActivity activity) {
    	startTimer();
    	pageName = "settings";
    	settingsActivity = activity;
    }
    
    public ForegroundTracker(DetailActivity activity) {
    	// The detail screen uses page name main, so the banner branch in onFinish matches.
    	pageName = "main";
    	detailActivity = activity;
    	startTimer();
    }
    
    public void startTimer() {
    	refreshTimer.start();
    }
    
    /**
     * Calling cancel and then start resets the countdown to the full 20 seconds.
     */
    final void restartTimer() {
    	refreshTimer.cancel();
    	refreshTimer.start();
    }
}
