/*
 * Checks the small utility classes in isolation: speed and compass conversion, weather and service
 * glyphs, locale and stored settings, the touch listener, and the custom TextViews' fonts. The
 * tests run under Robolectric, with the application as the Context for settings and views.
 */
package com.jaldano.skipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.Xml;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import util.IconMapper;
import util.LocaleProvider;
import util.SettingsHelper;
import util.SpeedConverter;
import util.TouchHelper;
import util.WeatherIconMapper;
import util.WindDirectionFormatter;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void convertsAndNamesTheForecastsValues() {
        // m/s is multiplied by 3.6 and rounded: 5 gives 18, and 3.2 gives 11.52, which becomes 12.
        assertEquals(18, SpeedConverter.toKmh(5));
        assertEquals(12, SpeedConverter.toKmh(3.2));
        WindDirectionFormatter compass = new WindDirectionFormatter();
        assertEquals("N", compass.format(0));
        assertEquals("N", compass.format(22));
        // 22 is still N and 23 is NE, so sectors are 45 degrees wide with the boundary at 22.5.
        // 350 and -45 show that angles wrap.
        assertEquals("NE", compass.format(23));
        assertEquals("SW", compass.format(225));
        assertEquals("N", compass.format(350));
        assertEquals("NW", compass.format(-45));
        assertEquals("B", WeatherIconMapper.getIcon("01d"));
        assertEquals("C", WeatherIconMapper.getIcon("01n"));
        assertEquals("W", WeatherIconMapper.getIcon("13n"));
        // An unknown code and null both fall back to ")".
        assertEquals(")", WeatherIconMapper.getIcon("99d"));
        assertEquals(")", WeatherIconMapper.getIcon(null));
        assertEquals("\uf1eb", new IconMapper().getGlyph("wifi"));
        assertEquals("\uf128", new IconMapper().getGlyph("sauna"));
    }

    @Test
    @Config(qualifiers = "de")
    public void languageAndSettingsComeFromTheDevice() {
        assertEquals("de", new LocaleProvider().getLanguage(context));
        // push_active reads false until it is set. With no id stored, the push id is an empty
        // string.
        assertFalse(SettingsHelper.getBoolean(context, "push_active"));
        SettingsHelper.setBoolean(context, "push_active", true);
        assertTrue(SettingsHelper.getBoolean(context, "push_active"));
        assertEquals("", SettingsHelper.getPushId(context));
    }

    @Test
    public void touchesAreWatchedNotTaken() {
        int[] ups = {0};
        // onUp counts calls; the TouchHelper is built with null.
        TouchHelper helper = new TouchHelper(null) {
            @Override
            public void onUp() {
                ups[0]++;
            }
        };
        // onTouch returns false for both DOWN and UP, so the event is left for the view, and onUp
        // fires only on UP.
        assertFalse(helper.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertEquals(0, ups[0]);
        assertFalse(helper.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
        assertEquals(1, ups[0]);

    }

    @Test
    public void customTextViewsApplyTheirFonts() {
        // The HelveticaNeue view needs an AttributeSet, which is taken from the layout_circle
        // resource.
        TextView[] views = {new TextView_meteocons(context), new TextView_OpenSans(context), new TextView_RobotoLight(context),
            new TextView_HelveticaNeue(context, Xml.asAttributeSet(context.getResources().getLayout(R.layout.layout_circle)))};
        String[] fonts = {"meteoconswebfont.ttf", "opensansregular.ttf", "roboto_light.ttf", "helveticaneue.ttf"};
        for (int i = 0; i < views.length; i++) {
            // Only the suffix of the family name is compared, since the full font path is not
            // fixed.
            assertTrue(shadowOf(views[i].getTypeface()).getFontDescription().getFamilyName().endsWith(fonts[i]));
        }
    }
}
