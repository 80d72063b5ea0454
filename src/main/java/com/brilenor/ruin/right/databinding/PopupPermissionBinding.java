/*
 * View binding for the popup_permission layout: a ConstraintLayout root holding three ImageViews.
 * inflate creates the tree from the resource, optionally attaches it to a parent, and hands the
 * root to bind. bind looks up each image by id and returns a binding only when all three are
 * found. If a child is missing, bind throws a NullPointerException whose message ends with that
 * id's resource name.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class PopupPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    public PopupPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added by hand below, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPermissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block sends any failed lookup to the shared error path while id still holds
        // the identifier that failed. For example, if secondImage is absent, id is
        // R.id.secondImage when the block exits, and the message names that id rather than the
        // first or third.
        missingId: {
            id = R.id.firstImage;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.thirdImage;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast assumes the root view is a
            // ConstraintLayout.
            return new PopupPermissionBinding((ConstraintLayout) rootView, firstImage, secondImage,
                    thirdImage);
        }
        // Turns the id of the failed lookup into its full resource name so the exception says
        // which child is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
