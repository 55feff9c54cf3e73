/*
 * A TextView that draws its text in the meteoconswebfont.ttf font from the app's assets. All three
 * constructors call applyFont, so the font is applied whether the view is built in code or
 * inflated from a layout.
 */
package com.jaldano.skipper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextView_meteocons extends TextView {

	public TextView_meteocons(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    applyFont();
	}

	public TextView_meteocons(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    applyFont();
	}

	public TextView_meteocons(Context context) {
	    super(context);
	    applyFont();
	}

	public void applyFont() {   
	    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "meteoconswebfont.ttf");
	    setTypeface(typeface);
	}
}
