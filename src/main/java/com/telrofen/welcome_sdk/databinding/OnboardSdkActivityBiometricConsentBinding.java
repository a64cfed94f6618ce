/*
 * Binds the biometric consent layout. inflate inflates it detached and looks up seven child views
 * by ID in a fixed order: the cancel and continue buttons, the sign check box, the consent
 * container, the scroll content, and the description and title texts. It calls the private
 * constructor with the ConstraintLayout root only when all seven are found; otherwise it throws a
 * NullPointerException naming the first missing ID. Callers use the public buttons, check box and
 * title, and read the root through getRoot or getRootLayout, which return the same view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import binding.RootViewProvider;

public final class OnboardSdkActivityBiometricConsentBinding implements RootViewProvider {
    @NonNull
    public final IncodeButton btnCancel;
    @NonNull
    public final IncodeButton btnContinue;
    @NonNull
    public final CheckBox checkBoxSign;
    @NonNull
    public final IncodeTextView textViewTitle;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private LinearLayout consentContainer;
    @NonNull
    private ScrollView scrollContent;
    @NonNull
    private IncodeTextView textViewDesc;

    /**
     * Two IncodeButtons and two IncodeTextViews share types, so the positional order here must
     * match the call in inflate. The first button becomes btnCancel and the second btnContinue;
     * the first text view becomes textViewDesc and the second textViewTitle. Swapping them would
     * compile and quietly mislabel the views.
     */
    private OnboardSdkActivityBiometricConsentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull IncodeButton incodeButton, @NonNull IncodeButton incodeButton2, @NonNull CheckBox checkBox, @NonNull LinearLayout linearLayout, @NonNull ScrollView scrollView, @NonNull IncodeTextView incodeTextView, @NonNull IncodeTextView incodeTextView2) {
        this.rootLayout = constraintLayout;
        this.btnCancel = incodeButton;
        this.btnContinue = incodeButton2;
        this.checkBoxSign = checkBox;
        this.consentContainer = linearLayout;
        this.scrollContent = scrollView;
        this.textViewDesc = incodeTextView;
        this.textViewTitle = incodeTextView2;
    }

    @NonNull
    public static OnboardSdkActivityBiometricConsentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int layoutId = R.layout.onboard_sdk_activity_biometric_consent;
        // Inflating with a null parent and attachToRoot false yields a detached root that the
        // caller must attach, for example through setContentView with getRoot.
        View inflate = layoutInflater.inflate(layoutId, null, false);
        // Each lookup reassigns viewId first, so when a null result falls through the nested ifs
        // the throw names that view; for example, a layout lacking scrollContent passes four
        // checks and reports scrollContent.
        int viewId = R.id.btnCancel;
        IncodeButton incodeButton = (IncodeButton) ViewFinder.find(viewId, inflate);
        if (incodeButton != null) {
            viewId = R.id.btnContinue;
            IncodeButton incodeButton2 = (IncodeButton) ViewFinder.find(viewId, inflate);
            if (incodeButton2 != null) {
                viewId = R.id.checkBoxSign;
                // Each cast assumes the layout declares this widget class under the ID; a mismatch
                // throws ClassCastException rather than the missing-view exception.
                CheckBox checkBox = (CheckBox) ViewFinder.find(viewId, inflate);
                if (checkBox != null) {
                    viewId = R.id.consentContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.find(viewId, inflate);
                    if (linearLayout != null) {
                        viewId = R.id.scrollContent;
                        ScrollView scrollView = (ScrollView) ViewFinder.find(viewId, inflate);
                        if (scrollView != null) {
                            viewId = R.id.textViewDesc;
                            IncodeTextView incodeTextView = (IncodeTextView) ViewFinder.find(viewId, inflate);
                            if (incodeTextView != null) {
                                viewId = R.id.textViewTitle;
                                IncodeTextView incodeTextView2 = (IncodeTextView) ViewFinder.find(viewId, inflate);
                                if (incodeTextView2 != null) {
                                    // The root cast assumes a ConstraintLayout top element, and
                                    // the arguments follow constructor order, with textViewDesc
                                    // before textViewTitle.
                                    return new OnboardSdkActivityBiometricConsentBinding((ConstraintLayout) inflate, incodeButton, incodeButton2, checkBox, linearLayout, scrollView, incodeTextView, incodeTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric ID into its full resource name for the
        // message; this line is reached only after a null lookup.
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
