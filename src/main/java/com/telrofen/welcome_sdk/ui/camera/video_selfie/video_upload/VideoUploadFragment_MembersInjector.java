/*
 * Dagger members injector for VideoUploadFragment. It holds a VideoUploadPresenter provider, and
 * on each injectMembers call it takes one instance from that provider and assigns it to the
 * fragment's mPresenter field.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.MembersInjector;

public final class VideoUploadFragment_MembersInjector implements MembersInjector<VideoUploadFragment> {
    private final ku.a_2<VideoUploadPresenter> mPresenterProvider;

    public VideoUploadFragment_MembersInjector(ku.a_2<VideoUploadPresenter> dependencyProvider) {
        this.mPresenterProvider = dependencyProvider;
    }

    public static MembersInjector<VideoUploadFragment> create(ku.a_2<VideoUploadPresenter> dependencyProvider) {
        return new VideoUploadFragment_MembersInjector(dependencyProvider);
    }

    public void injectMembers(VideoUploadFragment videoUploadFragment) {
        // get is called once per injection, so whether repeated injections share a presenter
        // depends on how the provider is scoped.
        injectMPresenter(videoUploadFragment, this.mPresenterProvider.get());
    }

    /**
     * The direct field assignment requires mPresenter to be accessible from this package.
     */
    public static void injectMPresenter(VideoUploadFragment videoUploadFragment, VideoUploadPresenter videoUploadPresenter) {
        videoUploadFragment.mPresenter = videoUploadPresenter;
    }
}
