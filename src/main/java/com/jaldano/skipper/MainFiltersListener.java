/*
 * Replaces the main activity's filter list with the filters from a successful request and hands
 * the list to the list adapter; failures change nothing.
 */
package com.jaldano.skipper;

import java.util.ArrayList;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import result.Filter;
import result.FiltersResult;

public final class MainFiltersListener implements RequestListener<FiltersResult> {

	final MainActivity activity;
	
	public MainFiltersListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRequestFailure(SpiceException spiceException) {
		
	}

	@Override
	public void onRequestSuccess(FiltersResult result) {
		// The list is cleared even when the answer holds no filters, so a null filter list leaves
		// the adapter with an empty list.
		activity.filters.clear();
		ArrayList<Filter> currentFilters = (ArrayList<Filter>) result.getFilters();

		if (currentFilters != null) {
			for (int i = 0; i < currentFilters.size(); i++) {
				activity.filters.add(currentFilters.get(i));
			}
		}
		
		activity.listAdapter.setAdapter(activity.filters);
	}

}
