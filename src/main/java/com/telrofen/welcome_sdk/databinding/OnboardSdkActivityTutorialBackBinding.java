/*
 * Binds the back-side tutorial layout to typed references. inflateTutorialBack inflates the layout
 * with no parent and looks up six children in a fixed order: a button, a logo image, an animation
 * view and three text views. It constructs the binding only when all six are found, and otherwise
 * throws a NullPointerException naming the first missing id. Callers reach btnContinue,
 * lottieAnimationView, tvTitle and the root; the other three references stay private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityTutorialBackBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    /**
     * ivLogoTop, tvSubtitle1 and tvSubtitle2 are private and set only by the constructor, yet
     * their ids must still exist in the layout or inflation fails.
     */
    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    public final IncodeLottieAnimationView lottieAnimationView;

    @NonNull
    private IncodeTextView tvSubtitle1;

    @NonNull
    private IncodeTextView tvSubtitle2;

    @NonNull
    public final IncodeTextView tvTitle;

    /**
     * Arguments are positional. The three text views share a type, so their order here must match
     * the call in inflateTutorialBack exactly.
     */
    private OnboardSdkActivityTutorialBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
            @NonNull IncodeLottieAnimationView lottieAnimationView,
            @NonNull IncodeTextView tvSubtitle1, @NonNull IncodeTextView tvSubtitle2,
            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLogoTop = ivLogoTop;
        this.lottieAnimationView = lottieAnimationView;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The only way to create this binding. It returns a fresh, unattached tree on every call.
     */
    @NonNull
    public static OnboardSdkActivityTutorialBackBinding inflateTutorialBack(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_back, null, false);
        // viewId holds the id of the current lookup, so the final throw reports where the chain
        // stopped. With tvSubtitle1 missing, the message names tvSubtitle1 and tvSubtitle2 is
        // never looked up.
        int viewId = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewFinder.findChildViewById(viewId, inflate);
        if (incodeButton != null) {
            viewId = R.id.ivLogoTop;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
            if (imageView != null) {
                viewId = R.id.lottieAnimationView;
                IncodeLottieAnimationView incodeLottieAnimationView = (IncodeLottieAnimationView) ViewFinder.findChildViewById(viewId, inflate);
                if (incodeLottieAnimationView != null) {
                    viewId = R.id.tvSubtitle1;
                    IncodeTextView incodeTextView = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                    if (incodeTextView != null) {
                        viewId = R.id.tvSubtitle2;
                        IncodeTextView incodeTextView2 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                        if (incodeTextView2 != null) {
                            viewId = R.id.tvTitle;
                            IncodeTextView incodeTextView3 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                            if (incodeTextView3 != null) {
                                // The root cast assumes a ConstraintLayout top element; any other
                                // class throws ClassCastException here.
                                return new OnboardSdkActivityTutorialBackBinding((ConstraintLayout) inflate, incodeButton, imageView, incodeLottieAnimationView, incodeTextView, incodeTextView2, incodeTextView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns viewId into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
