// Stand-in for the ad SDK: a task telling a listener
package util;

import ads.client.AdEventRelay;
import ads.client.DecoderStats;

public class ListenerTask implements Runnable {
    public ListenerTask(AdEventRelay relay, DecoderStats stats) {
    }

    @Override
    public void run() {
    }
}
