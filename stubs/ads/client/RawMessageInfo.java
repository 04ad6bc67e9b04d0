// Stand-in for the ad SDK: protobuf raw message info
package ads.client;

public class RawMessageInfo {
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
