package result;

/**
 * A port's service: a font icon name, an image path on the server, or both.
 */
public class ServiceResult {
    private String icon;
    private String image;
    private String description;

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
