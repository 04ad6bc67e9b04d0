// Stand-in for the ad SDK: an error handler of a chain
package ads.client;

public class ErrorHandler {
    public ErrorHandler(ResultCallback callback) {
    }
}
