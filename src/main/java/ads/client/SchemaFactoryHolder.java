/*
 * Builds a composite message-info source from the generated source, followed by a descriptor-based
 * factory loaded by reflection. If loading that class, finding its getInstance method or invoking
 * it throws, the fallback source takes its place, so construction still succeeds.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class SchemaFactoryHolder implements SchemaProvider {
    public static final MessageInfoSource defaultSchemaFactory = new FallbackMessageInfoSource();
    public final MessageInfoSource schemaFactory;

    public SchemaFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoSource descriptorSource;
        MessageInfoSource[] sources = new MessageInfoSource[2];
        // The generated source sits at index 0 and the reflected or fallback source at index 1 of
        // the array given to the composite.
        sources[0] = GeneratedMessageInfoSource.INSTANCE;
        try {
            // The static getInstance method is called with no arguments and its result is cast to
            // MessageInfoSource. A failed cast is also caught and leads to the fallback.
            descriptorSource = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null, new Object[0]);
        } catch (Exception e) {
            descriptorSource = defaultSchemaFactory;
        }
        sources[1] = descriptorSource;
        CompositeMessageInfoSource composite = new CompositeMessageInfoSource(sources);
        // reads the shared charset field; the value is not used
        Charset charset = MessageInternals.CHARSET;
        this.schemaFactory = composite;
    }
}
