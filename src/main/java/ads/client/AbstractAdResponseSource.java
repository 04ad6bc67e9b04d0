/*
 * Ad response source whose subclasses must supply the presenter for a native ad.
 */
package ads.client;

public abstract class AbstractAdResponseSource extends AdResponseSource {
    public abstract NativeAdPresenter getNativeAdPresenter();
}
