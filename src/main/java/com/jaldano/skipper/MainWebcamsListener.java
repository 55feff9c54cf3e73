/*
 * Receives the webcam list for the main map. It removes every current marker from the map and
 * replaces the activity's webcams with the new ones. It then marks the activity initialized and,
 * if the ports have already arrived, redraws the markers; in either case it updates the result
 * count.
 */
package com.jaldano.skipper;

import java.util.ArrayList;

import com.google.android.gms.maps.model.Marker;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import result.Webcam;
import result.WebcamResult;

public final class MainWebcamsListener implements RequestListener<WebcamResult> {

	final MainActivity activity;
	
	public MainWebcamsListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRequestFailure(SpiceException spiceException) {
	}

	@Override
	public void onRequestSuccess(WebcamResult result) {
		if (activity.markers != null) {
			for (int i = 0; i < activity.markers.size(); i++) {
				Marker marker = activity.markers.get(i);
				marker.remove();
			}
		}
		
		activity.webcams.clear();
		ArrayList<Webcam> currentWebcams = (ArrayList<Webcam>) result.getWebcams();

		// getWebcams must return a non-null ArrayList.
		for (int i = 0; i < currentWebcams.size(); i++) {
			activity.webcams.add(currentWebcams.get(i));
		}

		// initialized is set before ready is checked, so if the ports answer arrives later, the
		// ports listener calls reloadMarkers itself.
		activity.initialized = true;
		
		if (activity.ready) activity.reloadMarkers();
		activity.updateResultCount();
	}

}
