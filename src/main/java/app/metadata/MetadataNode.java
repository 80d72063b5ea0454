package app.metadata;

/**
 * Declares no members; all members come from the nested type VvBbUuVv_2.
 */
public interface MetadataNode
        extends kotlin.reflect.jvm.internal.impl.protobuf.BbUuUuBbVvUuUuBbBb_2.VvBbUuVv_2 {}
