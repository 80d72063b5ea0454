/*
 * Adapts a full-screen video interaction listener to the Bridge interface, turning five integer
 * method ids, 131101 through 131105, into calls of the listener's matching no-argument callbacks;
 * args and cls are never read.
 */
package com.bytedance.sdk.openadsdk.zw.bv.bv.bv;

import bridgesupport.BridgeDefaults;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class bv implements Bridge {

    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener v;
    private ValueSet bv;

    public bv(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.v = listener;
        this.bv = BridgeDefaults.defaultValues;
    }

    @Override
    public <T> T call(int functionName, ValueSet args, Class<T> cls) {

        // With no listener every id is ignored; unknown ids also fall through, and call always
        // returns null.
        if (v == null) {
            return null;
        }
        switch (functionName) {
            case 131101: {
                v.onAdShow();
                break;
            }
            case 131102: {
                v.onAdVideoBarClick();
                break;
            }
            case 131103: {
                v.onAdClose();
                break;
            }
            case 131104: {
                v.onVideoComplete();
                break;
            }
            case 131105: {
                v.onSkippedVideo();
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
