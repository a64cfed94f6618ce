/*
 * Binds the selfie result screen's layout to typed view references. inflateSelfieResult inflates
 * the layout with no parent and looks up twenty-nine child views by id in a fixed order. Each
 * lookup runs only if the one before it returned non-null. When every view is found, the root and
 * all of them go to the private constructor. When any lookup returns null, the chain stops and a
 * NullPointerException names the id that was not found. After construction the object only hands
 * out what it stored: the public view fields, and the root through getRootLayout and getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

/**
 * Instances come only from inflateSelfieResult, because the constructor is private. Every
 * reference is set once during construction. The six private view fields are also assigned only
 * there, so nothing in this class replaces a view after inflation.
 */
public final class OnboardSdkActivitySelfieResultBinding implements RootViewProvider {
    /**
     * Root of the inflated layout. It must be a ConstraintLayout, because inflateSelfieResult
     * casts the inflated view to that type before passing it in. Both getRootLayout and getRoot
     * return this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every view field below, this holds the view that inflateSelfieResult found under the id
     * of the same name. A layout without that id never produces a binding, so the NonNull marking
     * holds for every instance that exists.
     */
    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final IncodeTextView bottomHeader;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage bottomPhoto;

    @NonNull
    public final ImageView bottomResultMark;

    @NonNull
    public final IncodeTextView bottomUnknown;

    @NonNull
    public final ConstraintLayout containerMatchingImages;

    /**
     * A ConstraintLayout Group, not a container: ConstraintLayout applies the group's visibility
     * changes to the views it references. Hiding or showing this one therefore affects those
     * views, even though they are not its children.
     */
    @NonNull
    public final Group containerUserAlreadyExists;

    /**
     * The guideline fields, like ivLogoTop and userAlreadyExistsText, are private and not final,
     * yet are assigned only in the constructor. Their lookups still must succeed, so removing any
     * of these ids from the layout makes inflation throw even though callers never read the field.
     */
    @NonNull
    private Guideline guidelineH93;

    @NonNull
    private Guideline guidelineV25;

    @NonNull
    private Guideline guidelineV50;

    @NonNull
    private Guideline guidelineV75;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final IncodeTextView leftHeader;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage leftPhoto;

    @NonNull
    public final IncodeTextView leftUnknown;

    @NonNull
    public final LinearLayout progressBarContainer;

    @NonNull
    public final IncodeTextView progressText;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final IncodeTextView rightHeader;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage rightPhoto;

    @NonNull
    public final ImageView rightResultMark;

    @NonNull
    public final IncodeTextView rightUnknown;

    @NonNull
    public final IncodeTextView spoofWarning;

    @NonNull
    public final LinearLayout spoofWarningContainer;

    @NonNull
    public final ImageView submitOnlyState;

    @NonNull
    public final IncodeTextView topHeader;

    @NonNull
    public final ImageView userAlreadyExistsBalloon;

    @NonNull
    private IncodeTextView userAlreadyExistsText;

