package app.metadata;

/**
 * Declares no members; all members come from the nested type GeneratedMessageLite.ExtendableMessageOrBuilder.
 */
public interface MetadataNode
        extends kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder {}
