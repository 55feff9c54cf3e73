// Stand-in for Google Analytics' EasyTracker (Play services, which no registry serves). It sends
// nothing: it only counts the screens that are showing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class EasyTracker {
    private static EasyTracker instance;
    private int activeScreens;

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStart(Activity activity) {
        activeScreens++;
    }

    public void activityStop(Activity activity) {
        activeScreens--;
    }

    public int getActiveScreens() {
        return activeScreens;
    }
}
