// Stand-in for the ad SDK: an adapter's failure
package ads.client;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
