package app.request;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.a.b.h.b.l;

import result.FiltersResult;
import result.OpenWResult;

public class ShortWeatherForecastRequest extends com.octo.android.robospice.f.a.a_2 {

    private double lon;
    private double lat;

    /**
     * Arguments are lat then lon although the fields are assigned lon first; swapping them at a
     * call site sends the wrong coordinates.
     */
    public ShortWeatherForecastRequest(Context context, double lat, double lon) {
        super(OpenWResult.class);
        this.lon = lon;
        this.lat = lat;
    }

    @Override
    public Object a() throws IOException {
        return fetchShortForecast();
    }


    public OpenWResult fetchShortForecast() throws IOException {

        FiltersResult fr = new FiltersResult();

        Uri.Builder uriBuilder = Uri.parse("http://api.openweathermap.org/data/2.5/forecast/daily?").buildUpon();

        // Only two daily entries are requested, unlike the four in the longer forecast request;
        // units are metric.
        uriBuilder.appendQueryParameter("cnt", "2");
        uriBuilder.appendQueryParameter("units", "metric");
        // Coordinates are formatted by concatenation, e.g. 45.5 gives "45.5".
        uriBuilder.appendQueryParameter("lon", "" + lon);
        uriBuilder.appendQueryParameter("lat", "" + lat);
        uriBuilder.appendQueryParameter("appid", "YOUR_OPENWEATHERMAP_APP_ID");

        String url = uriBuilder.build().toString();

        org.a.b.b.c.f httpGet = new org.a.b.b.c.f(url);

        l client = new l();
        String s = org.a.a.a.b_2.a(client.a(httpGet).getEntity().getContent(), "UTF-8");

        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        OpenWResult obj = mapper.readValue(s, OpenWResult.class);
        return obj;

    }


}
