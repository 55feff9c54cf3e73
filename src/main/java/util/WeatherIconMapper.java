package util;

/**
 * The weather service's icon codes to the letters that the meteocons font draws.
 */
public class WeatherIconMapper {

    /**
     * The code's first two digits pick the condition and its d or n the day or night form;
     * an unknown or missing code gives ")", the font's "not available" sign.
     */
    public static String getIcon(String code) {
        if (code == null || code.length() < 3) {
            return ")";
        }
        boolean night = code.charAt(2) == 'n';
        switch (code.substring(0, 2)) {
            case "01":
                return night ? "C" : "B";
            case "02":
                return night ? "I" : "H";
            case "03":
                return "N";
            case "04":
                return "Y";
            case "09":
                return "R";
            case "10":
                return "Q";
            case "11":
                return "0";
            case "13":
                return "W";
            case "50":
                return "M";
            default:
                return ")";
        }
    }
}
