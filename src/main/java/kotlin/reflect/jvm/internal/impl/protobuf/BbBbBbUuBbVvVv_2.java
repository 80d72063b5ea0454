package kotlin.reflect.jvm.internal.impl.protobuf;

public interface BbBbBbUuBbVvVv_2 {
}
