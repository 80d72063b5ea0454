// Stand-in for the Baidu mobads SDK's feed ad response: a video ad named after its placement;
// exposure is reported when the registered view is attached, a tap on a click view is a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeResponse {
    private final Context context;
    private final String adPlaceId;

    public NativeResponse(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public enum MaterialType {
        NORMAL,
        VIDEO,
        HTML
    }

    public interface AdShakeViewListener {
        void onDismiss();
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int errorCode);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    /**
     * A fixed value here; the SDK returns the price level sent with the ad.
     */
    public String getECPMLevel() {
        return "120";
    }

    public String getTitle() {
        return "Ad " + adPlaceId;
    }

    public String getDesc() {
        return "Placement " + adPlaceId;
    }

    /**
     * Null here, like the image, logo and app detail getters below; the SDK returns the ad's own
     * data.
     */
    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getBaiduLogoUrl() {
        return null;
    }

    public MaterialType getMaterialType() {
        return MaterialType.VIDEO;
    }

    public int getAdActionType() {
        return 1;
    }

    public String getAppVersion() {
        return null;
    }

    public String getPublisher() {
        return null;
    }

    public String getAppPrivacyLink() {
        return null;
    }

    public String getAppPermissionLink() {
        return null;
    }

    /**
     * A blank view; size and listener are ignored, where the SDK draws its shake prompt.
     */
    public View renderShakeView(int width, int height, AdShakeViewListener listener) {
        return new View(context);
    }

    public View renderSlideView(int width, int height, int repeat, AdShakeViewListener listener) {
        return new View(context);
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onADExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
