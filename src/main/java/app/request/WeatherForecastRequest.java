/*
 * Requests a longer weather forecast for a latitude and longitude from ApiConfig's weather URL,
 * with metric units and cnt set to 4. The JSON reply is parsed into the same OpenWResult type as
 * ShortWeatherForecastRequest. RoboSpice calls loadDataFromNetwork, which delegates to
 * fetchForecast; only the coordinates are kept per request.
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

public class WeatherForecastRequest extends com.octo.android.robospice.request.SpiceRequest {

    private double lon;
    private double lat;

    /**
     * Latitude is the second argument and longitude the third; swapping them would still build a
     * valid URL for a different point.
     */
    public WeatherForecastRequest(Context context, double lat, double lon) {
        super(OpenWResult.class);
        this.lon = lon;
        this.lat = lat;
    }

    @Override
    public Object loadDataFromNetwork() throws IOException {
        return fetchForecast();
    }


    public OpenWResult fetchForecast() throws IOException {

        Uri.Builder uriBuilder = Uri.parse(ApiConfig.getWeatherUrl()).buildUpon();

        // Asks for 4 entries where the short request asks for 2; the other parameters match.
        uriBuilder.appendQueryParameter("cnt", "4");
        uriBuilder.appendQueryParameter("units", "metric");
        // The coordinates are concatenated as Java double text, so a whole value such as 14 is
        // sent as "14.0".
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
            // Connections are released in finally even when execute or the read throws.
            client.getConnectionManager().shutdown();
        }

        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are ignored, so OpenWResult only needs to declare the fields the app
        // reads.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        OpenWResult obj = mapper.readValue(s, OpenWResult.class);
        return obj;

    }


}
