/*
 * Wraps an already-inflated help-screen view and holds typed references to eleven required
 * children of it. The static bind method passes each child's resource id to e_2.V, casts the
 * result and stops at the first null, so the constructor runs only when every child is present. On
 * success the private constructor stores all references. On failure bind throws a
 * NullPointerException whose message carries the resource name of the id that failed. Only
 * btnHelpQrScanContinue and qrScanHelp are public, so they are what callers read after bind.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.e_2;

import m7.a_2;

public final class OnboardSdkQrScanHelpScreenBinding implements a_2 {
    /**
     * Whatever view was passed to bind; typed as plain View, so bind places no requirement on the
     * root's own class.
     */
    @NonNull
    private final View rootView;

    /**
     * Public and final, so callers can use the button straight after bind but cannot swap the
     * reference.
     */
    @NonNull
    public final IncodeButton btnHelpQrScanContinue;

    @NonNull
    private ImageView ivIssue1;

    @NonNull
    private ImageView ivIssue2;

    @NonNull
    private ImageView ivIssue3;

    @NonNull
    private ImageView ivIssue4;

    @NonNull
    public final FrameLayout qrScanHelp;

    @NonNull
    private IncodeTextView tvCommonIssues;

    @NonNull
    private IncodeTextView tvIssue1;

    @NonNull
    private IncodeTextView tvIssue2;

    @NonNull
    private IncodeTextView tvIssue3;

    @NonNull
    private IncodeTextView tvIssue4;

    /**
     * Private, so instances come only from bind, which has checked every argument for null before
     * calling it.
     */
    private OnboardSdkQrScanHelpScreenBinding(@NonNull View rootView, @NonNull IncodeButton btnHelpQrScanContinue,
            @NonNull ImageView ivIssue1, @NonNull ImageView ivIssue2, @NonNull ImageView ivIssue3,
            @NonNull ImageView ivIssue4, @NonNull FrameLayout qrScanHelp, @NonNull IncodeTextView tvCommonIssues,
            @NonNull IncodeTextView tvIssue1, @NonNull IncodeTextView tvIssue2, @NonNull IncodeTextView tvIssue3,
            @NonNull IncodeTextView tvIssue4) {
        this.rootView = rootView;
        this.btnHelpQrScanContinue = btnHelpQrScanContinue;
        this.ivIssue1 = ivIssue1;
        this.ivIssue2 = ivIssue2;
        this.ivIssue3 = ivIssue3;
        this.ivIssue4 = ivIssue4;
        this.qrScanHelp = qrScanHelp;
        this.tvCommonIssues = tvCommonIssues;
        this.tvIssue1 = tvIssue1;
        this.tvIssue2 = tvIssue2;
        this.tvIssue3 = tvIssue3;
        this.tvIssue4 = tvIssue4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Does not inflate anything: rootView must already contain all eleven children, each of the
     * cast type, or the call fails.
     */
    @NonNull
    public static OnboardSdkQrScanHelpScreenBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id = R.id.btnHelpQrScanContinue;
        // A child whose id exists but has another class throws ClassCastException here, before the
        // null check can report it by name.
        IncodeButton btnHelpQrScanContinue = (IncodeButton) e_2.V(id, rootView);
        if (btnHelpQrScanContinue != null) {
            id = R.id.ivIssue1;
            ImageView ivIssue1 = (ImageView) e_2.V(id, rootView);
            if (ivIssue1 != null) {
                id = R.id.ivIssue2;
                ImageView ivIssue2 = (ImageView) e_2.V(id, rootView);
                if (ivIssue2 != null) {
                    id = R.id.ivIssue3;
                    ImageView ivIssue3 = (ImageView) e_2.V(id, rootView);
                    if (ivIssue3 != null) {
                        id = R.id.ivIssue4;
                        ImageView ivIssue4 = (ImageView) e_2.V(id, rootView);
                        if (ivIssue4 != null) {
                            id = R.id.qrScanHelp;
                            FrameLayout qrScanHelp = (FrameLayout) e_2.V(id, rootView);
                            if (qrScanHelp != null) {
                                id = R.id.tvCommonIssues;
                                IncodeTextView tvCommonIssues = (IncodeTextView) e_2.V(id, rootView);
                                if (tvCommonIssues != null) {
                                    id = R.id.tvIssue1;
                                    IncodeTextView tvIssue1 = (IncodeTextView) e_2.V(id, rootView);
                                    if (tvIssue1 != null) {
                                        id = R.id.tvIssue2;
                                        IncodeTextView tvIssue2 = (IncodeTextView) e_2.V(id, rootView);
                                        if (tvIssue2 != null) {
                                            id = R.id.tvIssue3;
                                            IncodeTextView tvIssue3 = (IncodeTextView) e_2.V(id, rootView);
                                            if (tvIssue3 != null) {
                                                id = R.id.tvIssue4;
                                                IncodeTextView tvIssue4 = (IncodeTextView) e_2.V(id, rootView);
                                                if (tvIssue4 != null) {
                                                    // Reached only when all eleven checks pass, in the
                                                    // order the ids were tried.
                                                    return new OnboardSdkQrScanHelpScreenBinding(rootView, btnHelpQrScanContinue, ivIssue1, ivIssue2, ivIssue3, ivIssue4, qrScanHelp, tvCommonIssues, tvIssue1, tvIssue2, tvIssue3, tvIssue4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvIssue3 is absent, id still holds R.id.tvIssue3, so the message ends with
        // that resource's full name and the later tvIssue4 lookup is never tried; getResourceName
        // throws Resources.NotFoundException instead if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no throws clause but should expect it
        // at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
