// Stand-in for the ad SDK: the error of a failed show
package ads.client;

public class AdShowException extends Exception {
    public AdShowException(Throwable cause) {
        super(cause);
    }
}
