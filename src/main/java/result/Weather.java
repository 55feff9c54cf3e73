package result;

/**
 * A forecast day's condition; icon is the weather service's icon code, such as 01d.
 */
public class Weather {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
