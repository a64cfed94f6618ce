/*
 * Inflates one progress item of the video selfie flow, exposing a progress bar image and an icon
 * image. inflate looks up the two images by id and builds the binding only if both are present.
 * Otherwise it throws, naming the first missing id. The root is used as rootContainer instead of
 * being found by id, so it can never be reported missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;

import d00.ViewFinder;

import binding.RootViewProvider;

public final class OnboardSdkVideoSelfieProgressItemBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeImageView ivVsProgressBar;

    @NonNull
    public final IncodeImageView ivVsProgressItemIcon;

    /**
     * Refers to the same object as rootLayout, since inflate passes the root for both.
     */
    @NonNull
    private ConstraintLayout rootContainer;

    private OnboardSdkVideoSelfieProgressItemBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final IncodeImageView ivVsProgressBar,
            @NonNull final IncodeImageView ivVsProgressItemIcon,
            @NonNull final ConstraintLayout rootContainer) {
        this.rootLayout = rootLayout;
        this.ivVsProgressBar = ivVsProgressBar;
        this.ivVsProgressItemIcon = ivVsProgressItemIcon;
        this.rootContainer = rootContainer;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static OnboardSdkVideoSelfieProgressItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent is allowed; attachToRoot false means the caller adds the item to its
        // container.
        View root = inflater.inflate(R.layout.onboard_sdk_video_selfie_progress_item, parent, false);
        // viewId holds the id being looked up, so a failed lookup reports the right name.
        int viewId = R.id.ivVsProgressBar;
        IncodeImageView ivVsProgressBar = (IncodeImageView) ViewFinder.findView(viewId, root);
        if (ivVsProgressBar != null) {
            viewId = R.id.ivVsProgressItemIcon;
            IncodeImageView ivVsProgressItemIcon =
                    (IncodeImageView) ViewFinder.findView(viewId, root);
            if (ivVsProgressItemIcon != null) {
                // This cast runs after both lookups succeed, so a root of another type fails here
                // with ClassCastException rather than the missing-view exception.
                ConstraintLayout rootContainer = (ConstraintLayout) root;
                return new OnboardSdkVideoSelfieProgressItemBinding((ConstraintLayout) root,
                        ivVsProgressBar, ivVsProgressItemIcon, rootContainer);
            }
        }
        // For example, if ivVsProgressItemIcon is absent, viewId still equals
        // R.id.ivVsProgressItemIcon and that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
}
