package app.metadata;

/**
 * Declares no members; everything it offers is inherited from BbBbBbUuBbVvVv_2.
 */
public interface MetadataProvider
        extends kotlin.reflect.jvm.internal.impl.protobuf.BbBbBbUuBbVvVv_2 {}
