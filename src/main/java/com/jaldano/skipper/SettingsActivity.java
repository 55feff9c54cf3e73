/*
 * Lets the user switch push messages on or off and shows the settings banner. A click on the
 * toggle sends the new choice, with the stored push identifier, through the SpiceManager, and
 * PushActivateListener receives the answer. refresh reads the stored choice again and reloads the
 * banner. The SpiceManager runs between onStart and onStop, and a ForegroundTracker exists only
 * between onResume and onPause.
 */
package com.jaldano.skipper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;
import com.octo.android.robospice.SpiceManager;

import app.request.BannerRequest;
import app.request.PushActivateRequest;

import service.SpiceService;

import util.SettingsHelper;

/**
 * The push toggle, which sends the choice to the server, and the banner; refreshed every 20
 * seconds while the screen shows.
 */
public class SettingsActivity extends Activity {
	Context context;
	SpiceManager spiceManager = new SpiceManager(SpiceService.class);
	CompoundButton pushToggle;
	ImageView bannerView;
	private ForegroundTracker resumeHelper;

	// A click, not a checked change, so that refresh() can show the stored choice without sending it.
	private View.OnClickListener pushClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// By the time of the click, isChecked already holds the new state, which is sent as 1
			// for on and 0 for off. The identifier is "" if none has been stored yet.
			int active = pushToggle.isChecked() ? 1 : 0;
			PushActivateRequest request = new PushActivateRequest(context, active, SettingsHelper.getPushId(context));
			spiceManager.execute(request, new PushActivateListener(SettingsActivity.this));
		}
	};

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		context = this;

		pushToggle = (CompoundButton) findViewById(R.id.settings_push);
		pushToggle.setOnClickListener(pushClickListener);
		bannerView = (ImageView) findViewById(R.id.settings_banner);

		getActionBar().setDisplayHomeAsUpEnabled(true);
		// The first refresh fills the toggle and the banner at once instead of waiting for the
		// tracker.
		refresh();
	}

	/**
	 * Shows the stored push choice again and reloads the banner.
	 */
	void refresh() {
		pushToggle.setChecked(SettingsHelper.getBoolean(context, "push_active"));
		spiceManager.execute(new BannerRequest(context, "settings"), new SettingsBannerListener(this));
	}

	int getBannerVersion() {
		// Uses the main screen's width table, so both screens request the same banner sizes.
		return MainActivity.pickBannerWidth(getWindowManager().getDefaultDisplay().getWidth());
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The action bar's up arrow simply closes this screen.
			finish();
		}
		return true;
	}

	@Override protected void onStart() {
		spiceManager.start(context);
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override protected void onResume() {
		super.onResume();
		// Created again on each resume and discarded in onPause, so the screen refreshes only
		// while it is visible.
		if (resumeHelper == null) {
			resumeHelper = new ForegroundTracker(this);
		}
	}

	@Override protected void onPause() {
		if (resumeHelper != null) {
			resumeHelper.refreshTimer.cancel();
			resumeHelper = null;
		}
		super.onPause();
	}

	@Override protected void onStop() {
		spiceManager.shouldStop();
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
