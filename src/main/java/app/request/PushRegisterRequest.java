/*
 * Registers a device identifier and app version for push messages by POSTing them to
 * device/register under ApiConfig's host, with the platform type fixed to android. The response
 * body is read and then dropped, so every successful call returns a new empty PushResult.
 */
package app.request;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import org.apache.http.impl.client.DefaultHttpClient;

import result.PushResult;

import util.ApiConfig;

public class PushRegisterRequest extends com.octo.android.robospice.request.SpiceRequest {

    Context context;
    String identifier;
    String version;

    public PushRegisterRequest(Context context, String identifier, String version) {
        super(PushResult.class);
        this.context = context; this.identifier = identifier; this.version = version;
    }

    public PushResult register() throws IOException {

        Uri.Builder uriBuilder = Uri.parse(ApiConfig.getHost() + "/device/register").buildUpon();
        uriBuilder.appendQueryParameter("identifier", identifier);
        // The platform value is constant; only the identifier and version vary between calls.
        uriBuilder.appendQueryParameter("type", "android");
        uriBuilder.appendQueryParameter("version", version);
        String url = uriBuilder.build().toString();

        org.apache.http.client.methods.HttpPost httpPost = new org.apache.http.client.methods.HttpPost(url);

        DefaultHttpClient client = new DefaultHttpClient();
        // The response body is read but not parsed
        String s;
        try {
            s = org.apache.commons.io.IOUtils.toString(client.execute(httpPost).getEntity().getContent(), "UTF-8");
        } finally {
            client.getConnectionManager().shutdown();
        }


        // Any reply that arrives without an IOException gives the same empty result, so callers
        // learn only whether the call threw.
        return new PushResult();

    }

    @Override
    public Object loadDataFromNetwork() throws IOException {

        return register();
    }
}
