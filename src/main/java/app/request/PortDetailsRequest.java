/*
 * Fetches the details of one port, named by its integer id in the URL path, in the device's
 * language, and maps the JSON object to a PortDetailsResult. RoboSpice calls loadDataFromNetwork,
 * which delegates to fetchPortDetails.
 */
package app.request;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.apache.http.impl.client.DefaultHttpClient;

import result.PortDetailsResult;

import util.ApiConfig;
import util.LocaleProvider;

public class PortDetailsRequest extends com.octo.android.robospice.request.SpiceRequest {

    private int portId;
    private Context context;

    public PortDetailsRequest(Context context, int portId) {
        super(PortDetailsResult.class);
        this.portId = portId;
        this.context = context;
    }

    public PortDetailsResult fetchPortDetails() throws IOException {

        // The id goes into the path by concatenation, so portId 42 gives the base URL followed by
        // "port/42"; an int renders only as digits and an optional minus sign.
        Uri.Builder uriBuilder = Uri.parse(ApiConfig.getBaseUrl() + "port/" + portId).buildUpon();

        uriBuilder.appendQueryParameter("lang",  new LocaleProvider().getLanguage(context));
        String url = uriBuilder.build().toString();

        org.apache.http.client.methods.HttpGet httpGet = new org.apache.http.client.methods.HttpGet(url);

        DefaultHttpClient client = new DefaultHttpClient();
        String s;
        try {
            s = org.apache.commons.io.IOUtils.toString(client.execute(httpGet).getEntity().getContent(), "UTF-8");
        } finally {
            // Shutdown in finally frees the connections even when the GET or the read fails.
            client.getConnectionManager().shutdown();
        }

        ObjectMapper mapper = new ObjectMapper();
        // Fields in the reply that PortDetailsResult does not declare are skipped, not treated as
        // errors.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        PortDetailsResult o = mapper.readValue(s, PortDetailsResult.class);
        return o;
    }

    @Override
    public Object loadDataFromNetwork() throws IOException {

        return fetchPortDetails();

    }
}
