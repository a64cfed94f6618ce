/*
 * Supplies a SelfieActivity with its two dependencies through Dagger's MembersInjector interface.
 * The injector holds one provider for a VideoStreamingManager and one for a SelfiePresenter, and
 * injectMembers pulls a value from each and writes it into the activity. The streaming manager is
 * set through CameraActivity_MembersInjector's static helper, and the presenter is set through
 * injectMSelfiePresenter. The static phase and counter fields are shared by every instance and
 * rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import dagger.MembersInjector;
import provider.DependencyProvider;

public final class SelfieActivity_MembersInjector implements MembersInjector {
    private static int phase = 1;
    private static int counter;

    /**
     * Queried on every injection, with the result cast to VideoStreamingManager.
     */
    private final DependencyProvider videoStreamingManagerProvider;

    /**
     * Queried on every injection, with the result cast to SelfiePresenter.
     */
    private final DependencyProvider mSelfiePresenterProvider;

    @Override
    public final void injectMembers(Object obj) {
        int i = counter + 37;
        phase = i % 128;
        int i2 = i % 2;
        // Any object that is not a SelfieActivity fails here with a ClassCastException before any
        // field is written.
        injectMembers((SelfieActivity) obj);
        if (i2 == 0) {
            throw null;
        }
        int i4 = phase + 39;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        int i5 = 3 / 0;
    }

    public final void injectMembers(SelfieActivity selfieActivity) {
        int i = counter + 55;
        phase = i % 128;
        if (i % 2 == 0) {
            CameraActivity_MembersInjector.injectVideoStreamingManager(selfieActivity, (VideoStreamingManager) this.videoStreamingManagerProvider.get());
            injectMSelfiePresenter(selfieActivity, (SelfiePresenter) this.mSelfiePresenterProvider.get());
            throw null;
        }
        // The camera-level streaming manager is injected before the selfie presenter, and both
        // providers are asked again on each call.
        CameraActivity_MembersInjector.injectVideoStreamingManager(selfieActivity, (VideoStreamingManager) this.videoStreamingManagerProvider.get());
        injectMSelfiePresenter(selfieActivity, (SelfiePresenter) this.mSelfiePresenterProvider.get());
    }

    public SelfieActivity_MembersInjector(DependencyProvider videoStreamingManagerProvider, DependencyProvider mSelfiePresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.mSelfiePresenterProvider = mSelfiePresenterProvider;
    }

    /**
     * Static entry point that wraps the two providers in a new injector, in the same order the
     * constructor takes them.
     */
    public static MembersInjector create(DependencyProvider provider, DependencyProvider provider2) {
        SelfieActivity_MembersInjector selfieActivity_MembersInjector = new SelfieActivity_MembersInjector(provider, provider2);
        int i = counter + 115;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return selfieActivity_MembersInjector;
    }

    /**
     * Assigns the activity's presenter field directly, so a null presenter is stored as it is.
     */
    public static void injectMSelfiePresenter(SelfieActivity selfieActivity, SelfiePresenter selfiePresenter) {
        int i = phase + 77;
        counter = i % 128;
        if (i % 2 != 0) {
            selfieActivity.presenter = selfiePresenter;
            throw null;
        }
        selfieActivity.presenter = selfiePresenter;
    }
}
