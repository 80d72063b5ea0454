package bridgesupport;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The value set a bridge reports before the SDK hands it any values: empty.
 */
public final class BridgeDefaults {
    public static final ValueSet defaultValues = new ValueSet() {
        @Override
        public <T> T objectValue(int key, Class<T> cls) {
            return null;
        }

        @Override
        public int intValue(int key) {
            return 0;
        }

        @Override
        public long longValue(int key) {
            return 0;
        }
    };

    private BridgeDefaults() {
    }
}