    /**
     * Takes its arguments by position, and this order must match the single call in
     * inflateSelfieResult. Many parameters share a type (several text views, image views, linear
     * layouts, the square images), so swapping two of them still compiles but binds a field to the
     * wrong view. Add or reorder parameters and call arguments together.
     */
    private OnboardSdkActivitySelfieResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomContainer, @NonNull IncodeTextView bottomHeader,
            @NonNull RoundedCornersFixedWidthSquareImage bottomPhoto, @NonNull ImageView bottomResultMark,
            @NonNull IncodeTextView bottomUnknown, @NonNull ConstraintLayout containerMatchingImages,
            @NonNull Group containerUserAlreadyExists, @NonNull Guideline guidelineH93,
            @NonNull Guideline guidelineV25, @NonNull Guideline guidelineV50, @NonNull Guideline guidelineV75,
            @NonNull ImageView ivLogoTop, @NonNull LinearLayout leftContainer,
            @NonNull IncodeTextView leftHeader, @NonNull RoundedCornersFixedWidthSquareImage leftPhoto,
            @NonNull IncodeTextView leftUnknown, @NonNull LinearLayout progressBarContainer,
            @NonNull IncodeTextView progressText, @NonNull LinearLayout rightContainer,
            @NonNull IncodeTextView rightHeader, @NonNull RoundedCornersFixedWidthSquareImage rightPhoto,
            @NonNull ImageView rightResultMark, @NonNull IncodeTextView rightUnknown,
            @NonNull IncodeTextView spoofWarning, @NonNull LinearLayout spoofWarningContainer,
            @NonNull ImageView submitOnlyState, @NonNull IncodeTextView topHeader,
            @NonNull ImageView userAlreadyExistsBalloon, @NonNull IncodeTextView userAlreadyExistsText) {
        // Plain field stores with no checks; non-null values are guaranteed only because the sole
        // caller returns early on any null lookup.
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomHeader = bottomHeader;
        this.bottomPhoto = bottomPhoto;
        this.bottomResultMark = bottomResultMark;
        this.bottomUnknown = bottomUnknown;
        this.containerMatchingImages = containerMatchingImages;
        this.containerUserAlreadyExists = containerUserAlreadyExists;
        this.guidelineH93 = guidelineH93;
        this.guidelineV25 = guidelineV25;
        this.guidelineV50 = guidelineV50;
        this.guidelineV75 = guidelineV75;
        this.ivLogoTop = ivLogoTop;
        this.leftContainer = leftContainer;
        this.leftHeader = leftHeader;
        this.leftPhoto = leftPhoto;
        this.leftUnknown = leftUnknown;
        this.progressBarContainer = progressBarContainer;
        this.progressText = progressText;
        this.rightContainer = rightContainer;
        this.rightHeader = rightHeader;
        this.rightPhoto = rightPhoto;
        this.rightResultMark = rightResultMark;
        this.rightUnknown = rightUnknown;
        this.spoofWarning = spoofWarning;
        this.spoofWarningContainer = spoofWarningContainer;
        this.submitOnlyState = submitOnlyState;
        this.topHeader = topHeader;
        this.userAlreadyExistsBalloon = userAlreadyExistsBalloon;
        this.userAlreadyExistsText = userAlreadyExistsText;
    }

    /**
     * Returns the root typed as ConstraintLayout, for callers that need its layout-specific API.
     * It is the same instance getRoot returns.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Implements the RootViewProvider method by returning the root widened to View, so code that
     * only knows the interface can still attach the screen.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Factory and the only way to obtain a binding. It inflates, verifies and casts each required
     * child, then builds the object. The result is not attached to any parent, so the caller must
     * add getRoot to the window or a container itself. Every call inflates a fresh view tree;
     * nothing is cached between calls.
     */
    @NonNull
    public static OnboardSdkActivitySelfieResultBinding inflateSelfieResult(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root view unattached. No
        // parent layout params are applied here, and the caller decides where the tree goes.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_activity_selfie_result, null, false);
        // viewId always holds the id currently being looked up. The final throw reads it, so it
        // must be updated before each lookup, not after.
        int viewId = R.id.bottomContainer;
        // Each cast assumes the view under that id has the expected class. A view of another class
        // throws ClassCastException here rather than the missing-view exception below.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(viewId, inflate);
        // The checks run strictly in this order and stop at the first missing view. If both
        // bottomPhoto and leftHeader were absent, only bottomPhoto would be reported, because
        // viewId still holds R.id.bottomPhoto when control falls out to the throw.
        if (linearLayout != null) {
            viewId = R.id.bottomHeader;
            IncodeTextView incodeTextView = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
            if (incodeTextView != null) {
                viewId = R.id.bottomPhoto;
                RoundedCornersFixedWidthSquareImage roundedCornersFixedWidthSquareImage = (RoundedCornersFixedWidthSquareImage) ViewFinder.findChildViewById(viewId, inflate);
                if (roundedCornersFixedWidthSquareImage != null) {
                    viewId = R.id.bottomResultMark;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                    if (imageView != null) {
                        viewId = R.id.bottomUnknown;
                        IncodeTextView incodeTextView2 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                        if (incodeTextView2 != null) {
                            viewId = R.id.containerMatchingImages;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(viewId, inflate);
                            if (constraintLayout != null) {
                                viewId = R.id.containerUserAlreadyExists;
                                // The Group is looked up and null-checked like any ordinary view,
                                // so the layout must declare it with this id.
                                Group group = (Group) ViewFinder.findChildViewById(viewId, inflate);
                                if (group != null) {
                                    viewId = R.id.guidelineH93;
                                    // Guidelines are required the same way as visible views. One
                                    // absent from the layout sends control to the throw with
                                    // viewId set to that guideline's id.
                                    Guideline guideline = (Guideline) ViewFinder.findChildViewById(viewId, inflate);
                                    if (guideline != null) {
                                        viewId = R.id.guidelineV25;
                                        Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(viewId, inflate);
                                        if (guideline2 != null) {
                                            viewId = R.id.guidelineV50;
                                            Guideline guideline3 = (Guideline) ViewFinder.findChildViewById(viewId, inflate);
                                            if (guideline3 != null) {
                                                viewId = R.id.guidelineV75;
                                                Guideline guideline4 = (Guideline) ViewFinder.findChildViewById(viewId, inflate);
                                                if (guideline4 != null) {
                                                    viewId = R.id.ivLogoTop;
                                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                                                    if (imageView2 != null) {
                                                        viewId = R.id.leftContainer;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(viewId, inflate);
                                                        if (linearLayout2 != null) {
                                                            viewId = R.id.leftHeader;
                                                            IncodeTextView incodeTextView3 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                                                            if (incodeTextView3 != null) {
                                                                viewId = R.id.leftPhoto;
                                                                RoundedCornersFixedWidthSquareImage roundedCornersFixedWidthSquareImage2 = (RoundedCornersFixedWidthSquareImage) ViewFinder.findChildViewById(viewId, inflate);
                                                                if (roundedCornersFixedWidthSquareImage2 != null) {
                                                                    viewId = R.id.leftUnknown;
                                                                    IncodeTextView incodeTextView4 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                                                                    if (incodeTextView4 != null) {
                                                                        // From here the lookups move to the progress,
                                                                        // right-hand, warning and header views. Each one
                                                                        // adds a further nesting level, so adding a view
                                                                        // means adding its own if-block at the matching
                                                                        // depth and its argument at the matching constructor
                                                                        // position.
                                                                        viewId = R.id.progressBarContainer;
                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(viewId, inflate);
                                                                        if (linearLayout3 != null) {
                                                                            viewId = R.id.progressText;
                                                                            IncodeTextView incodeTextView5 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                                                                            if (incodeTextView5 != null) {
                                                                                viewId = R.id.rightContainer;
                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(viewId, inflate);
                                                                                if (linearLayout4 != null) {
                                                                                    viewId = R.id.rightHeader;
                                                                                    IncodeTextView incodeTextView6 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                                                                                    if (incodeTextView6 != null) {
                                                                                        viewId = R.id.rightPhoto;
                                                                                        RoundedCornersFixedWidthSquareImage roundedCornersFixedWidthSquareImage3 = (RoundedCornersFixedWidthSquareImage) ViewFinder.findChildViewById(viewId, inflate);
                                                                                        if (roundedCornersFixedWidthSquareImage3 != null) {
                                                                                            viewId = R.id.rightResultMark;
                                                                                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                                                                                            if (imageView3 != null) {
                                                                                                viewId = R.id.rightUnknown;
                                                                                                IncodeTextView incodeTextView7 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                                                                                                if (incodeTextView7 != null) {
                                                                                                    viewId = R.id.spoofWarning;
                                                                                                    IncodeTextView incodeTextView8 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                                                                                                    if (incodeTextView8 != null) {
                                                                                                        viewId = R.id.spoofWarningContainer;
                                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(viewId, inflate);
                                                                                                        if (linearLayout5 != null) {
                                                                                                            viewId = R.id.submitOnlyState;
                                                                                                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                                                                                                            if (imageView4 != null) {
                                                                                                                viewId = R.id.topHeader;
                                                                                                                IncodeTextView incodeTextView9 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                                                                                                                if (incodeTextView9 != null) {
                                                                                                                    viewId = R.id.userAlreadyExistsBalloon;
                                                                                                                    ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                                                                                                                    if (imageView5 != null) {
                                                                                                                        viewId = R.id.userAlreadyExistsText;
                                                                                                                        // Last lookup: reaching the return below means all
                                                                                                                        // twenty-nine ids resolved to views of the expected
                                                                                                                        // classes.
                                                                                                                        IncodeTextView incodeTextView10 = (IncodeTextView) ViewFinder.findChildViewById(viewId, inflate);
                                                                                                                        if (incodeTextView10 != null) {
                                                                                                                            // The arguments follow the constructor's parameter
                                                                                                                            // order, starting with the root cast to
                                                                                                                            // ConstraintLayout. That cast throws
                                                                                                                            // ClassCastException if the layout's root element is
                                                                                                                            // of another class.
                                                                                                                            return new OnboardSdkActivitySelfieResultBinding((ConstraintLayout) inflate, linearLayout, incodeTextView, roundedCornersFixedWidthSquareImage, imageView, incodeTextView2, constraintLayout, group, guideline, guideline2, guideline3, guideline4, imageView2, linearLayout2, incodeTextView3, roundedCornersFixedWidthSquareImage2, incodeTextView4, linearLayout3, incodeTextView5, linearLayout4, incodeTextView6, roundedCornersFixedWidthSquareImage3, imageView3, incodeTextView7, incodeTextView8, linearLayout5, imageView4, incodeTextView9, imageView5, incodeTextView10);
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
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its full resource name, in the form package:type/entry, so the message names the id that
        // was not found rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
