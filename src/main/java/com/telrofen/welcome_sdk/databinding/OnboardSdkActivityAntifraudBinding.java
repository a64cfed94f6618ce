/*
 * Binds the antifraud layout. inflate inflates it detached, looks up the loader ProgressBar and
 * then the title text view, and builds the binding with the ConstraintLayout root only if both
 * exist. A missing view throws a NullPointerException naming its ID, which viewId keeps current
 * before each lookup. getRoot and getRootLayout return the same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import binding.RootViewProvider;

public final class OnboardSdkActivityAntifraudBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private ProgressBar loader;
    @NonNull
    private IncodeTextView tvTitle;

    private OnboardSdkActivityAntifraudBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull IncodeTextView incodeTextView) {
        this.rootLayout = constraintLayout;
        this.loader = progressBar;
        this.tvTitle = incodeTextView;
    }

    @NonNull
    public static OnboardSdkActivityAntifraudBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int layoutId = R.layout.onboard_sdk_activity_antifraud;
        View inflate = layoutInflater.inflate(layoutId, null, false);
        // Lookup order decides which ID is reported: if both views are absent, the message names
        // loader, because the check for tvTitle is never reached.
        int viewId = R.id.loader;
        ProgressBar progressBar = (ProgressBar) ViewFinder.find(viewId, inflate);
        if (progressBar != null) {
            viewId = R.id.tvTitle;
            IncodeTextView incodeTextView = (IncodeTextView) ViewFinder.find(viewId, inflate);
            if (incodeTextView != null) {
                // The cast assumes the layout's top element is a ConstraintLayout; any other type
                // throws ClassCastException here.
                return new OnboardSdkActivityAntifraudBinding((ConstraintLayout) inflate, progressBar, incodeTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
