/*
 * Dagger factory for VideoUploadPresenter. It holds providers for the repository and the view, and
 * on each get it takes one value from each and constructs a new presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import jq.c_2;

public final class VideoUploadPresenter_Factory implements c_2<VideoUploadPresenter> {
    private final ku.a_2<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final ku.a_2<VideoUploadContract.View> viewProvider;

    public VideoUploadPresenter_Factory(ku.a_2<IncodeWelcomeRepository> dependencyProvider, ku.a_2<VideoUploadContract.View> dependencyProvider2) {
        this.incodeWelcomeRepositoryProvider = dependencyProvider;
        this.viewProvider = dependencyProvider2;
    }

    public static VideoUploadPresenter_Factory create(ku.a_2<IncodeWelcomeRepository> dependencyProvider, ku.a_2<VideoUploadContract.View> dependencyProvider2) {
        return new VideoUploadPresenter_Factory(dependencyProvider, dependencyProvider2);
    }

    /**
     * Callers that already hold both dependencies can build a presenter here without going through
     * providers. The argument order, repository then view, matches the presenter constructor.
     */
    public static VideoUploadPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, VideoUploadContract.View view) {
        return new VideoUploadPresenter(incodeWelcomeRepository, view);
    }

    @Override // jq.c_2
    public VideoUploadPresenter get() {
        // The repository provider is queried before the view provider, and each call yields a new
        // VideoUploadPresenter because nothing is cached in this factory.
        return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }
}
