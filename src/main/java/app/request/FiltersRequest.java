/*
 * Loads the list of filters in the device's language and wraps it in a FiltersResult.
 * loadDataFromNetwork calls fetchFilters, which builds the URL from ApiConfig's base URL plus a
 * lang parameter from LocaleProvider. It then performs a GET, reads the body as UTF-8 and parses
 * it as a JSON array of Filter objects. The stored Context is used only for the language lookup.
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

import result.Filter;
import result.FiltersResult;

import util.ApiConfig;
import util.LocaleProvider;

public class FiltersRequest extends com.octo.android.robospice.request.SpiceRequest {

    /**
     * Kept until the request runs because the language is looked up inside fetchFilters, not in
     * the constructor.
     */
    private Context context;

    public FiltersRequest(Context context) {
        super(FiltersResult.class);
        this.context = context;
    }

    @Override
    public Object loadDataFromNetwork() throws IOException {
        return fetchFilters();
    }


    public FiltersResult fetchFilters() throws IOException {

        FiltersResult fr = new FiltersResult();

        Uri.Builder uriBuilder = Uri.parse(ApiConfig.getBaseUrl() + "filters/").buildUpon();
        uriBuilder.appendQueryParameter("lang", new LocaleProvider().getLanguage(context));

        String url = uriBuilder.build().toString();

        org.apache.http.client.methods.HttpGet httpGet = new org.apache.http.client.methods.HttpGet(url);

        DefaultHttpClient client = new DefaultHttpClient();
        String s;
        try {
            s = org.apache.commons.io.IOUtils.toString(client.execute(httpGet).getEntity().getContent(), "UTF-8");
        } finally {
            // Runs whether or not the request succeeded, so each call's client is shut down before
            // parsing starts.
            client.getConnectionManager().shutdown();
        }

        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // The anonymous TypeReference keeps the generic type List<Filter> at runtime so Jackson
        // builds Filter elements, not plain maps; the reply must be a top-level JSON array.
        List<Filter> filters = mapper.readValue(
                s,
                new TypeReference<List<Filter>>() {
                }
        );
        // A fresh FiltersResult is filled on every call, so results from separate runs never share
        // a list.
        fr.setFilters(filters);
        return fr;

    }


}
