package result;

import java.util.List;

/**
 * One forecast day: temperatures, wind speed in metres per second, wind bearing in degrees.
 */
public class WeatherData {
    private TemperatureData temp;
    private double speed;
    private int deg;
    private List<Weather> weather;

    public TemperatureData getTemp() {
        return temp;
    }

    public double getSpeed() {
        return speed;
    }

    public int getDeg() {
        return deg;
    }

    public List<Weather> getWeather() {
        return weather;
    }
}
