// Stand-in for the Baidu mobads SDK's feed video view: shows the response's title in place of the video.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class XNativeView extends TextView {
    private NativeResponse nativeItem;

    public XNativeView(Context context) {
        super(context);
    }

    public XNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeItem(NativeResponse nativeItem) {
        this.nativeItem = nativeItem;
    }

    /**
     * These setters do nothing here; in the SDK they configure the video player.
     */
    public void setUseDownloadFrame(boolean use) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int dp) {
    }

    public void render() {
        if (nativeItem != null) setText(nativeItem.getTitle());
    }
}
