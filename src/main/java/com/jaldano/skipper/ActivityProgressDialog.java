/*
 * A progress dialog that, when the user backs out of it, also finishes the activity it was built
 * for; the mode string given at construction picks which activity that is.
 */
package com.jaldano.skipper;

import android.app.ProgressDialog;
import android.content.Context;

public class ActivityProgressDialog extends ProgressDialog {

	String mode = "";
	
	DetailActivity detailActivity;
	MainActivity mainActivity;
	
	/**
	 * Mode must not be null. The context must be a DetailActivity for "detail" or a MainActivity
	 * for "main", matched ignoring case. Any other mode keeps neither reference, and back then
	 * does only the dialog's default handling.
	 */
	ActivityProgressDialog(Context context, String mode) {
		super(context);
		
		this.mode = mode;
		
		if (mode.equalsIgnoreCase("detail")) {
			detailActivity = (DetailActivity) context;
		} else if (mode.equalsIgnoreCase("main")) {
			mainActivity = (MainActivity) context;
		}		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		if (mode.equalsIgnoreCase("detail")) {
			detailActivity.finish();
		} else if (mode.equalsIgnoreCase("main")) {
			mainActivity.finish();
		}
	}
}
