/*
 * Listens for the push request from the main screen but ignores both outcomes, so neither success
 * nor failure changes the activity.
 */
package com.jaldano.skipper;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import result.PushResult;

public final class MainPushListener implements RequestListener<PushResult> {

	final MainActivity activity;
	
	public MainPushListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRequestFailure(SpiceException spiceException) {
	}

	@Override
	public void onRequestSuccess(PushResult result) {
	}

}
