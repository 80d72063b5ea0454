/*
 * Non-instantiable holder whose generic method returns the JDK's shared immutable empty map.
 */
package util;

import java.util.Collections;
import java.util.Map;

public final class Maps {
    private Maps() {
    }

    public static <K, V> Map<K, V> emptyMap() {
        return Collections.emptyMap();
    }
}
