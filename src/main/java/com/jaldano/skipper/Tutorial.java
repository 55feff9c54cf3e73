/*
 * Runs a two-page tutorial until the user finishes it once. If tutorial_ran is already set,
 * onCreate goes straight to MainActivity. Otherwise it shows page one in the device language. The
 * first click on the continue button shows page two, and the second click sets tutorial_ran and
 * opens MainActivity. The step and language fields carry state from onCreate to the click
 * listener.
 */
package com.jaldano.skipper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import util.LocaleProvider;
import util.SettingsHelper;

public class Tutorial extends Activity {
	Context context;
	ImageView contentView;
	ImageView continueButton;
	
	/**
	 * The value stays en until onCreate reads the device language, and the click listener uses
	 * whatever value is stored here.
	 */
	String language = "en";
	int step;
	
	private View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// step is 1 only before the first click. After step++ it is 2, so every later click
			// takes the finish branch.
			if (step==1) {
				if (language.equalsIgnoreCase("en")) {
					contentView.setImageResource(R.drawable.en_two);
				} else if (language.equalsIgnoreCase("fr")) {
					contentView.setImageResource(R.drawable.fr_two);
				} else {
					contentView.setImageResource(R.drawable.de_two);
				}
				
				if (language.equalsIgnoreCase("en")) {
					continueButton.setImageResource(R.drawable.en_start);
				} else if (language.equalsIgnoreCase("fr")) {
					continueButton.setImageResource(R.drawable.fr_start);
				} else {
					continueButton.setImageResource(R.drawable.de_start);
				}
				
				step++;
			} else {
				// Setting the flag before leaving makes SplashActivity and this onCreate skip the
				// tutorial next time.
				SettingsHelper.setBoolean(context, "tutorial_ran", true);
				Intent intent = new Intent(context, MainActivity.class);
				// CLEAR_TOP removes any activities above an existing MainActivity in the task
				// instead of stacking a new one on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				intent.putExtra("fresh_run", "yes");
				
	    		context.startActivity(intent);
	            finish();
			}
		}
	};
	
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        
        if (SettingsHelper.getBoolean(context, "tutorial_ran") ) { //tutorial already seen: go straight to the main screen
        	Intent intent = new Intent(context, MainActivity.class);
        	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			intent.putExtra("fresh_run", "yes");
			
    		context.startActivity(intent);
            finish();
        } else {
        	setContentView(R.layout.activity_tutorial);
        	step=1; // first page showing; the first click turns to the second
        	
        	contentView = (ImageView) findViewById(R.id.tutorial_content); 
        	continueButton = (ImageView) findViewById(R.id.tutorial_button); 
	        
        	// Replaces the en default, and the listener uses this value for page two.
        	language = new LocaleProvider().getLanguage(context);
        	
        	if (language.equalsIgnoreCase("en")) {
        		contentView.setImageResource(R.drawable.en_one);
        	} else if (language.equalsIgnoreCase("fr")) {
        		contentView.setImageResource(R.drawable.fr_one);
        	} else if (language.equalsIgnoreCase("de")) {
        		contentView.setImageResource(R.drawable.de_one);
        	} else {
        		contentView.setImageResource(R.drawable.ru_tutorial);
        	}
        	
        	if (language.equalsIgnoreCase("en")) {
        		continueButton.setImageResource(R.drawable.en_continue);
        	} else if (language.equalsIgnoreCase("fr")) {
        		continueButton.setImageResource(R.drawable.fr_continue);
        	} else if (language.equalsIgnoreCase("de")) {
        		continueButton.setImageResource(R.drawable.de_continue);
        	} else {
        		continueButton.setImageResource(R.drawable.ru_continue);
        	}
        	
        	continueButton.setOnClickListener(clickListener);
        }
    }
}
