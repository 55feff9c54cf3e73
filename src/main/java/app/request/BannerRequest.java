/*
 * Fetches the banner for one screen from the app API with a blocking HTTP GET and maps the JSON
 * reply to a Banner. RoboSpice enters through loadDataFromNetwork, which delegates to fetchBanner.
 * The screen name given to the constructor is the only state kept; the Context argument is not
 * stored.
 */
package app.request;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.apache.http.impl.client.DefaultHttpClient;

import result.Banner;

import util.ApiConfig;

public class BannerRequest extends com.octo.android.robospice.request.SpiceRequest {

    /**
     * Sent as the screen query parameter; a null value is sent as the text "null" because it is
     * string-concatenated below.
     */
    private String screen;

    public BannerRequest(Context context, String screen) {
        super(Banner.class);
        this.screen = screen;
    }

    public Banner fetchBanner() throws IOException {

        Uri.Builder uriBuilder = Uri.parse(ApiConfig.getBaseUrl() + "banner").buildUpon();

        uriBuilder.appendQueryParameter("screen", "" + screen);

        String url = uriBuilder.build().toString();

        org.apache.http.client.methods.HttpGet httpGet = new org.apache.http.client.methods.HttpGet(url);

        DefaultHttpClient client = new DefaultHttpClient();
        String s;
        try {
            s = org.apache.commons.io.IOUtils.toString(client.execute(httpGet).getEntity().getContent(), "UTF-8");
        } finally {
            // Shutting down the connection manager in finally releases the client's connections
            // even when execute or the body read throws, while the exception still propagates to
            // the caller.
            client.getConnectionManager().shutdown();
        }

        ObjectMapper mapper = new ObjectMapper();
        // With unknown properties ignored, extra JSON fields from the server do not make parsing
        // fail.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        Banner o = mapper.readValue(s, Banner.class);
        return o;
    }

    @Override
    public Object loadDataFromNetwork() throws IOException {

        return fetchBanner();
    }
}
