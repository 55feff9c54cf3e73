package util;

import android.content.Context;

import java.util.Locale;

public class LocaleProvider {

    /**
     * The device's two-letter language, such as "fr"; "en" when the device gives none.
     */
    public String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale == null || locale.getLanguage().length() == 0) {
            return "en";
        }
        return locale.getLanguage();
    }
}
