/*
 * Inflates the government validation results layout and binds nineteen of its children into typed
 * fields. inflate creates the tree detached from any parent, then passes each child's id to e_2.V
 * in a fixed order, and a null result at any step abandons the rest and falls to the error path.
 * When all nineteen are present, the root is cast to NestedScrollView and handed with the children
 * to the private constructor. Nine children are public, including containerData,
 * containerOcrValidation and tvError; the others are held privately, and getRoot and getScrollView
 * both return the root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.e_2;

import m7.a_2;

public final class OnboardSdkResultsFragmentGovernmentValidationBinding implements a_2 {
    /**
     * Set once from the inflated root after its cast; getScrollView and getRoot both return this
     * same instance.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Needs its id present and of class ConstraintLayout; it is the first lookup, so a layout
     * missing it fails before any other id is tried.
     */
    @NonNull
    public final ConstraintLayout containerData;

    /**
     * Public LinearLayout, checked second; the field is final, so callers can change the view's
     * contents or visibility but never the reference.
     */
    @NonNull
    public final LinearLayout containerOcrValidation;

    @NonNull
    private LinearLayout containerRecognitionConfidence;

    @NonNull
    private View corner1;

    @NonNull
    private View corner2;

    /**
     * Plain View children (this one, corner1, corner2, verticalLine1 and verticalLine3) are stored
     * without a cast, so any view class with the right id passes.
     */
    @NonNull
    private View horizontalLine;

    /**
     * Private but checked like the public images: a missing or wrongly typed ivInePhoto still
     * makes inflate fail.
     */
    @NonNull
    private RoundedCornersFixedWidthSquareImage ivInePhoto;

    @NonNull
    public final ImageView ivOverallStatus;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage ivSelfie;

    @NonNull
    public final PropertyViewBold pvRecognitionConfidence;

    @NonNull
    private IncodeTextView title;

    /**
     * Public text view, twelfth in lookup order; like every child here it is required, so a layout
     * without it cannot be bound.
     */
    @NonNull
    public final IncodeTextView tvError;

    @NonNull
    private IncodeTextView tvLabelInePhoto;

    @NonNull
    public final IncodeTextView tvLabelMatchingResults;

    @NonNull
    private IncodeTextView tvLabelSelfie;

    @NonNull
    public final IncodeTextView tvOverallStatus;

    @NonNull
    public final IncodeTextView tvTitleOcrValidation;

    @NonNull
    private View verticalLine1;

    @NonNull
    private View verticalLine3;

    /**
     * Private; reached only from inflate after every lookup returned non-null, which is what backs
     * the NonNull annotations on all twenty parameters.
     */
    private OnboardSdkResultsFragmentGovernmentValidationBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout containerData, @NonNull LinearLayout containerOcrValidation,
            @NonNull LinearLayout containerRecognitionConfidence, @NonNull View corner1, @NonNull View corner2,
            @NonNull View horizontalLine, @NonNull RoundedCornersFixedWidthSquareImage ivInePhoto,
            @NonNull ImageView ivOverallStatus, @NonNull RoundedCornersFixedWidthSquareImage ivSelfie,
            @NonNull PropertyViewBold pvRecognitionConfidence, @NonNull IncodeTextView title,
            @NonNull IncodeTextView tvError, @NonNull IncodeTextView tvLabelInePhoto,
            @NonNull IncodeTextView tvLabelMatchingResults, @NonNull IncodeTextView tvLabelSelfie,
            @NonNull IncodeTextView tvOverallStatus, @NonNull IncodeTextView tvTitleOcrValidation,
            @NonNull View verticalLine1, @NonNull View verticalLine3) {
        this.rootView = rootView;
        this.containerData = containerData;
        this.containerOcrValidation = containerOcrValidation;
        this.containerRecognitionConfidence = containerRecognitionConfidence;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.horizontalLine = horizontalLine;
        this.ivInePhoto = ivInePhoto;
        this.ivOverallStatus = ivOverallStatus;
        this.ivSelfie = ivSelfie;
        this.pvRecognitionConfidence = pvRecognitionConfidence;
        this.title = title;
        this.tvError = tvError;
        this.tvLabelInePhoto = tvLabelInePhoto;
        this.tvLabelMatchingResults = tvLabelMatchingResults;
        this.tvLabelSelfie = tvLabelSelfie;
        this.tvOverallStatus = tvOverallStatus;
        this.tvTitleOcrValidation = tvTitleOcrValidation;
        this.verticalLine1 = verticalLine1;
        this.verticalLine3 = verticalLine3;
    }

    @NonNull
    public final NestedScrollView getScrollView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false for attachToRoot keeps the tree unattached, so parent, which may be null,
        // only informs layout parameters and the caller adds getRoot where needed.
        View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, parent, false);
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id = R.id.containerData;
        // The cast runs before the check; a null result casts without error and is then caught by
        // the if below.
        ConstraintLayout containerData = (ConstraintLayout) e_2.V(id, rootView);
        if (containerData != null) {
            id = R.id.containerOcrValidation;
            LinearLayout containerOcrValidation = (LinearLayout) e_2.V(id, rootView);
            if (containerOcrValidation != null) {
                id = R.id.containerRecognitionConfidence;
                LinearLayout containerRecognitionConfidence = (LinearLayout) e_2.V(id, rootView);
                if (containerRecognitionConfidence != null) {
                    id = R.id.corner1;
                    View corner1 = e_2.V(id, rootView);
                    if (corner1 != null) {
                        id = R.id.corner2;
                        View corner2 = e_2.V(id, rootView);
                        if (corner2 != null) {
                            id = R.id.horizontalLine;
                            View horizontalLine = e_2.V(id, rootView);
                            if (horizontalLine != null) {
                                id = R.id.ivInePhoto;
                                // Cast to the custom image class; a view with this id but another
                                // class throws ClassCastException here before the null test.
                                RoundedCornersFixedWidthSquareImage ivInePhoto = (RoundedCornersFixedWidthSquareImage) e_2.V(id, rootView);
                                if (ivInePhoto != null) {
                                    id = R.id.ivOverallStatus;
                                    ImageView ivOverallStatus = (ImageView) e_2.V(id, rootView);
                                    if (ivOverallStatus != null) {
                                        id = R.id.ivSelfie;
                                        RoundedCornersFixedWidthSquareImage ivSelfie = (RoundedCornersFixedWidthSquareImage) e_2.V(
                                            id, rootView);
                                        if (ivSelfie != null) {
                                            id = R.id.pvRecognitionConfidence;
                                            PropertyViewBold pvRecognitionConfidence = (PropertyViewBold) e_2.V(id, rootView);
                                            if (pvRecognitionConfidence != null) {
                                                id = R.id.title;
                                                IncodeTextView title = (IncodeTextView) e_2.V(id, rootView);
                                                if (title != null) {
                                                    id = R.id.tvError;
                                                    IncodeTextView tvError = (IncodeTextView) e_2.V(id, rootView);
                                                    if (tvError != null) {
                                                        id = R.id.tvLabelInePhoto;
                                                        IncodeTextView tvLabelInePhoto = (IncodeTextView) e_2.V(id,
                                                            rootView);
                                                        if (tvLabelInePhoto != null) {
                                                            id = R.id.tvLabelMatchingResults;
                                                            IncodeTextView tvLabelMatchingResults = (IncodeTextView) e_2.V(id, rootView);
                                                            // Each success moves id forward before the next
                                                            // lookup, so id always names the view currently
                                                            // being checked.
                                                            if (tvLabelMatchingResults != null) {
                                                                id = R.id.tvLabelSelfie;
                                                                IncodeTextView tvLabelSelfie = (IncodeTextView) e_2.V(id, rootView);
                                                                if (tvLabelSelfie != null) {
                                                                    id = R.id.tvOverallStatus;
                                                                    IncodeTextView tvOverallStatus = (IncodeTextView) e_2.V(id, rootView);
                                                                    if (tvOverallStatus != null) {
                                                                        id = R.id.tvTitleOcrValidation;
                                                                        IncodeTextView tvTitleOcrValidation = (IncodeTextView) e_2.V(id, rootView);
                                                                        if (tvTitleOcrValidation != null) {
                                                                            id = R.id.verticalLine1;
                                                                            View verticalLine1 = e_2.V(id, rootView);
                                                                            if (verticalLine1 != null) {
                                                                                // verticalLine3 is the nineteenth and final lookup;
                                                                                // once it is found, no error path remains.
                                                                                id = R.id.verticalLine3;
                                                                                View verticalLine3 = e_2.V(id, rootView);
                                                                                if (verticalLine3 != null) {
                                                                                    // Only point where rootView is cast to
                                                                                    // NestedScrollView; with a different root class this
                                                                                    // cast fails even though every child was found.
                                                                                    return new OnboardSdkResultsFragmentGovernmentValidationBinding((NestedScrollView) rootView, containerData, containerOcrValidation, containerRecognitionConfidence, corner1, corner2, horizontalLine, ivInePhoto, ivOverallStatus, ivSelfie, pvRecognitionConfidence, title, tvError, tvLabelInePhoto, tvLabelMatchingResults, tvLabelSelfie, tvOverallStatus, tvTitleOcrValidation, verticalLine1, verticalLine3);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if pvRecognitionConfidence is absent, nine lookups succeed and the tenth
        // returns null, so id stays R.id.pvRecognitionConfidence and the message ends with that
        // id's resource name; the nine remaining lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        // The inflated tree is discarded with the throw, so a partially filled binding never
        // reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
