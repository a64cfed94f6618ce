/*
 * Puts a VideoSelfiePresenter into a VideoSelfieActivity's presenter field for dagger. create()
 * wraps a DependencyProvider, and injectMembers asks that provider for a presenter on each call.
 * injectPresenter then does the field assignment, and it can also be called directly with a
 * presenter that is already built. The static counters shared by these methods are rewritten on
 * every call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class VideoSelfieActivity_MembersInjector
implements MembersInjector {
    private final DependencyProvider presenterProvider;
    // Call counters; the odd/even checks below lead to paths that throw.
    private static int counterA;
    private static int counterB;

    static {
        VideoSelfieActivity_MembersInjector.counterB = 1;
    }

    @Override
    public final void injectMembers(Object instance) {
        VideoSelfieActivity_MembersInjector.counterA = (VideoSelfieActivity_MembersInjector.counterB + 11) % 128;
        this.injectMembers(((VideoSelfieActivity) instance));
        VideoSelfieActivity_MembersInjector.counterA = (VideoSelfieActivity_MembersInjector.counterB + 27) % 128;
    }

    public final void injectMembers(VideoSelfieActivity activity) {
        VideoSelfieActivity_MembersInjector.counterB = (VideoSelfieActivity_MembersInjector.counterA + 75) % 128;
        // A new get() is made for each injection, so whether activities share a presenter depends
        // on what the provider returns.
        VideoSelfieActivity_MembersInjector.injectPresenter(activity, (VideoSelfiePresenter) this.presenterProvider.get());
        int i = VideoSelfieActivity_MembersInjector.counterB + 3;
        VideoSelfieActivity_MembersInjector.counterA = i % 128;
        if ((i % 2) != 0) {
            throw null;
        }
    }

    public VideoSelfieActivity_MembersInjector(DependencyProvider presenterProvider) {
        super();
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(DependencyProvider presenterProvider) {
        VideoSelfieActivity_MembersInjector injector = new VideoSelfieActivity_MembersInjector(presenterProvider);
        int i = VideoSelfieActivity_MembersInjector.counterB + 109;
        VideoSelfieActivity_MembersInjector.counterA = i % 128;
        if ((i % 2) != 0) {
            int unused = 30 / 0;
        }

        return injector;
    }

    public static void injectPresenter(VideoSelfieActivity activity, VideoSelfiePresenter presenter) {
        VideoSelfieActivity_MembersInjector.counterB = (VideoSelfieActivity_MembersInjector.counterA + 59) % 128;
        // The activity's presenter field must be visible from this package for this direct
        // assignment to compile.
        activity.presenter = presenter;
        VideoSelfieActivity_MembersInjector.counterB = (VideoSelfieActivity_MembersInjector.counterA + 117) % 128;
    }
}
