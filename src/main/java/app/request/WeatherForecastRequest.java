package app.request;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.a.b.h.b.l;

import result.FiltersResult;
import result.OpenWResult;

public class WeatherForecastRequest extends com.octo.android.robospice.f.a.a_2 {

    private double lon;
    private double lat;

    /**
     * Arguments come as lat then lon, while the fields are set in the opposite order; callers must
     * keep the lat, lon order.
     */
    public WeatherForecastRequest(Context context, double lat, double lon) {
        super(OpenWResult.class);
        this.lon = lon;
        this.lat = lat;
    }

    @Override
    public Object a() throws IOException {
        return fetchForecast();
    }


    public OpenWResult fetchForecast() throws IOException {

        FiltersResult fr = new FiltersResult();

        Uri.Builder uriBuilder = Uri.parse("http://api.openweathermap.org/data/2.5/forecast/daily?").buildUpon();

        // Four daily entries are requested, in metric units.
        uriBuilder.appendQueryParameter("cnt", "4");
        uriBuilder.appendQueryParameter("units", "metric");
        // The doubles are turned into text by concatenation, so tiny values appear in exponent
        // form, e.g. 0.0001 becomes "1.0E-4".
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
