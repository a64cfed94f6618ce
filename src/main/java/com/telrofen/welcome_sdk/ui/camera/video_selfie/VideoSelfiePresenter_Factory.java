/*
 * Builds a VideoSelfiePresenter for dagger from a View that a DependencyProvider supplies. get()
 * goes through getPresenter(), which fetches a view from the provider and hands it to
 * newInstance(), the only place here that calls the presenter constructor. Nothing is cached, so
 * each get() produces a separate presenter with a freshly requested view. All methods also advance
 * the shared static counters.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import provider.DependencyProvider;
import inject.Provider2;

public final class VideoSelfiePresenter_Factory
implements Provider2 {
    private final DependencyProvider viewProvider;
    // Call counters; the odd/even checks below lead to paths that throw.
    private static int counterA;
    private static int counterB;

    static {
        VideoSelfiePresenter_Factory.counterA = 1;
    }

    @Override
    public final Object get() {
        // With counterB at its default 0, i is 21, which is odd, so this first check moves on to
        // getPresenter().
        int i = VideoSelfiePresenter_Factory.counterB + 21;
        VideoSelfiePresenter_Factory.counterA = i % 128;
        if ((i % 2) == 0) {
            this.getPresenter();
            throw null;
        }

        VideoSelfiePresenter presenter = this.getPresenter();
        int i2 = VideoSelfiePresenter_Factory.counterA + 33;
        VideoSelfiePresenter_Factory.counterB = i2 % 128;
        if ((i2 % 2) != 0) {
            throw null;
        }

        return presenter;
    }

    public final VideoSelfiePresenter getPresenter() {
        VideoSelfiePresenter_Factory.counterA = (VideoSelfiePresenter_Factory.counterB + 41) % 128;
        // The provider's result is cast to VideoSelfieContract.View; any other type throws
        // ClassCastException here.
        VideoSelfiePresenter presenter = VideoSelfiePresenter_Factory
                .newInstance((VideoSelfieContract.View) this.viewProvider.get());
        int i = VideoSelfiePresenter_Factory.counterA + 51;
        VideoSelfiePresenter_Factory.counterB = i % 128;
        if ((i % 2) != 0) {
            throw null;
        }

        return presenter;
    }

    public VideoSelfiePresenter_Factory(DependencyProvider viewProvider) {
        super();
        this.viewProvider = viewProvider;
    }

    public static VideoSelfiePresenter_Factory create(DependencyProvider viewProvider) {
        VideoSelfiePresenter_Factory factory = new VideoSelfiePresenter_Factory(viewProvider);
        VideoSelfiePresenter_Factory.counterA = (VideoSelfiePresenter_Factory.counterB + 73) % 128;
        return factory;
    }

    /**
     * Builds a presenter from a view already at hand, without going through the provider.
     */
    public static VideoSelfiePresenter newInstance(VideoSelfieContract.View view) {
        VideoSelfiePresenter presenter = new VideoSelfiePresenter(view);
        int i = VideoSelfiePresenter_Factory.counterA + 69;
        VideoSelfiePresenter_Factory.counterB = i % 128;
        if ((i % 2) != 0) {
            int unused = 68 / 0;
        }

        return presenter;
    }
}
