package result;

import java.util.List;

/**
 * The weather service's daily forecast: one entry per day.
 */
public class OpenWResult {
    private List<WeatherData> list;

    public List<WeatherData> getList() {
        return list;
    }
}
