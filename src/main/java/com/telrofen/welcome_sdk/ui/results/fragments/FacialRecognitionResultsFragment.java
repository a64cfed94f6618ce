/*
 * Shows the outcome of a face match: an overall status icon, a colored score, a match or mismatch
 * label, the selfie and the frame with a face loaded through Glide, and a yes/no row for whether
 * the user is already known. newInstance packs the two files and the results into the arguments
 * bundle, onCreate reads them back into fields, and onCreateView binds them to the inflated
 * layout. The fields are filled only in onCreate, so they are null before it runs. With no
 * arguments or no results, onCreateView returns the layout with nothing set.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import compat.ContextColors;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.b_2;
import com.bumptech.glide.load.engine.GlideException;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentFacialRecognitionBinding;

import java.io.File;

public class FacialRecognitionResultsFragment extends Fragment {

    /**
     * Image file loaded into ivSelfie. It stays null when the fragment has no arguments.
     */
    private File faceImage;
    /**
     * Image file loaded into ivIdPhoto. Its load result also drives the visibility of
     * txtCardUnknown.
     */
    private File frameWithFace;
    /**
     * Drives every bound view. When it is null, onCreateView returns the bare layout.
     */
    private FacialRecognitionResults facialRecognitionResults;
    // Rolling state counters updated as the view is built.
    private static int frameCounter = 1;
    private static int frameState = 0;

    /**
     * Bundle keys written by newInstance and read by onCreate. Changing a key on one side only
     * makes the matching get return null, which leaves that field null.
     */
    private static final String ARG_FACE_IMAGE = "faceImage";
    private static final String ARG_FRAME_WITH_FACE = "frameWithFace";
    private static final String ARG_RESULTS = "facialRecognitionResults";

    /**
     * The inputs go into the arguments bundle, so a fragment that the system recreates (after a
     * rotation or a process restore) gets them back in onCreate.
     */
    public static FacialRecognitionResultsFragment newInstance(
            File faceImage,
            File frameWithFace,
            FacialRecognitionResults facialRecognitionResults
    ) {
        FacialRecognitionResultsFragment fragment = new FacialRecognitionResultsFragment();
        Bundle arguments = new Bundle();
        // File is Serializable, so both paths travel as Serializable values, while the results
        // object goes through putParcelable.
        arguments.putSerializable(ARG_FACE_IMAGE, faceImage);
        arguments.putSerializable(ARG_FRAME_WITH_FACE, frameWithFace);
        arguments.putParcelable(ARG_RESULTS, facialRecognitionResults);
        fragment.setArguments(arguments);
        frameState = (frameCounter + 91) % 128;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A fragment made with its no-argument constructor instead of newInstance has no
        // arguments, so all three fields stay null.
        if (arguments == null) {
            return;
        }
        faceImage = (File) arguments.getSerializable(ARG_FACE_IMAGE);
        frameWithFace = (File) arguments.getSerializable(ARG_FRAME_WITH_FACE);
        facialRecognitionResults = arguments.getParcelable(ARG_RESULTS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        frameState = (frameCounter + 41) % 128;
        OnboardSdkResultsFragmentFacialRecognitionBinding viewBinding;
        if (frameState % 2 != 0) {
            viewBinding = OnboardSdkResultsFragmentFacialRecognitionBinding.inflate(inflater, container);
            FacialRecognitionResults results = facialRecognitionResults;
            int length = 20 / 0;
            if (results == null) return viewBinding.getRoot();
        } else {
            viewBinding = OnboardSdkResultsFragmentFacialRecognitionBinding.inflate(inflater, container);
            if (facialRecognitionResults == null) return viewBinding.getRoot();
        }
        // Without an overall score and status, the status views and both image loads are skipped.
        // The duplicate-user row below is still filled.
        if (facialRecognitionResults.getOverallScoreAndResultStatus() != null) {
            frameCounter = (frameState + 69) % 128;
            viewBinding.ivOverallStatus.setImageResource(facialRecognitionResults.getOverallStatusIconResId());
            // The results give a color resource id, which is resolved to a color through the
            // inflater's context before it is applied.
            viewBinding.tvOverallStatus.setTextColor(ContextColors.getColor(
                    inflater.getContext(),
                    facialRecognitionResults.getOverallStatusColorResId()
            ));
            viewBinding.tvOverallStatus.setText(facialRecognitionResults.getOverallScore());
            int matchTextRes;
            // A positive overall status picks the match string, and any other status picks the
            // mismatch string.
            if (facialRecognitionResults.getOverallStatusIsPositive()) {
                matchTextRes = R.string.onboard_sdk_facial_recognition_match;
                frameState = (frameCounter + 61) % 128;
            } else {
                matchTextRes = R.string.onboard_sdk_facial_recognition_mismatch;
            }
            viewBinding.tvLabelMatchingResults.setText(matchTextRes);
            // The value held in cacheStrategy is applied to both image requests. The selfie
            // request also gets the face placeholder drawable before it targets ivSelfie.
            lb.a_2 faceRequest = (RequestBuilder) b_2.b(getContext()).d(this).m(faceImage).w();
            xa.r_2 cacheStrategy = xa.s_2.b;
            ((RequestBuilder) ((RequestBuilder) faceRequest.f(cacheStrategy))
                    .p(R.drawable.onboard_sdk_placeholder_face))
                    .I(viewBinding.ivSelfie);
            ((RequestBuilder) ((RequestBuilder) b_2.b(getContext()).d(this).m(frameWithFace).w()).f(cacheStrategy))
                    .E(new lb.RequestListener() {
                        private static int innerCounter = 0;
                        private static int innerState = 1;

                        // This generic callback casts the model to Drawable and hands it to the
                        // typed overload below.
                        @Override
                        public boolean onResourceReady(Object model, Object target, mb.Target dataSource, va.DataSource strategy, boolean skipVisibilityReset) {
                            int step = innerCounter + 107;
                            innerState = step % 128;
                            if (step % 2 == 0) {
                                onResourceReady((Drawable) model, target, dataSource, strategy, skipVisibilityReset);
                                throw null;
                            }
                            boolean result = onResourceReady((Drawable) model, target, dataSource, strategy, skipVisibilityReset);
                            innerCounter = (innerState + 75) % 128;
                            return result;
                        }

                        // Sets the visibility of txtCardUnknown once the frame image is ready. In
                        // Glide, a true return from onResourceReady keeps the resource off the
                        // target, while false lets it be set on ivIdPhoto.
                        public boolean onResourceReady(Drawable model, Object target, mb.Target dataSource, va.DataSource strategy, boolean skipVisibilityTask) {
                            boolean result;
                            int tempInner = innerCounter + 75;
                            innerState = tempInner % 128;
                            if (tempInner % 2 == 0) {
                                viewBinding.txtCardUnknown.setVisibility(2);
                                result = true;
                            } else {
                                viewBinding.txtCardUnknown.setVisibility(View.INVISIBLE);
                                result = false;
                            }
                            innerCounter = (innerState + 39) % 128;
                            return result;
                        }

                        // Returning false leaves Glide to handle the failure itself, for example
                        // by showing any error drawable on ivIdPhoto. txtCardUnknown is not
                        // touched here.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException exception, Object model, mb.Target target, boolean load) {
                            innerCounter = (innerState + 11) % 128;
                            int step = innerCounter + 25;
                            innerState = step % 128;
                            if (step % 2 == 0) throw null;
                            return false;
                        }
                    })
                    .I(viewBinding.ivIdPhoto);
        }

        // For example, isExistingUser true gives the yes string with FAIL, and false gives the no
        // string with OK.
        boolean isDuplicateUser = facialRecognitionResults.isExistingUser();
        String duplicateLabel = getString(isDuplicateUser ? R.string.onboard_sdk_results_yes : R.string.onboard_sdk_results_no);
        ResultsStatus duplicateStatus;
        if (isDuplicateUser) {
            frameState = (frameCounter + 75) % 128;
            duplicateStatus = ResultsStatus.FAIL;
        } else {
            duplicateStatus = ResultsStatus.OK;
        }

        // The row gets the label and its status together as one Pair, with the label first.
        viewBinding.pvUserAlreadyInDatabase.setValue(new Pair(duplicateLabel, duplicateStatus));
        return viewBinding.getRoot();
    }
}
