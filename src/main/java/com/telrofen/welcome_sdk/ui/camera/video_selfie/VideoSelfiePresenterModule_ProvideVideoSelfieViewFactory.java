/*
 * Supplies the VideoSelfieContract.View that a VideoSelfiePresenterModule provides, as a Provider2
 * for dagger. get() delegates to getView(), which passes the stored module to the static
 * provideVideoSelfieView(). That method asks the module for the view and rejects a null result
 * through Preconditions.checkNotNull. No view is cached, so each get() asks the module again.
 * Every method also updates the shared static counters.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.Preconditions;
import inject.Provider2;

public final class VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory
implements Provider2 {
    private final VideoSelfiePresenterModule module;
    // Call counters; the odd/even checks below lead to paths that throw.
    private static int counterC;
    private static int counterD;

    static {
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterD = 1;
    }

    @Override
    public final Object get() {
        // While counterC still holds its default 0, i is 69, which is odd, so the first call takes
        // the branch that returns the view.
        int i = VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterC + 69;
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterD = i % 128;
        if ((i % 2) == 0) {
            this.getView();
            throw null;
        }

        return this.getView();
    }

    public final VideoSelfieContract.View getView() {
        int i = VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterD + 93;
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterC = i % 128;
        if ((i % 2) != 0) {
            VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.provideVideoSelfieView(this.module);
            throw null;
        }

        VideoSelfieContract.View view = VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.provideVideoSelfieView(this.module);
        int i2 = VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterD + 91;
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterC = i2 % 128;
        if ((i2 % 2) != 0) {
            throw null;
        }

        return view;
    }

    public VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(VideoSelfiePresenterModule module) {
        super();
        this.module = module;
    }

    /**
     * Only stores the module; the module is not asked for anything until get() runs.
     */
    public static VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory create(VideoSelfiePresenterModule module) {
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory factory = new VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(module);
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterD = (VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterC + 99) % 128;
        return factory;
    }

    /**
     * Can be used without a factory instance, but the module must be non-null or the call throws
     * NullPointerException.
     */
    public static VideoSelfieContract.View provideVideoSelfieView(VideoSelfiePresenterModule module) {
        int i = VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterD + 31;
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterC = i % 128;
        int parity = i % 2;
        VideoSelfieContract.View view = module.provideVideoSelfieView();
        // A module that returns null makes this throw NullPointerException before the view reaches
        // any consumer.
        Preconditions.checkNotNull(view);
        if (parity != 0) {
            throw null;
        }

        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterC = (VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.counterD + 11) % 128;
        return view;
    }
}
