/*
 * Loads the list of ports in the device's language, optionally narrowed by filter ids, and wraps
 * it in a PortsResult. fetchPorts turns the id list into a bracketed text array with toJsonArray
 * and adds it as the filters query parameter. It then sends a GET and parses the JSON array reply
 * into Port objects. Both fields are read only when the request runs, so the list passed in must
 * not be null by then.
 */
package app.request;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.impl.client.DefaultHttpClient;

import result.Port;
import result.PortsResult;

import util.ApiConfig;
import util.LocaleProvider;

public class PortsRequest extends com.octo.android.robospice.request.SpiceRequest {

    Context context;
    /**
     * The empty-list initializer is always replaced by the constructor's argument.
     */
    ArrayList<Integer> filterIds = new ArrayList<Integer>();

    public PortsRequest(Context context, ArrayList<Integer> filterIds) {
        super(PortsResult.class);
        this.context = context;
        this.filterIds = filterIds;
    }

    // Builds "[id1,id2,...]", or an empty string when there are no ids
    private String toJsonArray() {
        String res = "";
        if (filterIds.size() > 0) {
            res = "[";
            for (int i = 0; i < filterIds.size(); i++) {

                res += String.valueOf(filterIds.get(i));
                // The comma is added after every id except the last, so ids 3 and 7 give "[3,7]"
                // and a single id 5 gives "[5]".
                if (i != filterIds.size() - 1) {
                    res += ",";
                }

            }
            res += "]";
        }
        return res;

    }


    public PortsResult fetchPorts() throws IOException {

        PortsResult bp = new PortsResult();

        Uri.Builder uriBuilder = Uri.parse(ApiConfig.getBaseUrl() + "ports/").buildUpon();
        uriBuilder.appendQueryParameter("lang", new LocaleProvider().getLanguage(context));

        String json = toJsonArray();

        // An empty id list yields "", so the filters parameter is left out entirely instead of
        // being sent empty.
        if (!json.equals("")) {
            // The builder percent-encodes the brackets and commas of the array text inside the
            // query string.
            uriBuilder.appendQueryParameter("filters", json);
        }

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

        // TypeReference keeps List<Port> as the target type, so each array element is mapped to a
        // Port.
        List<Port> ports = mapper.readValue(
                s,
                new TypeReference<List<Port>>() {
                }
        );
        bp.setPorts(ports);
        return bp;

    }

    @Override
    public Object loadDataFromNetwork() throws IOException {
        return fetchPorts();
    }
}
