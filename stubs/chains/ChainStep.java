// Stand-in for the ad SDK: a step of a chain
package chains;

import ads.client.PendingResult;
import ads.client.ResultCallback;
import ads.client.SequentialLoader;

public class ChainStep {
    public ChainStep(SequentialLoader loader, ResultCallback callback, PendingResult step) {
    }
}
