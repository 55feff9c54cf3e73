/*
 * Interstitial form of the parameter interface, adding an a method that takes listener, activity,
 * server parameters, request and additional parameters, plus b().
 */
package com.google.a.a;

import android.app.Activity;

@Deprecated
public interface e_2<ADDITIONAL_PARAMETERS extends j, SERVER_PARAMETERS extends g> extends b_2<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    void a(f mediationInterstitialListener, Activity activity, SERVER_PARAMETERS server_parameters, a_2 mediationAdRequest, ADDITIONAL_PARAMETERS additional_parameters);

    void b();
}
