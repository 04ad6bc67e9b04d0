/*
 * Generated message holding optional metadata, a count and a repeated list of items. The static
 * block creates a single default instance and registers it; newBuilder and dynamicMethod both use
 * that instance. addItem changes a message's item list directly. On the first write it switches
 * from the shared unmodifiable list to a private mutable copy.
 */
package ads.client;

import java.util.Objects;

public final class ItemListMessage extends GeneratedMessage<ItemListMessage, ItemListMessageBuilder> implements MessageAccessor {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ItemListMetadata metadata;
    private int count;
    /**
     * The value 2 means not yet computed; dynamicMethod later stores 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared empty list, which addItem never modifies in place.
     */
    private ProtoList<ListItem> items = (ProtoList<ListItem>) (ProtoList) ProtoArrayList.EMPTY;
    private ByteSequence unknownFields = ByteSequence.EMPTY;
    private ByteSequence memoizedUnknownFields = unknownFields;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        GeneratedMessage.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    public static ItemListMessageBuilder newBuilder() {
        return (ItemListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addItem(ItemListMessage itemListMessage, ListItem item) {
        // A null item throws NullPointerException before the list is touched.
        Objects.requireNonNull(item);
        ProtoList<ListItem> current = itemListMessage.items;
        // For example, a new message shares the empty list, so its first add copies the list and
        // later adds reuse that copy.
        if (!current.isModifiable()) {
            itemListMessage.items = GeneratedMessage.mutableCopy(current);
        }
        itemListMessage.items.add(item);
    }

    // operation codes: 1 reads the initialized flag, 3 builds the message info, 4 a new instance,
    // 5 a new builder, 6 the default instance; any other code sets the initialized flag
    @Override // ads.GeneratedMessage
    public final Object dynamicMethod(int method, Object arg, Object extra) {
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op == 4) {
                        return new ItemListMessageBuilder(null);
                    }
                    if (op == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    // Any code not listed, such as 2, stores 1 when arg is non-null and 0 when it
                    // is null.
                    byte b = (byte) 1;
                    if (arg == null) {
                        b = (byte) 0;
                    }
                    this.memoizedIsInitialized = b;
                    return null;
                }
                // Code 4 returns a fresh empty instance, not a copy; GeneratedMessageBuilder uses
                // it to get new mutable instances.
                return new ItemListMessage();
            }
            // The message info pairs the default instance with layout objects, one of them
            // ListItem.class, which the schema uses for this message.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ListItem.class, "", "", ""});
        }
        return this.memoizedIsInitialized;
    }
}
