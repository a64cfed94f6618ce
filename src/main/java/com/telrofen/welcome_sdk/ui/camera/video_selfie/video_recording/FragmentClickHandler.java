/*
 * Routes a click to one of five static VideoRecordingFragment handlers, chosen by the variant
 * fixed at construction, and passes the stored fragment and the View that was clicked.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.view.View;

public final class FragmentClickHandler implements View.OnClickListener {
    // Selects which fragment click handler this instance calls.
    public final int variant;
    /**
     * This fragment is fixed at construction and goes to every handler call; it is not
     * null-checked here.
     */
    public final VideoRecordingFragment fragment;

    public FragmentClickHandler(VideoRecordingFragment videoRecordingFragment, int variant) {
        this.variant = variant;
        this.fragment = videoRecordingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                VideoRecordingFragment.handleClick(this.fragment, view);
                return;
            case 1:
                VideoRecordingFragment.handleViewClick(this.fragment, view);
                return;
            case 2:
                VideoRecordingFragment.handleButtonClick(this.fragment, view);
                return;
            case 3:
                VideoRecordingFragment.handleActionClick(this.fragment, view);
                return;
            default:
                // Variants 0 to 3 each have their own handler. 4 and every other value, negative
                // ones included, reach handleSecondaryClick.
                VideoRecordingFragment.handleSecondaryClick(this.fragment, view);
                return;
        }
    }
}
