/*
 * Drives DetailActivity against a StubServer. open launches the activity through Host with the
 * port extras and waits until the content view, the fourth forecast day and the banner image are
 * all filled. The helpers then read texts, visibilities, carousel indicator drawables and the
 * intents that clicks start. Failure retries are driven by calling DetailPortListener directly
 * instead of through the network.
 */
package com.jaldano.skipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.octo.android.robospice.persistence.exception.SpiceException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {
    private StubServer server;
    private DetailActivity detail;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // The service binding must be set up before any activity launches, so that the activity's
        // SpiceManager can bind and its requests can run.
        Host.bindSpiceService();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void open(int id, double lat, double lon, String type) throws Exception {
        Intent intent = new Intent().putExtra("port_id_param", id).putExtra("port_lat_param", lat)
                .putExtra("port_lon_param", lon).putExtra("port_type_param", type);
        detail = Host.launch(DetailActivity.class, intent);
        // Waiting on all three conditions covers the port, forecast and banner answers arriving in
        // any order. If they have not all arrived within ten seconds, await returns false and the
        // assert fails.
        assertTrue(Host.await(() -> detail.contentView.getVisibility() == View.VISIBLE
                && text(R.id.detail_forecast_temp_day4).length() > 0 && detail.bannerImage.getTag() != null));
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private int shown(int id) {
        return detail.findViewById(id).getVisibility();
    }

    private int circle(int index) {
        View circle = ((ViewGroup) detail.findViewById(R.id.detail_circles)).getChildAt(index).findViewById(R.id.circle);
        // Which drawable a circle was created from tells whether it is the active or the inactive
        // indicator.
        return shadowOf(circle.getBackground()).getCreatedFromResId();
    }

    private Intent tap(int id) {
        detail.findViewById(id).performClick();
        // getNextStartedActivity consumes the intent and gives null when the click started
        // nothing.
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void showsThePortItsServicesCarouselAndFourDayForecast() throws Exception {
        open(1, 43.5036, 16.4365, "port");
        assertEquals(View.VISIBLE, detail.detailView4.getVisibility());
        assertEquals("ACI Marina Split", text(R.id.detail_beach_name));
        assertEquals("Strong bora in winter", text(R.id.details_dangers));
        // Four services: with an icon only, an image only, or both.
        ViewGroup services = (ViewGroup) detail.findViewById(R.id.detail_services);
        assertEquals(4, services.getChildCount());
        // The second service shows the glyph that IconMapper gives for "wifi".
        assertEquals("\uf1eb", ((TextView) services.getChildAt(1).findViewById(R.id.service_icon)).getText().toString());
        // The map page and two pictures, the first circle marked.
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.detail_circles)).getChildCount());
        assertEquals(R.drawable.detail_circle_active, circle(0));
        assertEquals(R.drawable.detail_circle_inactive, circle(1));
        // Split's forecast: 19.5-27.0 with a clear sky, then 140 degrees at 3.2 m/s.
        assertEquals("19-27 ℃", text(R.id.detail_forecast_temp_day1));
        assertEquals("B", text(R.id.detail_forecast_image_day1));
        assertEquals("SE AT", text(R.id.wind_direction2));
        // 3.2 m/s × 3.6 = 11.52, shown rounded as 12.
        assertEquals("12 KM/H", text(R.id.wind_string2));
        assertEquals("5 KM/H", text(R.id.wind_string1));
        GregorianCalendar day = new GregorianCalendar();
        day.add(Calendar.DATE, 3);
        // The fourth day's label is the English weekday three days after today.
        assertEquals(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day.getTime()), text(R.id.detail_forecast_day4_day));
        assertEquals("UV 3", text(R.id.detail_forecast_uv_day1));
        // An air temperature of 24.5 shows as 24.
        assertEquals("Air \n24 ℃", text(R.id.detail_overlay_air));
    }

    @Test
    public void absentValuesAreHiddenAndPoolsNameTheirTypes() throws Exception {
        // Port 2's answer lacks the optional values, so their rows are GONE.
        open(2, 42.6698, 18.126, "port");
        for (int row : new int[] {R.id.detail_telephone_layout, R.id.details_dangers_layout, R.id.details_depths_layout,
                R.id.details_reference_points_layout, R.id.details_visitor_fee_layout, R.id.details_yacht_club_name_layout,
                R.id.yachtclub_url_layout, R.id.yachtclub_phone_layout, R.id.detail_services}) {
            assertEquals(View.GONE, shown(row));
        }
        // Missing counts and UV show "-", while a missing air temperature shows 0.
        assertEquals("-", text(R.id.details_visitor_places));
        assertEquals("UV -", text(R.id.detail_forecast_uv_day3));
        assertEquals("Air \n0 ℃", text(R.id.detail_overlay_air));

        // The "pool" type puts the pool types into the description and hides the wind overlay.
        open(4, 43.52, 16.45, "pool");
        assertTrue(text(R.id.detail_description).startsWith("Pool types: "));
        assertEquals(View.GONE, shown(R.id.detail_overlay_wind));
    }

    @Test
    public void tapsStartTheirIntents() throws Exception {
        open(1, 43.5036, 16.4365, "port");
        Intent call = tap(R.id.detail_telephone_layout);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+385 21 398 599", call.getDataString());
        assertEquals("http://jk-mornar.example", tap(R.id.yachtclub_url_layout).getDataString());
        // The link follows the view's tag as it is at tap time, so changing the tag changes the
        // URL opened.
        detail.findViewById(R.id.yachtclub_url_layout).setTag("https://jk-mornar.example");
        assertEquals("https://jk-mornar.example", tap(R.id.yachtclub_url_layout).getDataString());
        assertEquals("tel:+385 21 345 678", tap(R.id.yachtclub_phone_layout).getDataString());
        assertEquals("Uvala Baluni 8, Split", text(R.id.detail_address));
        Intent address = tap(R.id.detail_address_layout);
        // The address is percent-encoded into the geo query (%20 for a space, %2C for a comma),
        // and the intent is aimed at the maps app by package.
        assertEquals("geo:0,0?q=Uvala%20Baluni%208%2C%20Split", address.getDataString());
        assertEquals("com.google.android.apps.maps", address.getPackage());
        assertEquals("http://reports.example/skip/form.php?portId=1", tap(R.id.details_report_button).getDataString());
        assertEquals("http://skipper.example/charter", tap(R.id.detail_banner).getDataString());
        ((ViewGroup) detail.findViewById(R.id.detail_services)).getChildAt(1).performClick();
        // Tapping a service shows its name as a toast instead of starting an activity.
        assertEquals("Free Wi-Fi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPortThatKeepsFailingIsRetriedThreeTimesThenStopsLoading() {
        // Port 99 is unknown to the stub. The listener is then fed failures by hand, so the count
        // does not depend on the network.
        detail = Host.launch(DetailActivity.class, new Intent().putExtra("port_id_param", 99));
        DetailPortListener listener = new DetailPortListener(detail);
        for (int i = 0; i < 3; i++) {
            listener.onRequestFailure(new SpiceException("offline"));
            // Each of the first three failures keeps the loading dialog up.
            assertTrue(detail.shouldShowLoading && detail.loadingDialog.isShowing());
        }
        // The fourth failure gives up and hides the dialog.
        listener.onRequestFailure(new SpiceException("offline"));
        assertFalse(detail.shouldShowLoading);
        assertFalse(detail.loadingDialog.isShowing());
    }

    @Test
    public void liftingTheFingerSettlesTheCarouselOnTheNearestPage() throws Exception {
        open(1, 43.5036, 16.4365, "port");
        int width = detail.getWindowManager().getDefaultDisplay().getWidth();
        // Scrolling to 1.4 screen widths leaves page 1 as the nearest page.
        detail.horizontalScroll.scrollTo(width * 7 / 5, 0);
        // One pixel below the scroll view's top puts the ACTION_UP inside it.
        int y = detail.horizontalScroll.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        detail.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        // The carousel settles only after the looper runs, so the index is awaited rather than
        // read at once.
        assertTrue(Host.await(() -> detail.carouselIndex == 1));
        assertEquals(R.drawable.detail_circle_inactive, circle(0));
        assertEquals(R.drawable.detail_circle_active, circle(1));
    }
}
