package app.metadata;

/**
 * Declares no members; everything it offers is inherited from MessageLiteOrBuilder.
 */
public interface MetadataField
        extends kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder {}
