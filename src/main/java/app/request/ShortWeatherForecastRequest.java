/*
 * Requests a short weather forecast for one coordinate from ApiConfig's weather URL, in metric
 * units, and parses the JSON object into an OpenWResult. RoboSpice calls loadDataFromNetwork,
 * which delegates to fetchShortForecast. The request differs from WeatherForecastRequest only in
 * its cnt value of 2 instead of 4.
 */
package app.request;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.apache.http.impl.client.DefaultHttpClient;

import result.OpenWResult;

import util.ApiConfig;

public class ShortWeatherForecastRequest extends com.octo.android.robospice.request.SpiceRequest {

    /**
     * The constructor takes lat before lon, the reverse of these field declarations; callers must
     * keep that argument order.
     */
    private double lon;
    private double lat;

    public ShortWeatherForecastRequest(Context context, double lat, double lon) {
        super(OpenWResult.class);
        this.lon = lon;
        this.lat = lat;
    }

    @Override
    public Object loadDataFromNetwork() throws IOException {
        return fetchShortForecast();
    }


    public OpenWResult fetchShortForecast() throws IOException {

        Uri.Builder uriBuilder = Uri.parse(ApiConfig.getWeatherUrl()).buildUpon();

        // cnt is the only parameter that sets this request apart from the longer forecast.
        uriBuilder.appendQueryParameter("cnt", "2");
        uriBuilder.appendQueryParameter("units", "metric");
        // Doubles are rendered by Java's default formatting: 45.5 becomes "45.5", but values below
        // 0.001 in magnitude use exponent form, such as 1.0E-4.
        uriBuilder.appendQueryParameter("lon", "" + lon);
        uriBuilder.appendQueryParameter("lat", "" + lat);
        uriBuilder.appendQueryParameter("appid", "YOUR_OPENWEATHERMAP_APP_ID");

        String url = uriBuilder.build().toString();

        org.apache.http.client.methods.HttpGet httpGet = new org.apache.http.client.methods.HttpGet(url);

        DefaultHttpClient client = new DefaultHttpClient();
        String s;
        try {
            s = org.apache.commons.io.IOUtils.toString(client.execute(httpGet).getEntity().getContent(), "UTF-8");
        } finally {
            client.getConnectionManager().shutdown();
        }

        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // The reply is mapped onto the same OpenWResult type that WeatherForecastRequest uses.
        OpenWResult obj = mapper.readValue(s, OpenWResult.class);
        return obj;

    }


}
