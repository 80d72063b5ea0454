// Stand-in for the AnyThink (TopOn) SDK's rewarded video: fills at once; shown over the activity,
// the video plays through at once and rewards, and the close button ends it.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATFill;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdInfo ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdError[] error = new AdError[1];
        ready = ATFill.fill(placementId, error);
        // The listener runs inside load(), before it returns; the SDK reports the load result
        // later, asynchronously.
        if (ready != null) listener.onRewardedVideoAdLoaded();
        else listener.onRewardedVideoAdFailed(error[0]);
    }

    public boolean isAdReady() {
        return ready != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        ATAdInfo info = ready;
        if (info == null) return;
        ready = null;
        ViewGroup content = activity.findViewById(android.R.id.content);
        ATFill.show(activity, content, info, () -> listener.onRewardedVideoAdPlayClicked(info),
                () -> listener.onRewardedVideoAdClosed(info));
        // These three fire together before show returns, whereas the SDK spaces them over
        // playback.
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
    }
}
