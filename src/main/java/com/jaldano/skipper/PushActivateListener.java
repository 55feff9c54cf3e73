/*
 * Stores the push activation state returned by the server under the "push_active" setting;
 * failures and null answers leave the stored setting unchanged.
 */
package com.jaldano.skipper;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import result.PushActivateResult;
import util.SettingsHelper;

public final class PushActivateListener implements RequestListener<PushActivateResult> {

	final SettingsActivity activity;
	
	public PushActivateListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRequestFailure(SpiceException spiceException) {
	}

	@Override
	public void onRequestSuccess(PushActivateResult result) {
		if (result != null) {
			boolean active = result.getActive();
			// The value is written through the settings activity's context.
			SettingsHelper.setBoolean(activity.context, "push_active", active);
		}
	}

}
