/*
 * Inflates the facial recognition results layout and binds sixteen named children of it into one
 * object with typed fields. inflate builds the view tree without attaching it, then passes each
 * child's id to e_2.V, nesting the checks so the first null jumps straight to the error path. Only
 * when all sixteen are found is the root cast to NestedScrollView and passed with the children to
 * the private constructor. Seven children are public and the rest are stored privately, and
 * getRoot and getScrollView return the same root object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.e_2;

import m7.a_2;

public final class OnboardSdkResultsFragmentFacialRecognitionBinding implements a_2 {
    /**
     * The inflated layout root; final, and returned by both getRoot and getScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    private LinearLayout containerFacialRecognitionResults;

    /**
     * Plain View children such as this one are never cast, so inflate requires only a non-null
     * result for the id, not a particular class.
     */
    @NonNull
    private View corner1;

    @NonNull
    private View corner2;

    @NonNull
    private View horizontalLine;

    /**
     * Public and final: a caller can set images or text on it but cannot replace the reference
     * after inflate.
     */
    @NonNull
    public final RoundedCornersFixedWidthSquareImage ivIdPhoto;

    @NonNull
    public final ImageView ivOverallStatus;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage ivSelfie;

    @NonNull
    public final PropertyViewBold pvUserAlreadyInDatabase;

    @NonNull
    private IncodeTextView title;

    @NonNull
    private IncodeTextView tvLabelIdPhoto;

    @NonNull
    public final IncodeTextView tvLabelMatchingResults;

    @NonNull
    private IncodeTextView tvLabelSelfie;

    @NonNull
    public final IncodeTextView tvOverallStatus;

    @NonNull
    public final IncodeTextView txtCardUnknown;

    @NonNull
    private View verticalLine1;

    @NonNull
    private View verticalLine2;

    /**
     * Private; called only from inflate after every argument has passed its null check, which is
     * what makes the NonNull annotations hold.
     */
    private OnboardSdkResultsFragmentFacialRecognitionBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout containerFacialRecognitionResults, @NonNull View corner1, @NonNull View corner2,
            @NonNull View horizontalLine, @NonNull RoundedCornersFixedWidthSquareImage ivIdPhoto,
            @NonNull ImageView ivOverallStatus, @NonNull RoundedCornersFixedWidthSquareImage ivSelfie,
            @NonNull PropertyViewBold pvUserAlreadyInDatabase, @NonNull IncodeTextView title,
            @NonNull IncodeTextView tvLabelIdPhoto, @NonNull IncodeTextView tvLabelMatchingResults,
            @NonNull IncodeTextView tvLabelSelfie, @NonNull IncodeTextView tvOverallStatus,
            @NonNull IncodeTextView txtCardUnknown, @NonNull View verticalLine1, @NonNull View verticalLine2) {
        this.rootView = rootView;
        this.containerFacialRecognitionResults = containerFacialRecognitionResults;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.horizontalLine = horizontalLine;
        this.ivIdPhoto = ivIdPhoto;
        this.ivOverallStatus = ivOverallStatus;
        this.ivSelfie = ivSelfie;
        this.pvUserAlreadyInDatabase = pvUserAlreadyInDatabase;
        this.title = title;
        this.tvLabelIdPhoto = tvLabelIdPhoto;
        this.tvLabelMatchingResults = tvLabelMatchingResults;
        this.tvLabelSelfie = tvLabelSelfie;
        this.tvOverallStatus = tvOverallStatus;
        this.txtCardUnknown = txtCardUnknown;
        this.verticalLine1 = verticalLine1;
        this.verticalLine2 = verticalLine2;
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

    /**
     * Precondition: the layout's root element must be a NestedScrollView and contain all sixteen
     * ids with the cast types, otherwise inflate throws.
     */
    @NonNull
    public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // getRoot to a container itself; the annotation allows a null parent.
        View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition, parent, false);
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id = R.id.containerFacialRecognitionResults;
        LinearLayout containerFacialRecognitionResults = (LinearLayout) e_2.V(id, rootView);
        // Nesting means each later lookup runs only if every earlier one returned non-null, so the
        // reported id is always the first missing one in this order.
        if (containerFacialRecognitionResults != null) {
            id = R.id.corner1;
            View corner1 = e_2.V(id, rootView);
            if (corner1 != null) {
                id = R.id.corner2;
                View corner2 = e_2.V(id, rootView);
                if (corner2 != null) {
                    id = R.id.horizontalLine;
                    View horizontalLine = e_2.V(id, rootView);
                    if (horizontalLine != null) {
                        id = R.id.ivIdPhoto;
                        // A custom view class; if the id exists but belongs to a different class,
                        // ClassCastException is thrown here rather than the missing-view error.
                        RoundedCornersFixedWidthSquareImage ivIdPhoto = (RoundedCornersFixedWidthSquareImage) e_2.V(id, rootView);
                        if (ivIdPhoto != null) {
                            id = R.id.ivOverallStatus;
                            ImageView ivOverallStatus = (ImageView) e_2.V(id, rootView);
                            if (ivOverallStatus != null) {
                                id = R.id.ivSelfie;
                                RoundedCornersFixedWidthSquareImage ivSelfie = (RoundedCornersFixedWidthSquareImage) e_2.V(
                                    id, rootView);
                                if (ivSelfie != null) {
                                    id = R.id.pvUserAlreadyInDatabase;
                                    PropertyViewBold pvUserAlreadyInDatabase = (PropertyViewBold) e_2.V(id, rootView);
                                    if (pvUserAlreadyInDatabase != null) {
                                        id = R.id.title;
                                        IncodeTextView title = (IncodeTextView) e_2.V(id, rootView);
                                        if (title != null) {
                                            id = R.id.tvLabelIdPhoto;
                                            IncodeTextView tvLabelIdPhoto = (IncodeTextView) e_2.V(id, rootView);
                                            if (tvLabelIdPhoto != null) {
                                                id = R.id.tvLabelMatchingResults;
                                                IncodeTextView tvLabelMatchingResults = (IncodeTextView) e_2.V(id, rootView);
                                                if (tvLabelMatchingResults != null) {
                                                    id = R.id.tvLabelSelfie;
                                                    IncodeTextView tvLabelSelfie = (IncodeTextView) e_2.V(id,
                                                        rootView);
                                                    if (tvLabelSelfie != null) {
                                                        id = R.id.tvOverallStatus;
                                                        IncodeTextView tvOverallStatus = (IncodeTextView) e_2.V(id, rootView);
                                                        if (tvOverallStatus != null) {
                                                            id = R.id.txtCardUnknown;
                                                            IncodeTextView txtCardUnknown = (IncodeTextView) e_2.V(id, rootView);
                                                            if (txtCardUnknown != null) {
                                                                id = R.id.verticalLine1;
                                                                // verticalLine1 and verticalLine2 are the last two
                                                                // lookups; a missing verticalLine2 is reported only
                                                                // after fifteen successful ones.
                                                                View verticalLine1 = e_2.V(id, rootView);
                                                                if (verticalLine1 != null) {
                                                                    id = R.id.verticalLine2;
                                                                    View verticalLine2 = e_2.V(id, rootView);
                                                                    if (verticalLine2 != null) {
                                                                        // The root cast happens only here, after all
                                                                        // children are found, so a wrong root class surfaces
                                                                        // as ClassCastException only for a layout that is
                                                                        // otherwise complete.
                                                                        return new OnboardSdkResultsFragmentFacialRecognitionBinding((NestedScrollView) rootView, containerFacialRecognitionResults, corner1, corner2, horizontalLine, ivIdPhoto, ivOverallStatus, ivSelfie, pvUserAlreadyInDatabase, title, tvLabelIdPhoto, tvLabelMatchingResults, tvLabelSelfie, tvOverallStatus, txtCardUnknown, verticalLine1, verticalLine2);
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
        // Example: if title is missing, id holds R.id.title, the lookups for tvLabelIdPhoto
        // through verticalLine2 never run, and the message names title's resource; the inflated
        // tree is dropped and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so the failure reaches the caller of inflate without any declared
        // throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
