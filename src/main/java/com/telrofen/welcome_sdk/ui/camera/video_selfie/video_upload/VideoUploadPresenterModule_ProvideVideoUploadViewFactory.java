/*
 * Dagger factory for VideoUploadContract.View. Each get asks the module it was built with for a
 * view and returns it after a null check.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.internal.Preconditions;
import jq.c_2;

public final class VideoUploadPresenterModule_ProvideVideoUploadViewFactory implements c_2<VideoUploadContract.View> {
    private final VideoUploadPresenterModule module;

    public VideoUploadPresenterModule_ProvideVideoUploadViewFactory(VideoUploadPresenterModule videoUploadPresenterModule) {
        this.module = videoUploadPresenterModule;
    }

    public static VideoUploadPresenterModule_ProvideVideoUploadViewFactory create(VideoUploadPresenterModule videoUploadPresenterModule) {
        return new VideoUploadPresenterModule_ProvideVideoUploadViewFactory(videoUploadPresenterModule);
    }

    public static VideoUploadContract.View provideVideoUploadView(VideoUploadPresenterModule videoUploadPresenterModule) {
        // The view comes straight from the module with no caching, so any reuse across calls is up
        // to the module's own method.
        VideoUploadContract.View view = videoUploadPresenterModule.provideVideoUploadView();
        // checkNotNull throws NullPointerException when the module returns null, so a null view
        // fails at provision instead of being passed to whatever depends on it.
        Preconditions.checkNotNull(view);
        return view;
    }

    @Override // jq.c_2
    public VideoUploadContract.View get() {
        return provideVideoUploadView(this.module);
    }
}
