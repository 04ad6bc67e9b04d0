// Stand-in for the ad SDK: media source descriptor
package ads.client;

public class SourceDescriptor {
}
