package kotlin.reflect.jvm.internal.impl.protobuf;

public interface VvBbVvVvBbBbUuUuUu_2 {
}
