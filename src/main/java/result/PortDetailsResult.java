/*
 * A port's detail record as the details request returns it: text facts, current weather readings,
 * UV factors, services and pictures. Every field is set only from the response, since the class
 * has getters and no setters.
 */
package result;

import java.util.List;

/**
 * One port's details. Text fields may hold "", "0" or "no info" for an absent value.
 */
public class PortDetailsResult {
    private String name;
    private String description;
    private String phone;
    private String address;
    private String dangers;
    private String depth;
    private String seamark;
    private String visitor_fee;
    private String visitor_places;
    private String yachtclub_name;
    private String yachtclub_url;
    private String yachtclub_phone;
    /**
     * Boxed, so a reading missing from the response stays null and must be checked before it is
     * unboxed to a double.
     */
    private Double airTemperature;
    private Double windSpeed;
    /**
     * Holds only the list of UV factor strings.
     */
    private UvWeather weather;
    /**
     * Each list stays null until it is filled in from the response, so check it before iterating.
     */
    private List<ServiceResult> services;
    private List<ImageResult> pictures;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getDangers() {
        return dangers;
    }

    public String getDepth() {
        return depth;
    }

    public String getSeamark() {
        return seamark;
    }

    public String getVisitor_fee() {
        return visitor_fee;
    }

    public String getVisitor_places() {
        return visitor_places;
    }

    public String getYachtclub_name() {
        return yachtclub_name;
    }

    public String getYachtclub_url() {
        return yachtclub_url;
    }

    public String getYachtclub_phone() {
        return yachtclub_phone;
    }

    public Double getAirTemperature() {
        return airTemperature;
    }

    public Double getWindSpeed() {
        return windSpeed;
    }

    public UvWeather getWeather() {
        return weather;
    }

    public List<ServiceResult> getServices() {
        return services;
    }

    public List<ImageResult> getPictures() {
        return pictures;
    }
}
