// Stand-in for the ad SDK: a listening executor
package ads.client;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
