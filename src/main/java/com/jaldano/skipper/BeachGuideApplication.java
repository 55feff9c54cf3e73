package com.jaldano.skipper;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import util.SettingsHelper;

public class BeachGuideApplication extends Application {
	private Context appContext;
   
	@Override
	public void onCreate() {
		super.onCreate();
		appContext=this;
		
		// Built from the application context, so the config is not tied to any activity.
		com.a.a.b.f config = new com.a.a.b.g(getApplicationContext())
			.a();
		// Set on every process start, before any activity is created.
		SettingsHelper.setBoolean(appContext, "recently_launched", true);
		
		com.a.a.b.e_2.getInstance().a(config);
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
	}
}
