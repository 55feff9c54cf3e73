/*
 * Banner form of the parameter interface, adding a banner view getter and an a method that takes
 * listener, activity, server parameters, size, request and additional parameters.
 */
package com.google.a.a;

import android.app.Activity;
import android.view.View;

@Deprecated
public interface c_2<ADDITIONAL_PARAMETERS extends j, SERVER_PARAMETERS extends g> extends b_2<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    View getBannerView();

    void a(d_2 mediationBannerListener, Activity activity, SERVER_PARAMETERS server_parameters, com.google.a.c_2 adSize, a_2 mediationAdRequest, ADDITIONAL_PARAMETERS additional_parameters);
}
