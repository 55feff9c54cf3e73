/*
 * Runs once when the app process starts. It records recently_launched as true in settings and
 * initialises the shared ImageLoader with a default configuration, so screens can load images
 * through it.
 */
package com.jaldano.skipper;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import util.SettingsHelper;

public class BeachGuideApplication extends Application {
	private Context appContext;
   
	@Override
	public void onCreate() {
		super.onCreate();
		appContext=this;
		
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
			.build();
		SettingsHelper.setBoolean(appContext, "recently_launched", true);
		
		ImageLoader.getInstance().init(config);
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
	}
}
