package app.request;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import org.a.b.h.b.l;

import result.PushResult;

import util.ApiConfig;

public class PushRegisterRequest extends com.octo.android.robospice.f.a.a_2 {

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
        // The type is always "android"; identifier and version come from the caller and are
        // percent-encoded by the builder.
        uriBuilder.appendQueryParameter("type", "android");
        uriBuilder.appendQueryParameter("version", version);
        String url = uriBuilder.build().toString();

        org.a.b.b.c.h httpPost = new org.a.b.b.c.h(url);

        l client = new l();
        // The response body is read but not parsed
        String s = org.a.a.a.b_2.a(client.a(httpPost).getEntity().getContent(), "UTF-8");


        // Any response that is read without an exception, whatever its content, yields a newly
        // constructed PushResult.
        return new PushResult();

    }

    @Override
    public Object a() throws IOException {

        return register();
    }
}
