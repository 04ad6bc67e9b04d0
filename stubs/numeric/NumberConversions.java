// Stand-in for the ad SDK: number conversions
package numeric;

public class NumberConversions {
    public static int toInt(double value) {
        return (int) value;
    }
}
