package util;

public class SpeedConverter {

    /**
     * Metres per second to whole km/h, rounded: 5 m/s gives 18.
     */
    public static int toKmh(double metresPerSecond) {
        return (int) Math.round(metresPerSecond * 3.6);
    }
}
