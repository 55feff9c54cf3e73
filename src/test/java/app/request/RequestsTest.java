/*
 * Runs each request class's loadDataFromNetwork directly against a StubServer, then casts the
 * result to its result type and checks the parsed fields. A fresh server is started before each
 * test and stopped after it. The push requests are checked through the state the server records
 * (isRegistered, isActive), not only through what they return. A second test expects a port id the
 * server does not know to end in an IOException.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import result.Banner;
import result.FiltersResult;
import result.OpenWResult;
import result.PortDetailsResult;
import result.PortsResult;
import result.WebcamResult;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    /**
     * Requests are built with the Robolectric application as their Context; no activity is needed.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Each test gets its own server, and stop runs after each test even when an assertion
        // fails.
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "fr")
    public void eachRequestParsesTheServersAnswer() throws Exception {
        Banner banner = (Banner) new BannerRequest(context, "main").loadDataFromNetwork();
        assertEquals(Integer.valueOf(1), banner.getId());
        assertEquals("http://skipper.example/offers", banner.getLink());
        // A banner request with a null argument still returns a Banner, but one whose id is null.
        assertNull(((Banner) new BannerRequest(context, null).loadDataFromNetwork()).getId());

        FiltersResult filters = (FiltersResult) new FiltersRequest(context).loadDataFromNetwork();
        assertEquals(5, filters.getFilters().size());
        assertEquals("Carburant", filters.getFilters().get(0).getName());

        // An empty filter list gives all 11 ports, while filters 1 and 2 narrow them to 2. The
        // second of those has no latitude, so callers must allow null.
        assertEquals(11, ((PortsResult) new PortsRequest(context, new ArrayList<Integer>()).loadDataFromNetwork()).getPorts().size());
        PortsResult fuelAndWifi = (PortsResult) new PortsRequest(context, new ArrayList<Integer>(Arrays.asList(1, 2))).loadDataFromNetwork();
        assertEquals(2, fuelAndWifi.getPorts().size());
        assertNull(fuelAndWifi.getPorts().get(1).getLatitude());

        PortDetailsResult port = (PortDetailsResult) new PortDetailsRequest(context, 1).loadDataFromNetwork();
        assertEquals("Grande marina au centre-ville.", port.getDescription());
        assertEquals(4, port.getServices().size());
        assertEquals(2, port.getPictures().size());
        assertEquals("3", port.getWeather().getUv_factor().get(0));
        // A delta of 0 means 24.5 must come back exactly as given.
        assertEquals(24.5, port.getAirTemperature(), 0);

        WebcamResult webcams = (WebcamResult) new WebcamsRequest(context).loadDataFromNetwork();
        assertEquals(3, webcams.getWebcams().size());
        // Webcam image paths come back starting with the stub's host, so they can be loaded as
        // they are.
        assertTrue(webcams.getWebcams().get(0).getImage().startsWith(server.getHost()));

        OpenWResult forecast = (OpenWResult) new WeatherForecastRequest(context, 43.5, 16.44).loadDataFromNetwork();
        assertEquals(4, forecast.getList().size());
        assertEquals(19.5, forecast.getList().get(0).getTemp().getMin(), 0);
        assertEquals("01d", forecast.getList().get(0).getWeather().get(0).getIcon());
        // The short forecast for the same point has 2 entries against the full forecast's 4.
        assertEquals(2, ((OpenWResult) new ShortWeatherForecastRequest(context, 43.5, 16.44).loadDataFromNetwork()).getList().size());

        // The register request's result is not checked; its effect is read back from the server.
        new PushRegisterRequest(context, "device-2", "1.0").loadDataFromNetwork();
        assertTrue(server.isRegistered("device-2"));
        assertTrue(((result.PushActivateResult) new PushActivateRequest(context, 1, "device-2").loadDataFromNetwork()).getActive());
        assertEquals(Boolean.TRUE, server.isActive("device-2"));
        // Activating with 2 instead of 1 reports inactive for the same device.
        assertFalse(((result.PushActivateResult) new PushActivateRequest(context, 2, "device-2").loadDataFromNetwork()).getActive());
    }

    @Test
    public void anUnknownPortFails() throws Exception {
        // fail() throws an AssertionError, which is not caught by the IOException clause, so the
        // test passes only if the request itself throws.
        try {
            new PortDetailsRequest(context, 99).loadDataFromNetwork();
            fail();
        } catch (IOException expected) {
        }
    }
}
