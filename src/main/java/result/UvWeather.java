/*
 * A port's UV factors, kept as the strings that the response provides.
 */
package result;

import java.util.ArrayList;

public class UvWeather {
    private ArrayList<String> uv_factor;

    public ArrayList<String> getUv_factor() {
        return uv_factor;
    }
}
