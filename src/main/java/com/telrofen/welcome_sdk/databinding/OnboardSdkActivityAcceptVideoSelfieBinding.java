/*
 * Holds typed references to the views of the accept-video-selfie layout, and it is built only
 * through inflate. inflate inflates the layout, looks up three child views by ID, and passes them
 * with the ScrollView root to the private constructor. A missing child stops construction with a
 * NullPointerException that names the absent ID, so a returned binding always has every field set.
 * Callers reach the root through getRoot or getRootScrollView, which both return the same
 * ScrollView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import binding.RootViewProvider;

public final class OnboardSdkActivityAcceptVideoSelfieBinding implements RootViewProvider {
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    public final IncodeButton btnAccept;
    @NonNull
    private IncodeTextView tvContent;
    @NonNull
    private IncodeTextView tvTitle;

    private OnboardSdkActivityAcceptVideoSelfieBinding(@NonNull ScrollView scrollView, @NonNull IncodeButton incodeButton, @NonNull IncodeTextView incodeTextView, @NonNull IncodeTextView incodeTextView2) {
        this.rootScrollView = scrollView;
        this.btnAccept = incodeButton;
        this.tvContent = incodeTextView;
        this.tvTitle = incodeTextView2;
    }

    @NonNull
    public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int layoutId = R.layout.onboard_sdk_activity_accept_video_selfie;
        // Inflating with a null parent and attachToRoot false returns the layout's root detached,
        // so the caller must attach it, for example by passing getRoot to setContentView.
        View inflate = layoutInflater.inflate(layoutId, null, false);
        // viewId is reassigned before each lookup, so when a lookup returns null it still holds
        // the ID that failed and the throw at the end can name it; for example, a missing
        // tvContent gives a message ending in tvContent's resource name.
        int viewId = R.id.btnAccept;
        IncodeButton incodeButton = (IncodeButton) ViewFinder.find(viewId, inflate);
        if (incodeButton != null) {
            viewId = R.id.tvContent;
            IncodeTextView incodeTextView = (IncodeTextView) ViewFinder.find(viewId, inflate);
            if (incodeTextView != null) {
                viewId = R.id.tvTitle;
                IncodeTextView incodeTextView2 = (IncodeTextView) ViewFinder.find(viewId, inflate);
                if (incodeTextView2 != null) {
                    // The root cast assumes the layout's top element is a ScrollView; any other
                    // type throws ClassCastException here instead of the missing-view exception.
                    return new OnboardSdkActivityAcceptVideoSelfieBinding((ScrollView) inflate, incodeButton, incodeTextView, incodeTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public final ScrollView getRootScrollView() {
        return this.rootScrollView;
    }
}
