package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags (tutorial_ran, recently_launched, push_active) and the device's push
 * identifier.
 */
public class SettingsHelper {
    private static final String PUSH_ID = "push_identifier";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("skipper", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * The identifier that push registration gave this device, or "" before it has one.
     */
    public static String getPushId(Context context) {
        return preferences(context).getString(PUSH_ID, "");
    }

    public static void setPushId(Context context, String identifier) {
        preferences(context).edit().putString(PUSH_ID, identifier).commit();
    }
}
