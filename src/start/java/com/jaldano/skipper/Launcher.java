/*
 * Runs the app under Robolectric from StartActivity to the main screen and prints what each screen
 * shows. It starts StubServer and runs by hand the StartupService that StartActivity asked for. It
 * then follows the splash and tutorial screens through Host and waits for every MainActivity load
 * to finish. Finally it lists the filters, the result count and the markers, then stops the
 * server.
 */
package com.jaldano.skipper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import result.Filter;
import result.Port;
import result.Webcam;
import service.StartupService;
import stub.StubServer;

/**
 * The start: launches the app under Robolectric against the server stand-in, as Android would,
 * and prints what each screen shows from StartActivity to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Reads the drawable's source resource id from its Robolectric shadow and turns it into the
     * resource's entry name, so that the image is printed by name.
     */
    private static String image(Activity activity, int id) {
        int resource = shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
        return activity.getResources().getResourceEntryName(resource);
    }

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.out.println("Server stand-in at " + server.getHost());
        Host.bindSpiceService();
        Application app = RuntimeEnvironment.getApplication();

        Host.launch(StartActivity.class, new Intent(Intent.ACTION_MAIN));
        // Robolectric only records started services, so the service StartActivity asked for is
        // taken from that record and run here by hand.
        Intent service = shadowOf(app).getNextStartedService();
        System.out.println("StartActivity started " + service.getComponent().getShortClassName());
        Robolectric.buildIntentService(StartupService.class, service).create().startCommand(0, 1);

        Activity screen = Host.follow();
        System.out.println(screen.getLocalClassName() + " shows the logo and " + app.getString(R.string.app_name));
        // Runs the main-looper tasks due within the next two seconds, so that work the first
        // screen posted with a delay happens before the next screen is followed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        screen = Host.follow();
        while (screen instanceof Tutorial) {
            System.out.println("Tutorial shows " + image(screen, R.id.tutorial_content) + " with " + image(screen, R.id.tutorial_button));
            screen.findViewById(R.id.tutorial_button).performClick();
            // A click that only turns a tutorial page leaves the same activity in place; the next
            // screen is followed only once that activity finishes.
            if (screen.isFinishing()) {
                screen = Host.follow();
            }
        }
        MainActivity main = (MainActivity) screen;
        // Waits until the ports have loaded, the webcams have arrived and the filters are listed.
        // It also waits for the marker count to equal completedLoads plus the number of webcams.
        Host.await(() -> !main.portsLoading && main.initialized && main.listAdapter.getCount() > 0
                && main.markers.size() == main.completedLoads + main.webcams.size());
        System.out.println("MainActivity shows:");
        for (Filter filter : main.filters) {
            System.out.println("  filter " + filter.getId() + " " + filter.getName());
        }
        System.out.println("  " + ((TextView) main.findViewById(R.id.main_result_count)).getText());
        for (Marker marker : main.markers) {
            Port port = main.portMarkers.get(marker);
            Webcam webcam = main.webcamMarkers.get(marker);
            // A marker that has no port is printed as a webcam.
            System.out.println(port != null
                    ? "  marker: " + port.getType() + " " + port.getName() + " at " + port.getLatitude() + ", " + port.getLongitude()
                    : "  marker: webcam " + webcam.getName() + " at " + webcam.getLatitude() + ", " + webcam.getLongitude());
        }
        server.stop();
    }
}
