// Stand-in for the closed CSJ ad SDK's bridge interface (com.bykv): numbered calls between SDK parts.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int functionName, ValueSet args, Class<T> cls);

    ValueSet values();
}
