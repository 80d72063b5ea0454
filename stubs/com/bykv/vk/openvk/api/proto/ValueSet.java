// Stand-in for the closed CSJ ad SDK's bridge argument set (com.bykv).
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> cls);

    int intValue(int key);

    long longValue(int key);
}
