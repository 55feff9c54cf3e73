package result;

/**
 * A map entry; the coordinates may be absent, and type is one of pool, port, water_tour or shop.
 */
public class Port {
    private int id;
    private String name;
    private String type;
    private Double latitude;
    private Double longitude;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
