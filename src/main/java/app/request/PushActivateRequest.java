/*
 * Turns push notifications for one device on or off by POSTing its identifier and an active flag
 * to device/activate under ApiConfig's host. The reply is parsed into a PushActivateResult, whose
 * active state is then set from the requested flag, not from the server's answer.
 */
package app.request;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.apache.http.impl.client.DefaultHttpClient;

import result.PushActivateResult;

import util.ApiConfig;

public class PushActivateRequest extends com.octo.android.robospice.request.SpiceRequest {

    private String identifier = "";
    /**
     * Sent as its decimal text; only the value 1 counts as active in the result, so 0 or 2 are
     * both recorded as inactive.
     */
    private int active = 0;

    public PushActivateRequest(Context context, int active, String identifier) {
        super(PushActivateResult.class);
        this.active = active; this.identifier = identifier;
    }

    public PushActivateResult activate() throws IOException {

        // Built from getHost rather than getBaseUrl, unlike the data requests in this package.
        Uri.Builder uriBuilder = Uri.parse(ApiConfig.getHost() + "device/activate").buildUpon();
        uriBuilder.appendQueryParameter("identifier", identifier);
        uriBuilder.appendQueryParameter("active", "" + active);

        String url = uriBuilder.build().toString();

        // The parameters travel in the query string; the POST carries no body.
        org.apache.http.client.methods.HttpPost httpPost = new org.apache.http.client.methods.HttpPost(url);

        DefaultHttpClient client = new DefaultHttpClient();
        String s;
        try {
            s = org.apache.commons.io.IOUtils.toString(client.execute(httpPost).getEntity().getContent(), "UTF-8");
        } finally {
            client.getConnectionManager().shutdown();
        }

        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        PushActivateResult o = mapper.readValue(s, PushActivateResult.class);
        // Overwrites whatever active value the JSON held, so the result reflects what was
        // requested.
        o.setActive(active == 1);
        return o;
    }

    @Override
    public Object loadDataFromNetwork() throws IOException {

        return activate();
    }
}
