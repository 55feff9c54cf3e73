/*
 * Shows one webcam snapshot with its name. onCreate reads the webcam URL and name from the intent
 * extras and has Picasso load the image into a Target, skipping the memory cache. The Target works
 * out a size from the display width on a worker thread, then sets the bitmap and size on the UI
 * thread. Tapping the source text opens that text as a URL in another app, and the home button
 * closes the screen.
 */
package com.jaldano.skipper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.google.analytics.tracking.android.EasyTracker;

public class WebCamActivity extends Activity {
	private Context context;
	ImageView webcamImage;
	private TextView nameView;
	private TextView sourceView;
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);
		context = this;
		
		webcamImage = (ImageView) findViewById(R.id.webcam_img);
		nameView = (TextView) findViewById(R.id.webcam_name);
		sourceView = (TextView) findViewById(R.id.webcam_source_val);
		sourceView.setOnClickListener(sourceClickListener);
		
		Bundle extras = getIntent().getExtras(); 
	 	String webcamURL = "";
	 	String webcamName = "";
	 	
		// Without a webcam extra both strings stay empty. The name is read only when webcam is
		// present.
		if (extras != null && extras.containsKey("webcam")) {
			webcamURL = extras.getString("webcam");
			webcamName = extras.getString("name");
		}
		
		nameView.setText(webcamName);
		
		// skipMemoryCache stops Picasso from reusing a bitmap held from an earlier load.
		Picasso.with(context).load(webcamURL).skipMemoryCache().into(imageLoadListener);
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
    }
	
	/**
	 * The Target is kept in a field because Picasso holds targets only weakly and could otherwise
	 * lose it before the load ends.
	 */
	private Target imageLoadListener = new Target() {
		@Override
		public void onBitmapLoaded(final Bitmap loadedImage, Picasso.LoadedFrom from) {
			new Thread(new Runnable() {
			    public void run() {
			        int w =loadedImage.getWidth();
			    	int h = loadedImage.getHeight();
					
					final int width = getWindowManager().getDefaultDisplay().getWidth();
					// The height scales by the display width over the image width. For example, a
					// 640x480 image on a 1080-pixel-wide display gives 480 * 1080 / 640 = 810.
					final int height = (int)(h * ((double)width/w)); 
					
					// Size the image to the screen width, keeping its aspect ratio
					runOnUiThread(new Runnable() {
						// Views may only be changed on the UI thread, so the bitmap and layout
						// size are applied here and not on the worker thread.
						public void run() {
							webcamImage.setImageBitmap(loadedImage);
							webcamImage.getLayoutParams().height = height;
							webcamImage.getLayoutParams().width = width;
						}
					});
			    }
			}).start();
		}
		
		@Override
		public void onBitmapFailed(Drawable error) {}

		@Override
		public void onPrepareLoad(Drawable d) {}
	};
	

	private View.OnClickListener sourceClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			TextView textView = (TextView)view;
			String url = ""; 
			
			if (textView != null && textView.getText() != null) {
				url = textView.getText().toString();
			}
			
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	};
	
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) { 
		case android.R.id.home: 
			finish();
	    	break;
	    default: 
	    	break;
		}
	    
	    // Returns true for every item, so all menu items count as handled.
	    return true;
	}
	
	@Override protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);  
	}
 
    @Override protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);  
    }
}
