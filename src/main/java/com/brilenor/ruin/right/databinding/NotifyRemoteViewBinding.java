/*
 * View binding for the notify_remote_view layout, whose root LinearLayout is also the content
 * layout. inflate builds the view tree from the layout resource and, if asked, adds it to a
 * parent. It then passes the root to bind, which wraps it, so both fields point to the same view
 * object.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenor.ruin.right.R;

public final class NotifyRemoteViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself rather than looking up a child
     * by id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public NotifyRemoteViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that parent only supplies layout parameters, then
        // added explicitly below; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.notify_remote_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyRemoteViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        if (rootView == null) {
            throw new NullPointerException(ByteCodec.decode(new byte[] {}, new byte[] {}));
        }

        // The layout root is the content layout itself; a root that is not a LinearLayout fails
        // here with a ClassCastException.
        LinearLayout contentLayout = (LinearLayout) rootView;

        return new NotifyRemoteViewBinding((LinearLayout) rootView, contentLayout);
    }
}
