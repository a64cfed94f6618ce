package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.internal.Preconditions;

/**
 * Supplies the review-photo view from the stored ReviewPhotoPresenterModule: get calls getView,
 * which calls the static provideIdValidationView, which asks the module and checks the result.
 * Because the module returns the view it was built with, repeated calls yield that same view
 * object. Both static counters are shared across instances and stay in 0 to 127 through modulo
 * 128.
 */
public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory implements jq.c_2 {
    private static int cancelState;
    private static int hintState = 1;
    private final ReviewPhotoPresenterModule module;

    @Override
    public final Object get() {
        hintState = (cancelState + 49) % 128;
        ReviewPhotoContract.View view = getView();
        hintState = (cancelState + 29) % 128;
        return view;
    }

    public final ReviewPhotoContract.View getView() {
        cancelState = (hintState + 119) % 128;
        ReviewPhotoContract.View provideIdValidationView = provideIdValidationView(this.module);
        int i = cancelState + 117;
        hintState = i % 128;
        if (i % 2 == 0) {
            int i2 = 42 / 0;
        }
        return provideIdValidationView;
    }

    /**
     * Stores the module only; the view is not read until get runs.
     */
    public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(ReviewPhotoPresenterModule reviewPhotoPresenterModule) {
        this.module = reviewPhotoPresenterModule;
    }

    public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(ReviewPhotoPresenterModule reviewPhotoPresenterModule) {
        ReviewPhotoPresenterModule_ProvideIdValidationViewFactory reviewPhotoPresenterModule_ProvideIdValidationViewFactory = new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(reviewPhotoPresenterModule);
        cancelState = (hintState + 51) % 128;
        return reviewPhotoPresenterModule_ProvideIdValidationViewFactory;
    }

    /**
     * checkNotNull turns a null from the module, as when it was built with a null view, into a
     * NullPointerException here rather than inside the presenter.
     */
    public static ReviewPhotoContract.View provideIdValidationView(ReviewPhotoPresenterModule reviewPhotoPresenterModule) {
        cancelState = (hintState + 49) % 128;
        ReviewPhotoContract.View provideIdValidationView = reviewPhotoPresenterModule.provideIdValidationView();
        Preconditions.checkNotNull(provideIdValidationView);
        int i = hintState + 59;
        cancelState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return provideIdValidationView;
    }
}
