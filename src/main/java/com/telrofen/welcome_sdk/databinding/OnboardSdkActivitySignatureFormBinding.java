/*
 * Binds the signature form layout to typed references. inflateSignatureForm inflates the layout
 * without a parent, then looks up seven children in a fixed order: two buttons, a progress bar,
 * the signature view and three text views. It builds the binding only if all seven are found, and
 * otherwise throws a NullPointerException naming the first missing id. The binding exposes every
 * child as a public final field and the root through getRootLayout and getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

/**
 * Built only through inflateSignatureForm, since the constructor is private. All references are
 * final and fixed at creation.
 */
public final class OnboardSdkActivitySignatureFormBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnClear;

    @NonNull
    public final IncodeButton btnDone;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final SignatureView signature;

    @NonNull
    public final IncodeTextView tvDescription;

    @NonNull
    public final IncodeTextView tvSignHere;

    @NonNull
    public final IncodeTextView tvTitle;

    /**
     * Positional constructor. btnClear and btnDone share a type, as do the three text views, so
     * swapping arguments here or at the call site compiles but binds the wrong widgets.
     */
    private OnboardSdkActivitySignatureFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnClear, @NonNull IncodeButton btnDone,
            @NonNull ProgressBar loader, @NonNull SignatureView signature,
            @NonNull IncodeTextView tvDescription, @NonNull IncodeTextView tvSignHere,
            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnDone = btnDone;
        this.loader = loader;
        this.signature = signature;
        this.tvDescription = tvDescription;
        this.tvSignHere = tvSignHere;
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
     * Each call inflates a new, unattached view tree; the caller must attach getRoot itself.
     */
    @NonNull
    public static OnboardSdkActivitySignatureFormBinding inflateSignatureForm(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_signature_form, null, false);
        // viewId tracks the id under lookup, so the exception reports the first one that returned
        // null. If loader were absent, viewId would be R.id.loader when the chain stopped.
        int viewId = R.id.btnClear;
        IncodeButton incodeButton = (IncodeButton) ViewFinder.findChildViewById(viewId, inflate);
        if (incodeButton != null) {
            viewId = R.id.btnDone;
            IncodeButton incodeButton2 = (IncodeButton) ViewFinder.findChildViewById(viewId, inflate);
            if (incodeButton2 != null) {
                viewId = R.id.loader;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(viewId, inflate);
                if (progressBar != null) {
                    viewId = R.id.signature;
                    SignatureView signatureView = (SignatureView) ViewFinder.findChildViewById(viewId, inflate);
                    if (signatureView != null) {
                        viewId = R.id.tvDescription;
                        IncodeTextView incodeTextView = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                        if (incodeTextView != null) {
                            viewId = R.id.tvSignHere;
                            IncodeTextView incodeTextView2 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                            if (incodeTextView2 != null) {
                                viewId = R.id.tvTitle;
                                IncodeTextView incodeTextView3 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                                if (incodeTextView3 != null) {
                                    // Reached only after all seven lookups succeed. The root cast
                                    // throws ClassCastException if the layout's top element is not
                                    // a ConstraintLayout.
                                    return new OnboardSdkActivitySignatureFormBinding((ConstraintLayout) inflate, incodeButton, incodeButton2, progressBar, signatureView, incodeTextView, incodeTextView2, incodeTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the stored id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
