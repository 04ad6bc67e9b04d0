// Stand-in for the ad SDK: protobuf schema provider
package ads.client;

public interface SchemaProvider {
}
