// Stand-in for the ad SDK: protobuf schema registry
package ads.client;

public class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public Schema schemaFor(Class<?> type) {
        return null;
    }
}
