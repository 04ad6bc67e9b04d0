// Stand-in for the ad SDK: bundle of ad listener sets
package ads.client;

public class AdListenerBundle {
    public AdListenerBundle(ClickListenerSet clickListeners, ImpressionListenerSet impressionListeners, LoadListenerSet loadListeners, OpenListenerSet openListeners, AdEventListenerSet adEventListeners, AppEventListenerSet appEventListeners, RewardListenerSet rewardListeners, VideoListenerSet videoListeners, MetadataListenerSet metadataListeners, PaidEventListenerSet paidEventListeners) {
    }
}
