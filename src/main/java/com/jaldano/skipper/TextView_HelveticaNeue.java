package com.jaldano.skipper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextView_HelveticaNeue extends TextView {

    /**
     * Only the inflation constructor exists, so this view can only be built from layout XML.
     */
    public TextView_HelveticaNeue(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public void applyFont() {   
        // Loads the Helvetica Neue font asset on every construction. A missing asset makes
        // createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "helveticaneue.ttf");
        setTypeface(typeface);
    }
}
