/*
 * Shows a page from the static host in a WebView and turns custom link schemes into actions. The
 * page is chosen by the url extra with the device language as a prefix. A beachguideback link
 * closes the screen, skippercall opens the dialler with the text after ://, and skipperexternal
 * opens the link as http in another app. Pause and resume are passed on to the WebView.
 */
package com.jaldano.skipper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.analytics.tracking.android.EasyTracker;

import util.ApiConfig;
import util.LocaleProvider;

public class WebViewActivity extends Activity {
	private Context context;
	private WebView webView;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		context = this;
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		Bundle extras = getIntent().getExtras(); 
	 	String url = ApiConfig.getStaticHost();
	 	String language = new LocaleProvider().getLanguage(context);
	 	
		if (extras != null && extras.containsKey("url")) {
			// For example, with language de and url port.html the address becomes the static host
			// followed by de_port.html.
			url = url + language+ "_" +extras.getString("url"); 
		}
		
	 	String defaultURL = ApiConfig.getStaticHost();
		
		// No page given: fall back to a fixed address
		if (url.equalsIgnoreCase(defaultURL) || url.equalsIgnoreCase(defaultURL+language+"_")) {
			url = "http://www.default-page.example/";
		}
		
		webView = (WebView) findViewById(R.id.webactivity_webview);
		
		webView.setWebChromeClient(new WebChromeClient());
		
		webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
        		Uri newURI = Uri.parse(url);
        		boolean gotMatch = true; 
        		
        		// finish does not return from this method. A beachguideback link goes on past the
        		// other checks and returns false.
        		if (newURI.getScheme().equalsIgnoreCase("beachguideback"))  finish(); 
        		
        		if (newURI.getScheme().equalsIgnoreCase("skippercall")) {
        			String[] urlSplit = url.split("://");
        			
        			// Without a :// part there is no number, so the link falls through to the
        			// later checks and returns false.
        			if (urlSplit.length>1) {
        				String phone = urlSplit[1]; 
	        		    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
	        		    dialIntent.setData(Uri.parse("tel:" + phone));
	        		    startActivity(dialIntent);
	        		    return gotMatch;
        			}
        		}
        		
        		if (newURI.getScheme().equalsIgnoreCase("skipperexternal")) {
        			
        			url = newURI.toString().replace("skipperexternal", "http");
            		
            		Intent intent = new Intent(Intent.ACTION_VIEW);
        			intent.setData(Uri.parse(url));
        			startActivity(intent);
        		} else
            		gotMatch = false;
        		
        		// true tells the WebView the link was handled here, and false lets the WebView
        		// load the link itself.
        		return gotMatch;
            }
        });
	}
 
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) { 
		case android.R.id.home: 
			webView.onPause();
			finish();
	    	break;
	    default: 
	    	break;
		}
	    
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
 
    @Override protected void onDestroy() {
    	super.onDestroy();
    }
    
    @Override public void onPause() {
      	// WebView.onPause stops the page's extra processing while the activity is hidden, and
      	// onResume below restarts it.
      	webView.onPause();
      	super.onPause();
    }

    @Override public void onResume() {
      	super.onResume();
      	webView.onResume();
    }

    @Override public void onBackPressed() {
    	super.onBackPressed();
    }
}
