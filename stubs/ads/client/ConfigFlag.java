// Stand-in for the ad SDK: defined config flag
package ads.client;

public class ConfigFlag<T> extends Flag<T> {
    public static <T> ConfigFlag<T> define(String key, T defaultValue) {
        ConfigFlag<T> flag = new ConfigFlag<>();
        flag.value = defaultValue;
        return flag;
    }

    public Object readFrom(Object values) {
        return null;
    }
}
