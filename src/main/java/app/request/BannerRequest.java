package app.request;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.a.b.h.b.l;

import result.Banner;

import util.ApiConfig;

public class BannerRequest extends com.octo.android.robospice.f.a.a_2 {

    private String screen;

    public BannerRequest(Context context, String screen) {
        super(Banner.class);
        this.screen = screen;
    }

    public Banner fetchBanner() throws IOException {

        // No separator is added, so the base URL must end with a slash for this to form
        // ".../banner".
        Uri.Builder uriBuilder = Uri.parse(ApiConfig.getBaseUrl() + "banner").buildUpon();

        // A null screen is sent as the literal text "null".
        uriBuilder.appendQueryParameter("screen", "" + screen);

        String url = uriBuilder.build().toString();

        org.a.b.b.c.f httpGet = new org.a.b.b.c.f(url);

        l client = new l();
        String s = org.a.a.a.b_2.a(client.a(httpGet).getEntity().getContent(), "UTF-8");

        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // A malformed or empty body makes Jackson throw, which surfaces as an IOException.
        Banner o = mapper.readValue(s, Banner.class);
        return o;
    }

    @Override
    public Object a() throws IOException {

        return fetchBanner();
    }
}
