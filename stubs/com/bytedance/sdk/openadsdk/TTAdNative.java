// Stand-in for the closed CSJ ad SDK: answers every load, on the main thread, with an ad of the asked kind made of plain views; no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.rc.bv.bv.ji;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /**
     * The slot and timeout are ignored, and load and render always succeed on the next main-loop
     * turn; the real SDK fetches over the network and can fail or time out.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        post(() -> {
            CSJSplashAd ad = new CSJSplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    /**
     * The slot is ignored and onError is never sent, while the real SDK reports load failures
     * through onError.
     */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        post(() -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * This always succeeds with no network request, unlike the real SDK.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        post(() -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * This builds exactly getAdCount local ads, each with a null argument, without the network
     * fetch of the real SDK.
     */
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new ji(null));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs onShow once, when the view is on screen. */
    public static void whenShown(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            onShow.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** A plain ad: a tappable "Ad" text and a close button. */
    static FrameLayout adView(Context context, String closeText, Runnable onClick, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);
        TextView body = new TextView(context);
        body.setText("Ad");
        body.setGravity(Gravity.CENTER);
        body.setOnClickListener(v -> onClick.run());
        root.addView(body, new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(context);
        close.setText(closeText);
        close.setOnClickListener(v -> onClose.run());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return root;
    }

    /** Shows a full-screen ad over the activity's content; the returned view is removed on close. */
    static View showOver(Activity activity, Runnable onShow, Runnable onClick, Runnable[] onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View[] holder = new View[1];
        holder[0] = adView(activity, "Close", onClick, () -> {
            content.removeView(holder[0]);
            for (Runnable r : onClose) {
                r.run();
            }
        });
        content.addView(holder[0], new FrameLayout.LayoutParams(-1, -1));
        whenShown(holder[0], onShow);
        return holder[0];
    }
}
