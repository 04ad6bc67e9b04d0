// Stand-in for the ad SDK: flag reader
package ads.client;

public class FlagReader {
    public <T> T get(Flag<T> flag) {
        return flag.value;
    }
}
