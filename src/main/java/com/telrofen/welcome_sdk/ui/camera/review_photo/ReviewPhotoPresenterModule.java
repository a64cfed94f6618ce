/*
 * Holds the review-photo view given at construction and hands that same instance back from
 * provideIdValidationView, wherever a ReviewPhotoContract.View is needed.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

public class ReviewPhotoPresenterModule {
    private static int cancelState = 1;
    private static int streamState;
    private final ReviewPhotoContract.View mView;

    public ReviewPhotoPresenterModule(ReviewPhotoContract.View view) {
        this.mView = view;
    }

    public ReviewPhotoContract.View provideIdValidationView() {
        int i = streamState = (cancelState + 69) % 128;
        ReviewPhotoContract.View view = this.mView;
        cancelState = (i + 105) % 128;
        return view;
    }
}
