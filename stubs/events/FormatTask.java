// Stand-in for the ad SDK: a task reporting a format
package events;

import ads.client.AdEventRelay;
import ads.client.DecoderEvaluation;
import ads.client.TrackFormat;

public class FormatTask implements Runnable {
    public FormatTask(AdEventRelay relay, TrackFormat format, DecoderEvaluation evaluation) {
    }

    public FormatTask(AdEventRelay relay, TrackFormat format, DecoderEvaluation evaluation, Object unused) {
    }

    @Override
    public void run() {
    }
}
