/*
 * Adapts a TTFeedAd.VideoRewardListener to the Bridge interface. Id 163101 reads an int from
 * argument slot 0 and passes it to onFeedRewardCountDown; all other ids, and any call with a null
 * listener, do nothing and return null.
 */
package com.bytedance.sdk.openadsdk.z.bv.bv.v;

import bridgesupport.BridgeDefaults;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;

public class v implements Bridge {

    private final TTFeedAd.VideoRewardListener v;
    private ValueSet bv;

    public v(TTFeedAd.VideoRewardListener listener) {
        this.v = listener;
        this.bv = BridgeDefaults.defaultValues;
    }

    @Override
    public <T> T call(int functionName, ValueSet args, Class<T> cls) {
        if (v == null) {
            return null;
        }
        switch (functionName) {
            case 163101: {
                int countDown = args.intValue(0);
                v.onFeedRewardCountDown(countDown);
                break;
            }
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return bv;
    }
}
