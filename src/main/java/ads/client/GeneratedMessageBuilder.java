/*
 * Builder for generated messages that edits a private mutable instance and hands it out when
 * built. The builder field starts as a fresh instance from dynamicMethod(4). buildPartial freezes
 * that instance through its schema and sets isBuilt. Any later merge first copies the frozen
 * instance into a new mutable one, so an instance already returned is never changed. All merging,
 * parsing and freezing go through schemas looked up in SchemaRegistry.
 */
package ads.client;

import java.io.IOException;

public class GeneratedMessageBuilder<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    /**
     * Prototype used to create fresh instances (code 4) and new builders (code 5) through
     * dynamicMethod.
     */
    public final MessageType defaultInstance;
    /**
     * The instance being edited; after buildPartial it is the very object that callers received.
     */
    public MessageType builder;
    /**
     * True once the current instance is frozen; each merge copies the instance and then clears
     * this flag.
     */
    public boolean isBuilt;

    public GeneratedMessageBuilder(MessageType messagetype) {
        this.defaultInstance = messagetype;
        this.builder = (MessageType) messagetype.dynamicMethod(4, null, null);
        this.isBuilt = false;
    }

    /**
     * Merges the second message into the first, using the schema of the first message's class.
     */
    public static final void mergeFromInstance(GeneratedMessage messagetype, GeneratedMessage messagetype2) {
        SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).mergeFrom(messagetype, messagetype2);
    }

    @Override // ads.AbstractMessageBuilder
    public final Message getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        // The copy is a new builder that merges in this builder's state. Since buildPartial
        // freezes this builder's instance, the next edit here copies it first.
        GeneratedMessageBuilder generatedMessageBuilder = (GeneratedMessageBuilder) this.defaultInstance.dynamicMethod(5, null, null);
        generatedMessageBuilder.mergeFromMessage(buildPartial());
        return generatedMessageBuilder;
    }

    public void copyOnWrite() {
        // Code 4 gives an empty mutable instance; the current, possibly frozen, one is merged into
        // it before replacing it.
        MessageType messagetype = (MessageType) this.builder.dynamicMethod(4, null, null);
        MessageType messagetype2 = this.builder;
        SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).mergeFrom(messagetype, messagetype2);
        this.builder = messagetype;
    }

    public MessageType buildPartial() {
        // Repeated calls return the same object without freezing it again.
        if (this.isBuilt) {
            return this.builder;
        }
        MessageType messagetype = this.builder;
        SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).makeImmutable(messagetype);
        this.isBuilt = true;
        return this.builder;
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        // Unlike buildPartial, build checks that required fields are set and throws
        // MessageNotInitializedException if not. The instance is frozen either way.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new MessageNotInitializedException();
    }

    public final BuilderType mergeFromMessage(MessageType messagetype) {
        // Copying before the merge keeps a message already returned by buildPartial unchanged.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        mergeFromInstance(this.builder, messagetype);
        return (BuilderType) this;
    }

    public final BuilderType mergeFromBytes(byte[] bytes, int offset, int length, ExtensionRegistry extensionRegistry) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        try {
            try {
                // The schema takes an end index, not a length: offset 10 and length 5 parse bytes
                // 10 to 14, with end 15.
                SchemaRegistry.INSTANCE.schemaFor(this.builder.getClass()).mergeFromBytes(this.builder, bytes, offset, offset + length, new DecodeContext(extensionRegistry));
                return (BuilderType) this;
            } catch (InvalidMessageException e) {
                throw e;
            } catch (IndexOutOfBoundsException e) {
                throw InvalidMessageException.truncatedMessage();
            } catch (IOException e) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions escape a method that declares none; the
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
