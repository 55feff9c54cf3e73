package result;

/**
 * A webcam on the map; image is the address of its current picture.
 */
public class Webcam {
    private String name;
    private String image;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
