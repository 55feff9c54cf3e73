/*
 * Builds one map marker for the port at a given index of the main activity's port list. The
 * background step reads the port, its coordinates and the pin bitmap for its type into fields. The
 * post step, on the UI thread, adds the marker and records it in markers and portMarkers. It also
 * counts the marker and cancels the progress dialog once the count reaches totalCount.
 */
package com.jaldano.skipper;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import result.Port;

class PortMarkerTask extends AsyncTask<Void, Void, Void> {

	final MainActivity activity;
	Port port;
	String type;
	LatLng position;
	Bitmap icon;
	
	int index;
	
	PortMarkerTask(MainActivity activity, int i) {
		super();
		this.activity = activity;
		
		index = i;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		// Runs off the UI thread and only reads activity state; the map is touched only in
		// onPostExecute, which AsyncTask runs on the UI thread.
		return loadPort(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		addMarker(result);
	}

	protected Void loadPort(Void... params) {
		// An index past the end leaves every field null, so no marker is added.
		if (index < activity.ports.size()) {
			port = activity.ports.get(index);
			type = port.getType();
			position = null;
			if (port.getLongitude() != null && port.getLatitude() != null) position = new LatLng(port.getLatitude(), port.getLongitude());
			icon = null;
			
			// type must not be null. Only pool, port, water_tour and shop get an icon, and any
			// other type, or a port without coordinates, gets no marker.
			if (type.equalsIgnoreCase("pool")) {
				icon = activity.poolPin;
			} else if (type.equalsIgnoreCase("port")) {
				icon = activity.portPin;
			} else if (type.equalsIgnoreCase("water_tour")) {
				icon = activity.waterPin;
			} else if (type.equalsIgnoreCase("shop")) {
				icon = activity.shopPin;
			}
		}
		return null;
	}

	protected void addMarker(Void result) {
		// Only ports that got both an icon and a position become markers and count toward
		// completedLoads.
		if (icon != null && position != null) {
			Marker marker = activity.map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(icon)).title(""));
			activity.markers.add(marker);
			activity.portMarkers.put(marker, port);	
			activity.completedLoads++;
		}
		
		// Close the progress dialog once all markers are placed
		if (activity.completedLoads == activity.totalCount) {
			if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
				try {
					activity.progressDialog.cancel();
				} catch (Exception e) {
				}
			}
		}
		
		super.onPostExecute(result);
	}
}
