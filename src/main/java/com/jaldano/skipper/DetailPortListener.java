/*
 * Handles the port-detail request for the detail screen. Success stores the result on the activity
 * and takes the title from its name. It then fills and shows the content and the four detail views
 * and closes the loading dialog. Failure sends the request again with a fresh listener, counting
 * attempts in the activity's portRetries.
 */
package com.jaldano.skipper;

import android.view.View;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import app.request.PortDetailsRequest;
import result.PortDetailsResult;

public final class DetailPortListener implements RequestListener<PortDetailsResult> {

	final DetailActivity activity;
	
	public DetailPortListener(DetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each of the first three failures sends a new request with a new listener, so loading stays
	 * true; after the last one the loading ends.
	 */
	@Override
	public void onRequestFailure(SpiceException spiceException) {
		// The counter is compared before it is incremented. If it starts at 0, the values 0, 1 and
		// 2 retry, so the request is tried four times in all.
		if (activity.portRetries++ < 3) {
			// Retry the request
			PortDetailsRequest portDetailsRequest = new PortDetailsRequest(activity.context, activity.portId);
			activity.spiceManager.execute(portDetailsRequest, new DetailPortListener(activity));
			activity.shouldShowLoading = true;
		} else {
			activity.shouldShowLoading = false;
			if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
				activity.loadingDialog.cancel();
			}
		}
	}

	@Override
	public void onRequestSuccess(PortDetailsResult result) {
		// result must not be null, since its name is read below.
		activity.shouldShowLoading = false;
		
		activity.portDetails = result;
		activity.title = activity.portDetails.getName();
		
		activity.contentView.setVisibility(View.VISIBLE);
		
		// Both calls come after portDetails and title are set on the activity.
		activity.populateDetails();
		activity.updateWeatherViews();
		
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.cancel();
		}
		
		activity.detailView1.setVisibility(View.VISIBLE);
		activity.detailView2.setVisibility(View.VISIBLE);
		activity.detailView3.setVisibility(View.VISIBLE);
		activity.detailView4.setVisibility(View.VISIBLE);
	}

}
