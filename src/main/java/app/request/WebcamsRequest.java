/*
 * Fetches the full list of webcams from the app API with a parameterless GET, parses the JSON
 * array into Webcam objects and wraps it in a WebcamResult. RoboSpice calls loadDataFromNetwork,
 * which delegates to fetchWebcams; the request keeps no state of its own.
 */
package app.request;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import org.apache.http.impl.client.DefaultHttpClient;

import result.Webcam;
import result.WebcamResult;

import util.ApiConfig;

public class WebcamsRequest extends com.octo.android.robospice.request.SpiceRequest {

    public WebcamsRequest(Context context) {
        // The Context argument is accepted but not stored.
        super(WebcamResult.class);
    }

    public WebcamResult fetchWebcams() throws IOException {

        // No query parameters are added, so the URL is just the base URL followed by "webcams",
        // with no language.
        Uri.Builder uriBuilder = Uri.parse(ApiConfig.getBaseUrl() + "webcams").buildUpon();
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

        // TypeReference keeps List<Webcam> as the target, so the reply must be a top-level JSON
        // array.
        List<Webcam> webcams = mapper.readValue(
                s,
                new TypeReference<List<Webcam>>() {
                }
        );

        // The wrapper is built only after parsing succeeds, so a parse failure throws before any
        // result exists.
        WebcamResult wbsResult = new WebcamResult();
        wbsResult.setWebcams(webcams);
        return wbsResult;

    }

    @Override
    public Object loadDataFromNetwork() throws IOException {
        return fetchWebcams();
    }

}
