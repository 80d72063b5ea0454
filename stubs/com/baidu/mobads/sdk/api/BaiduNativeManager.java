// Stand-in for the Baidu mobads SDK's feed ad manager: answers a load at once with one response
// for the placement, or a failure when the placement id is empty.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        if (context == null || adPlaceId == null || adPlaceId.isEmpty()) {
            listener.onNativeFail(-1, "adPlaceId or context is empty");
            return;
        }
        List<NativeResponse> feed = new ArrayList<>();
        feed.add(new NativeResponse(context, adPlaceId));
        listener.onNativeLoad(feed);
    }

    public interface FeedAdListener {
        void onNativeFail(int errorCode, String message);

        void onNativeLoad(List<NativeResponse> feed);

        void onLpClosed();

        void onNoAd(int errorCode, String message);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}
