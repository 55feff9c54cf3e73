/*
 * Handles the result of a forecast request made for a DetailActivity. On failure it sends the same
 * request again with a new listener while carouselIndex is 3 or less. On success it resets
 * carouselIndex, stores the forecast list and refreshes the forecast and temperature views.
 */
package com.jaldano.skipper;

import java.util.ArrayList;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import app.request.WeatherForecastRequest;
import result.OpenWResult;

public final class DetailRequestListener implements RequestListener<OpenWResult> {
	final DetailActivity detailActivity;
	
	public DetailRequestListener(DetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override public void onRequestFailure(SpiceException spiceException) {
		// When carouselIndex is above 3, the failure is dropped and no new request is sent.
		if (detailActivity.carouselIndex <= 3) {
			// Retry the forecast request with a fresh listener
			WeatherForecastRequest weatherForecastRequest = new WeatherForecastRequest(detailActivity.context, detailActivity.portLat, detailActivity.portLon); 
			detailActivity.spiceManager.execute(weatherForecastRequest, new DetailRequestListener(detailActivity));
		}
	}

	@Override public void onRequestSuccess(OpenWResult forecast) {
		// The reset lets a later failure start retrying again.
		detailActivity.carouselIndex = 0;
		detailActivity.weatherData = (ArrayList) forecast.getList();
		detailActivity.updateForecast();
		detailActivity.updateTemperatures();
	}
}
