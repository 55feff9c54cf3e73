/*
 * A forecast day's minimum and maximum; both are boxed, so either may be null.
 */
package result;

public class TemperatureData {
    private Double min;
    private Double max;

    public Double getMin() {
        return min;
    }

    public Double getMax() {
        return max;
    }
}
