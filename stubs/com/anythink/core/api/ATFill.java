// Stand-in for the AnyThink (TopOn) SDK's ad fill: answers a load for a placement, and the overlay
// with an ad area and a close button that the shown ads put on screen.
package com.anythink.core.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ATFill {
    /** Price of every stand-in fill, in currency units. */
    public static final double ECPM = 1.5;

    private ATFill() {
    }

    /** The filled ad, or null with the reason in {@code error[0]}. */
    public static ATAdInfo fill(String placementId, AdError[] error) {
        if (!ATSDK.isInited()) {
            error[0] = new AdError("2002", "", "SDK not initialized");
            return null;
        }
        if (placementId == null || placementId.isEmpty()) {
            error[0] = new AdError("2004", "", "placement id is empty");
            return null;
        }
        return new ATAdInfo(placementId, ECPM, "CNY");
    }

    /** Puts the ad (tap: onClick) and a close button (tap: onClose, view removed) into the container. */
    public static View show(Activity activity, ViewGroup container, ATAdInfo info, Runnable onClick, Runnable onClose) {
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView ad = new TextView(activity);
        ad.setText(info.getTopOnPlacementId());
        ad.setOnClickListener(v -> onClick.run());
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            container.removeView(view);
            onClose.run();
        });
        view.addView(ad);
        view.addView(close);
        container.addView(view);
        return view;
    }
}
