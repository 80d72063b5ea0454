package kotlin.reflect.jvm.internal.impl.protobuf;

public abstract class BbUuUuBbVvUuUuBbBb_2 {

    public interface VvBbUuVv_2 {
    }
}
