/*
 * Routes a click to one of two static handlers on ReviewPhotoActivity, chosen by the kind fixed at
 * construction.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import android.view.View;

public final class ReviewPhotoClickListener implements View.OnClickListener {
    // Selects which click handler of the activity runs.
    public final int kind;
    public final ReviewPhotoActivity activity;

    public ReviewPhotoClickListener(ReviewPhotoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ReviewPhotoActivity activity = this.activity;
        // Kind 0 runs the retake handler; any other value, such as 1, runs the continue handler.
        switch (kind) {
            case 0:
                ReviewPhotoActivity.onRetakeClick(activity, view);
                return;
            default:
                ReviewPhotoActivity.onContinueClick(activity, view);
                return;
        }
    }
}
