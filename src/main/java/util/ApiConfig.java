package util;

/**
 * Addresses of the app's server and of the weather service. The system properties skipper.host
 * and skipper.weather point them elsewhere, such as at a server on this machine.
 */
public class ApiConfig {

    /**
     * The server's root, ending with a slash; uploads and device calls hang off it.
     */
    public static String getHost() {
        return System.getProperty("skipper.host", "http://api.skipper.example/");
    }

    public static String getBaseUrl() {
        return getHost() + "api/";
    }

    public static String getStaticHost() {
        return getHost() + "static/";
    }

    public static String getWeatherUrl() {
        return System.getProperty("skipper.weather", "http://api.openweathermap.org/data/2.5/forecast/daily?");
    }
}
