package com.jaldano.skipper;

import android.content.Intent;
import android.view.Display;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import result.Banner;
import util.ApiConfig;

/**
 * Shows the main screen's banner from a Banner result. A tap opens the banner's link with an
 * ACTION_VIEW intent, and any failure to open it is ignored.
 */
public final class MainBannerListener implements RequestListener<Banner> {

	final MainActivity activity;
	
	View.OnClickListener clickListener;
	
	public MainBannerListener(MainActivity activity) {
		this.activity = activity;
		
		clickListener = new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// The link is read from the view tag set in onRequestSuccess, so a tap follows
					// the banner shown last.
					String link = (String) v.getTag();
					
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(android.net.Uri.parse(link));
					activity.startActivity(intent);
				} catch (Exception e) {
				}
			}
		};
	}

	@Override
	public void onRequestFailure(SpiceException spiceException) {
	}

	@Override
	public void onRequestSuccess(Banner result) {
		
		if (result != null) {
			if (result.getId() != null) {
				// On this screen the version part of the image path comes from getBannerWidth.
				int version = activity.getBannerWidth();

				String link = result.getLink();
				int id = result.getId();
				
				Picasso.with(activity.context).load(ApiConfig.getHost() + "uploads/skipper_banner_rot/image/" + id + "/v" + version + ".png").into(activity.bannerView);
			
				Display display = activity.getWindowManager().getDefaultDisplay();

				int screenWidth = display.getWidth();
				
				// Banner images are 640x100; scale to the screen width
				float imageWidth = 640;
				float imageHeight = 100;
				// imageWidth is a float, so this divides as float. On a 720-pixel screen the ratio
				// is 1.125 and the height is 112.5, cut to 112.
				float ratio = screenWidth / imageWidth;
				float targetHeight = imageHeight * ratio;
				
				activity.bannerView.getLayoutParams().width = screenWidth;
				activity.bannerView.getLayoutParams().height = (int) targetHeight;
				
				activity.bannerView.setOnClickListener(clickListener);
				activity.bannerView.setTag(link);
			}
		}
	}

}
