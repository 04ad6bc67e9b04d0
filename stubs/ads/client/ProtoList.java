// Stand-in for the ad SDK: protobuf list
package ads.client;

import java.util.List;

public interface ProtoList<E> extends List<E> {
    boolean isModifiable();
}
