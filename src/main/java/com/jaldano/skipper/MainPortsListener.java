/*
 * Receives the ports request for the main map. Both outcomes clear portsLoading and dismiss the
 * progress dialog. Success also removes the old markers, swaps in the new port list and updates
 * the result count. The ready flag set here, together with initialized from the webcams listener,
 * lets whichever of the two answers comes second call reloadMarkers.
 */
package com.jaldano.skipper;

import android.view.View;

import java.util.ArrayList;

import com.google.android.gms.maps.model.Marker;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import result.Port;
import result.PortsResult;

public final class MainPortsListener implements RequestListener<PortsResult> {

	final MainActivity activity;
	
	public MainPortsListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRequestFailure(SpiceException spiceException) {
		String message = spiceException.getMessage();
		
		if (message != null) {
			// A failure whose message matches this cancellation text, ignoring case, leaves the
			// progress bar visible. Any other failure, including one with no message, hides it.
			if (!message.equalsIgnoreCase("Request has been cancelled explicitely.")) {
				activity.progressBar.setVisibility(View.GONE);
			}
		} else {
			activity.progressBar.setVisibility(View.GONE);
		}
		
		activity.portsLoading = false;
		
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			try {
				activity.progressDialog.dismiss();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onRequestSuccess(PortsResult result) {
		activity.portsLoading = false;
		
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			try {
				activity.progressDialog.dismiss();
			} catch (Exception e) {
			}
		}
		
		activity.currentLoad = null;
		
		// Every existing marker is removed from the map before the list is emptied and the ports
		// are replaced.
		if (activity.markers != null) {
			for (int i = 0; i < activity.markers.size(); i++) {
				Marker marker = activity.markers.get(i);
				marker.remove();
			}
		}
		
		if (activity.markers != null) activity.markers.clear();
		activity.ports.clear();
		// getPorts must return a non-null ArrayList; its elements are copied one by one into
		// activity.ports.
		ArrayList<Port> currentPorts = (ArrayList<Port>) result.getPorts();

		for (int i = 0; i < currentPorts.size(); i++) {
			activity.ports.add(currentPorts.get(i));
		}

		// ready is set before initialized is checked. If the webcams answer arrives later, that
		// listener sees ready and redraws the markers itself.
		activity.ready = true;
		
		if (activity.initialized) activity.reloadMarkers();
		activity.updateResultCount();
		
		activity.progressBar.setVisibility(View.GONE);
	}

}
