package util;

public class WindDirectionFormatter {
    private static final String[] POINTS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    /**
     * The nearest of the eight compass points to a bearing: 0 and 350 give N, 225 gives SW.
     */
    public String format(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        return POINTS[(int) Math.round(normalized / 45.0) % 8];
    }
}
