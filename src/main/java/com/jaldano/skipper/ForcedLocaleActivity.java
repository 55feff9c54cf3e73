/*
 * An activity that only runs the base onCreate and sets no layout.
 */
package com.jaldano.skipper;

import android.app.Activity;
import android.os.Bundle;

public class ForcedLocaleActivity extends Activity {
	
    @Override protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
    }
}
