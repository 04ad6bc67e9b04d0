// Stand-in for the ad SDK: remote flag
package ads.client;

public class RemoteFlag<T> {
    public static <T> RemoteFlag<T> define(String key, T defaultValue) {
        return new RemoteFlag<>();
    }
}
