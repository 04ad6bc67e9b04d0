// Stand-in for the ad SDK: the executors
package ads.client;

public class AdExecutors {
    public static ListeningExecutor defaultExecutor;
}
