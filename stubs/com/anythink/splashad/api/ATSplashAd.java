// Stand-in for the AnyThink (TopOn) SDK's splash ad: fills at once, shows its view in the container.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATFill;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdInfo ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        AdError[] error = new AdError[1];
        ready = ATFill.fill(placementId, error);
        // The listener runs inside loadAd(), before it returns; the SDK reports the load result
        // later, asynchronously.
        if (ready != null) listener.onAdLoaded(false);
        else listener.onNoAdError(error[0]);
    }

    public boolean isAdReady() {
        return ready != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = ready;
        if (info == null) return;
        ready = null;
        ATFill.show(activity, container, info, () -> listener.onAdClick(info),
                () -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
        listener.onAdShow(info);
    }
}
