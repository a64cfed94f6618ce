/*
 * Inflates one row of the video selfie checks list, holding its icon, title and bottom connector
 * view. Unlike the screen binding, inflate takes a parent. Passing the list as parent lets the
 * inflater build the row's layout parameters from it, while attachToRoot false leaves adding the
 * row to the caller. All three children must be found, or inflate throws with the missing id's
 * name.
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
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import binding.RootViewProvider;

public final class OnboardSdkVideoSelfieChecksItemBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeImageView ivVsChecksIcon;

    @NonNull
    public final IncodeTextView tvVsChecksItemTitle;

    /**
     * Kept as a plain View with no cast, so a view of any class with this id is accepted.
     */
    @NonNull
    public final View viewConnectorBottom;

    private OnboardSdkVideoSelfieChecksItemBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final IncodeImageView ivVsChecksIcon,
            @NonNull final IncodeTextView tvVsChecksItemTitle,
            @NonNull final View viewConnectorBottom) {
        this.rootLayout = rootLayout;
        this.ivVsChecksIcon = ivVsChecksIcon;
        this.tvVsChecksItemTitle = tvVsChecksItemTitle;
        this.viewConnectorBottom = viewConnectorBottom;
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
    public static OnboardSdkVideoSelfieChecksItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // parent may be null; the row is never attached here, whatever parent is passed.
        View root = inflater.inflate(R.layout.onboard_sdk_video_selfie_checks_item, parent, false);
        // viewId tracks the lookup in progress so the final throw can report which id was missing.
        int viewId = R.id.ivVsChecksIcon;
        IncodeImageView ivVsChecksIcon = (IncodeImageView) ViewFinder.findView(viewId, root);
        if (ivVsChecksIcon != null) {
            viewId = R.id.tvVsChecksItemTitle;
            IncodeTextView tvVsChecksItemTitle = (IncodeTextView) ViewFinder.findView(viewId, root);
            if (tvVsChecksItemTitle != null) {
                viewId = R.id.viewConnectorBottom;
                View viewConnectorBottom = ViewFinder.findView(viewId, root);
                if (viewConnectorBottom != null) {
                    // Reached only when all three lookups returned non-null; a root that is not a
                    // ConstraintLayout fails at this cast with ClassCastException.
                    return new OnboardSdkVideoSelfieChecksItemBinding((ConstraintLayout) root,
                            ivVsChecksIcon, tvVsChecksItemTitle, viewConnectorBottom);
                }
            }
        }
        // For example, if viewConnectorBottom is absent, viewId still equals
        // R.id.viewConnectorBottom and its resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
}
