// Stand-in for the ad SDK: signals error
package ads.client;

public class SignalsException extends Exception {
    public SignalsException(int code) {
    }
}
