/*
 * Binds the document scan tutorial layout to typed references. inflateTutorialDocumentScan
 * inflates it without a parent and looks up a button, two images and a title text in order. It
 * builds the binding only when all four are found, and otherwise throws a NullPointerException
 * naming the first missing id. Only btnContinue and the root are reachable from outside.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityTutorialDocumentScanBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    /**
     * ivImage, ivLogoTop and tvTitle are private and set only in the constructor, but each id is
     * still required for inflation to succeed.
     */
    @NonNull
    private ImageView ivImage;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    private IncodeTextView tvTitle;

    /**
     * ivImage and ivLogoTop share a type, so their positions here and at the call site must stay
     * aligned.
     */
    private OnboardSdkActivityTutorialDocumentScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull ImageView ivImage,
            @NonNull ImageView ivLogoTop, @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivImage = ivImage;
        this.ivLogoTop = ivLogoTop;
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
     * Sole factory. It returns a new unattached view tree, which the caller must attach via
     * getRoot.
     */
    @NonNull
    public static OnboardSdkActivityTutorialDocumentScanBinding inflateTutorialDocumentScan(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_document_scan, null, false);
        // viewId is updated before each lookup, so a missing ivLogoTop is reported by name while
        // tvTitle is never checked.
        int viewId = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewFinder.findChildViewById(viewId, inflate);
        if (incodeButton != null) {
            viewId = R.id.ivImage;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
            if (imageView != null) {
                viewId = R.id.ivLogoTop;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                if (imageView2 != null) {
                    viewId = R.id.tvTitle;
                    IncodeTextView incodeTextView = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                    if (incodeTextView != null) {
                        return new OnboardSdkActivityTutorialDocumentScanBinding((ConstraintLayout) inflate, incodeButton, imageView, imageView2, incodeTextView);
                    }
                }
            }
        }
        // getResourceName converts the last attempted id into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
