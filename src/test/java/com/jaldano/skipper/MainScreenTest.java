package com.jaldano.skipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.octo.android.robospice.exception.RequestCancelledException;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import result.Port;
import stub.StubServer;
import util.SettingsHelper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void open() throws Exception {
        server = StubServer.start();
        Host.bindSpiceService();
        SettingsHelper.setPushId(RuntimeEnvironment.getApplication(), "device-1");
        main = Host.launch(MainActivity.class, new Intent().putExtra("fresh_run", "yes"));
        assertTrue(Host.await(() -> main.portMarkers.size() == 9 && main.webcamMarkers.size() == 3 && main.listAdapter.getCount() == 5));
    }

    @After
    public void close() {
        server.stop();
    }

    private Intent tap(Marker marker) {
        marker.getView().performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void placesPortsOfKnownTypesAndWebcamsAndRegistersOncePerLaunch() throws Exception {
        // Eleven ports: the one of an unknown type (marina) and the one without coordinates get
        // no marker.
        assertEquals("11 results", ((TextView) main.findViewById(R.id.main_result_count)).getText().toString());
        assertEquals(12, main.markers.size());
        assertFalse(main.progressDialog.isShowing());
        assertEquals(View.GONE, main.progressBar.getVisibility());
        assertTrue(server.isRegistered("device-1"));
        assertFalse(SettingsHelper.getBoolean(main, "recently_launched"));
        assertTrue(main.bannerView.getTag().toString().endsWith("/offers"));
    }

    @Test
    public void choosingAFilterReloadsThePortsAndTheMapRefreshesEvery20Seconds() throws Exception {
        main.filterList.performItemClick(null, 0, 0);
        assertTrue(main.portsLoading);
        // Fuel: five ports, of which the marina and the port without coordinates get no marker.
        assertTrue(Host.await(() -> !main.portsLoading && main.portMarkers.size() == 3 && main.webcamMarkers.size() == 3));
        assertEquals("5 results", ((TextView) main.findViewById(R.id.main_result_count)).getText().toString());
        assertEquals(6, main.markers.size());
        main.filterList.performItemClick(null, 0, 0);
        assertTrue(Host.await(() -> !main.portsLoading && main.portMarkers.size() == 9));

        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertTrue(main.portsLoading);
    }

    @Test
    public void aCancelledLoadKeepsTheBarWhileOtherFailuresHideIt() {
        MainPortsListener listener = new MainPortsListener(main);
        main.progressBar.setVisibility(View.VISIBLE);
        listener.onRequestFailure(new RequestCancelledException("Request has been cancelled explicitely."));
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        listener.onRequestFailure(new SpiceException((String) null));
        assertEquals(View.GONE, main.progressBar.getVisibility());
    }

    @Test
    public void tapsOnMarkersAndMenuOpenTheirScreens() {
        for (Marker marker : main.markers) {
            Port port = main.portMarkers.get(marker);
            Intent intent = tap(marker);
            if (port != null) {
                assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(port.getId(), intent.getIntExtra("port_id_param", -1));
                assertEquals(port.getLatitude() == null ? 0 : port.getLatitude(), intent.getDoubleExtra("port_lat_param", 0), 0);
                assertEquals(port.getLongitude() == null ? 0 : port.getLongitude(), intent.getDoubleExtra("port_lon_param", 0), 0);
                assertEquals(port.getType(), intent.getStringExtra("port_type_param"));
            } else {
                assertEquals(WebCamActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(main.webcamMarkers.get(marker).getImage(), intent.getStringExtra("webcam"));
                assertEquals(main.webcamMarkers.get(marker).getName(), intent.getStringExtra("name"));
            }
        }
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.menu_info);
        assertEquals("info", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }
}
