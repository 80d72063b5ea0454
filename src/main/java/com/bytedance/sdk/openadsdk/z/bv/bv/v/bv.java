/*
 * Adapts a TTFeedAd.VideoAdListener to the Bridge interface. call receives an integer method id
 * plus a ValueSet of arguments, unpacks them by index, and invokes the matching listener callback.
 * Ad objects arrive as Bridge values and are wrapped in ji before being passed on. values returns
 * the BridgeDefaults.defaultValues set assigned in the constructor.
 */
package com.bytedance.sdk.openadsdk.z.bv.bv.v;

import bridgesupport.BridgeDefaults;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.rc.bv.bv.ji;

public class bv implements Bridge {
    private final TTFeedAd.VideoAdListener v;
    private ValueSet bv;

    public bv(TTFeedAd.VideoAdListener listener) {
        this.v = listener;
        this.bv = BridgeDefaults.defaultValues;
    }

    // Forwards bridge calls, keyed by method id, to the video listener
    @Override
    public <T> T call(int functionName, ValueSet args, Class<T> cls) {
        // A null listener makes every call a no-op.
        if (v == null) {
            return null;
        }
        // Unknown ids fall through the switch, and every path returns null regardless of cls.
        switch (functionName) {
            case 161101: {
                ji videoAd = new ji(args.objectValue(0, Bridge.class));
                v.onVideoLoad(videoAd);
                break;
            }
            case 161102: {
                // Argument slots 0 and 1 are read as ints and passed to onVideoError in that
                // order.
                int width = args.intValue(0);
                int height = args.intValue(1);
                v.onVideoError(width, height);
                break;
            }
            case 161103: {
                ji videoAd = new ji(args.objectValue(0, Bridge.class));
                v.onVideoAdPaused(videoAd);
                break;
            }
            case 161104: {
                ji videoAd = new ji(args.objectValue(0, Bridge.class));
                v.onVideoAdStartPlay(videoAd);
                break;
            }
            case 161105: {
                ji videoAd = new ji(args.objectValue(0, Bridge.class));
                v.onVideoAdContinuePlay(videoAd);
                break;
            }
            case 161106: {
                // Slot 0 is the current position and slot 1 the duration, both read as longs.
                long current = args.longValue(0);
                long duration = args.longValue(1);
                v.onProgressUpdate(current, duration);
                break;
            }
            case 161107: {
                ji videoAd = new ji(args.objectValue(0, Bridge.class));
                v.onVideoAdComplete(videoAd);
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
