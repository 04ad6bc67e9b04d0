// Stand-in for the ad SDK: protobuf array list
package ads.client;

import java.util.ArrayList;

public class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    /**
     * EMPTY reports itself modifiable, unlike protobuf's shared empty list, which is immutable.
     */
    public static final ProtoArrayList EMPTY = new ProtoArrayList();

    @Override
    public boolean isModifiable() {
        return true;
    }
}
