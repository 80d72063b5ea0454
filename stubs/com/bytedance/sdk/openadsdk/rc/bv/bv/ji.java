// Stand-in for the closed CSJ ad SDK's internal feed ad (obfuscated name, wraps an SDK Bridge): plain texts, self-rendered, shown in the app's layout.
package com.bytedance.sdk.openadsdk.rc.bv.bv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

public class ji extends TTFeedAd {
    private final Bridge bridge;
    private final MediationNativeManager manager = new MediationNativeManager(false);
    private TTAdDislike.DislikeInteractionCallback dislike;
    private MediationExpressRenderListener renderListener;
    private View adView;

    public ji(Bridge bridge) { this.bridge = bridge; }

    @Override public MediationNativeManager getMediationManager() { return manager; }
    /**
     * The icon, title, description, button text and image list are fixed here, whereas the SDK
     * returns those of the ad it served.
     */
    @Override public TTImage getIcon() { return null; }
    @Override public String getTitle() { return "Stand-in ad"; }
    @Override public String getDescription() { return "A plain native ad"; }
    @Override public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE; }
    @Override public String getButtonText() { return "Open"; }
    @Override public int getImageMode() { return TTAdConstant.IMAGE_MODE_LARGE_IMG; }
    @Override public List<TTImage> getImageList() { return Collections.emptyList(); }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    /** Clicks on the click views, the ad shown once the container is on screen, and a "Dislike" text in the binder's logo layout. */
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> directDownloadViews, AdInteractionListener listener,
            MediationViewBinder viewBinder) {
        // directDownloadViews are ignored in this stub, whereas the SDK uses them for its app
        // download flow.
        for (View v : clickViews) {
            v.setOnClickListener(view -> {
                if (creativeViews != null && creativeViews.contains(view)) {
                    listener.onAdCreativeClick(view, this);
                } else {
                    listener.onAdClicked(view, this);
                }
            });
        }
        View logo = container.findViewById(viewBinder.logoLayoutId);
        if (logo instanceof ViewGroup) {
            ((ViewGroup) logo).addView(dislikeView(activity));
        }
        TTAdNative.whenShown(container, () -> {
            manager.onShown();
            listener.onAdShow(this);
        });
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) { renderListener = listener; }

    @Override
    public void render() {
        if (renderListener == null || adView == null) {
            return;
        }
        renderListener.onRenderSuccess(adView, -1, -2, true);
    }

    @Override
    public View getAdView() { return adView; }

    @Override
    public void destroy() { manager.destroy(); }

    private View dislikeView(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Dislike");
        view.setOnClickListener(v -> {
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "Not interested", false);
            }
        });
        return view;
    }
}
