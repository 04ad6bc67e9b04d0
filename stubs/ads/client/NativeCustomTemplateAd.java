// Stand-in for the ad SDK: native custom template ad interface
package ads.client;

public interface NativeCustomTemplateAd {
}
