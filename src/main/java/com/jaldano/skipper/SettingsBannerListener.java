/*
 * Shows a banner returned by a RoboSpice request on the settings screen. The success callback
 * loads the image with Picasso into the activity's banner view, sizes that view to the screen
 * width and makes it tappable. The click listener made in the constructor takes the link from the
 * view's tag and opens it with an ACTION_VIEW intent. Failures change nothing.
 */
package com.jaldano.skipper;

import android.content.Intent;
import android.view.Display;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import result.Banner;
import util.ApiConfig;

public final class SettingsBannerListener implements RequestListener<Banner> {

	final SettingsActivity activity;
	
	View.OnClickListener clickListener;
	
	public SettingsBannerListener(SettingsActivity activity) {
		this.activity = activity;
		
		clickListener = new View.OnClickListener() {
			public void onClick(View v) {
				// Any exception raised while reading the tag or starting the intent is caught and
				// ignored.
				try {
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
		
		// A null result or a result without an id shows no banner.
		if (result != null) {
			if (result.getId() != null) {
				int version = activity.getBannerVersion();

				String link = result.getLink();
				int id = result.getId();
				
				// The URL ends in the banner id and getBannerVersion's value; for example, id 3
				// and version 2 end in image/3/v2.png.
				Picasso.with(activity.context).load(ApiConfig.getHost() + "uploads/skipper_banner_rot/image/" + id + "/v" + version + ".png").into(activity.bannerView);
			
				Display display = activity.getWindowManager().getDefaultDisplay();

				int screenWidth = display.getWidth();
				
				// Banner images are 640x100; scale to the screen width
				float imageWidth = 640;
				float imageHeight = 100;
				// The height keeps the 640:100 proportion: a 720-pixel-wide screen gives a ratio
				// of 1.125 and a height of 112.5, which is truncated to 112.
				float ratio = screenWidth / imageWidth;
				float targetHeight = imageHeight * ratio;
				
				activity.bannerView.getLayoutParams().width = screenWidth;
				activity.bannerView.getLayoutParams().height = (int) targetHeight;
				
				activity.bannerView.setOnClickListener(clickListener);
				// The tag is where the click listener finds this banner's link.
				activity.bannerView.setTag(link);
			}
		}
	}

}
