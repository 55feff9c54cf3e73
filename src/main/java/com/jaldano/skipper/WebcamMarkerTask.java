/*
 * Builds one camera marker for the webcam at a given index of the main activity's webcam list. The
 * background step reads the webcam and its position and picks the camera pin. The post step adds
 * the marker to the map and records it in markers and webcamMarkers.
 */
package com.jaldano.skipper;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import result.Webcam;

class WebcamMarkerTask extends AsyncTask<Void, Void, Void> {

	final MainActivity activity;
	Webcam webcam;
	LatLng position;
	Bitmap icon;
	
	int index;
	
	WebcamMarkerTask(MainActivity activity, int i) {
		super();
		this.activity = activity;
		
		index = i;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		// Runs off the UI thread; the map is changed only in onPostExecute, on the UI thread.
		return loadWebcam(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		addMarker(result);
	}

	protected Void loadWebcam(Void... params) {
		// There is no range check here, so the index must lie within webcams.
		webcam = activity.webcams.get(index);
		position = new LatLng(webcam.getLatitude(), webcam.getLongitude());
		icon = activity.cameraPin;
		return null;
	}

	protected void addMarker(Void result) {
		// Only a missing camera pin skips the marker, and this task never touches completedLoads.
		if (icon != null) {
			Marker marker = activity.map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(icon)).title("webcam"));
			activity.markers.add(marker);
			activity.webcamMarkers.put(marker, webcam);
		}
		super.onPostExecute(result);
	}
}
