// Stand-in for the ad SDK: builder of the item list message
package ads.client;

import proto.BuilderToken;

public class ItemListMessageBuilder extends GeneratedMessageBuilder<ItemListMessage, ItemListMessageBuilder> {
    public ItemListMessageBuilder(BuilderToken token) {
        super(ItemListMessage.getDefaultInstance());
    }
}
