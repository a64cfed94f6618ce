/*
 * Inflates the video selfie checks screen and exposes its start button and checks list, along with
 * the image, title, description and button container found in it. inflate builds the tree with no
 * parent and looks up the six children by id in order. It throws naming the first id whose lookup
 * returned null, and calls the private constructor only when all six are present. getRoot and
 * getRootLayout both return the root ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import binding.RootViewProvider;

public final class OnboardSdkVideoSelfieChecksBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton btnStartVideoSelfie;

    @NonNull
    private ConstraintLayout buttonContainer;

    @NonNull
    private IncodeImageView ivVsChecks;

    /**
     * The binding only finds this list; it sets no adapter or items on it.
     */
    @NonNull
    public final RecyclerView rvVsChecks;

    @NonNull
    private IncodeTextView tvVsCheckDescription;

    @NonNull
    private IncodeTextView tvVsChecksTitle;

    private OnboardSdkVideoSelfieChecksBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final IncodeButton btnStartVideoSelfie,
            @NonNull final ConstraintLayout buttonContainer, @NonNull final IncodeImageView ivVsChecks,
            @NonNull final RecyclerView rvVsChecks, @NonNull final IncodeTextView tvVsCheckDescription,
            @NonNull final IncodeTextView tvVsChecksTitle) {
        this.rootLayout = rootLayout;
        this.btnStartVideoSelfie = btnStartVideoSelfie;
        this.buttonContainer = buttonContainer;
        this.ivVsChecks = ivVsChecks;
        this.rvVsChecks = rvVsChecks;
        this.tvVsCheckDescription = tvVsCheckDescription;
        this.tvVsChecksTitle = tvVsChecksTitle;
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
    public static OnboardSdkVideoSelfieChecksBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree is left unattached, so the caller
        // must place getRoot() in the window or a container.
        View root = inflater.inflate(R.layout.onboard_sdk_video_selfie_checks, null, false);
        // viewId always holds the id of the lookup in progress, which is the id named if that
        // lookup returns null.
        int viewId = R.id.btnStartVideoSelfie;
        IncodeButton btnStartVideoSelfie = (IncodeButton) ViewFinder.findView(viewId, root);
        if (btnStartVideoSelfie != null) {
            viewId = R.id.buttonContainer;
            ConstraintLayout buttonContainer = (ConstraintLayout) ViewFinder.findView(viewId, root);
            if (buttonContainer != null) {
                viewId = R.id.ivVsChecks;
                IncodeImageView ivVsChecks = (IncodeImageView) ViewFinder.findView(viewId, root);
                if (ivVsChecks != null) {
                    viewId = R.id.rvVsChecks;
                    RecyclerView rvVsChecks = (RecyclerView) ViewFinder.findView(viewId, root);
                    if (rvVsChecks != null) {
                        viewId = R.id.tvVsCheckDescription;
                        IncodeTextView tvVsCheckDescription =
                                (IncodeTextView) ViewFinder.findView(viewId, root);
                        if (tvVsCheckDescription != null) {
                            viewId = R.id.tvVsChecksTitle;
                            IncodeTextView tvVsChecksTitle =
                                    (IncodeTextView) ViewFinder.findView(viewId, root);
                            if (tvVsChecksTitle != null) {
                                // Reached only when all six lookups succeed; the root is cast to
                                // ConstraintLayout only here, so a different root type fails with
                                // ClassCastException after the lookups.
                                return new OnboardSdkVideoSelfieChecksBinding((ConstraintLayout) root,
                                        btnStartVideoSelfie, buttonContainer, ivVsChecks,
                                        rvVsChecks, tvVsCheckDescription, tvVsChecksTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvVsChecksTitle is absent, viewId is still R.id.tvVsChecksTitle and the
        // message ends with that entry's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
}
