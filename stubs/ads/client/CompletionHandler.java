// Stand-in for the ad SDK: a completion handler of a chain
package ads.client;

public class CompletionHandler<T> {
    public CompletionHandler(SequentialLoader loader, ResultCallback callback) {
    }
}
