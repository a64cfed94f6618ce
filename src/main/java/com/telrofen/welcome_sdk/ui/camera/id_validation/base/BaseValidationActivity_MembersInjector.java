/*
 * Implements Dagger's MembersInjector for BaseValidationActivity. It holds two providers and, on
 * each injection, asks each for a value and writes it into the activity. The video streaming
 * manager goes through CameraActivity_MembersInjector, and the presenter is assigned straight into
 * mBaseValidationPresenter. Two static counters shared by every instance are rewritten modulo 128
 * on each call and decide which branch runs.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import provider.DependencyProvider;
import dagger.MembersInjector;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

public final class BaseValidationActivity_MembersInjector implements MembersInjector {
    /**
     * After their first update, both counters stay in 0..127. Starting from A=1 and B=0, a first
     * injectMembers(Object) call sets B to 120. The typed overload sums 209 and sets A to 81; the
     * sum is odd, so the normal path runs. The presenter setter then sets B to 110 and A to 65,
     * and the closing step sets A to 111.
     */
    private static int injectionStageA = 1;
    private static int injectionStageB;
    private final DependencyProvider videoStreamingManagerProvider;
    private final DependencyProvider mBaseValidationPresenterProvider;

    public final void injectMembers(Object instance) {
        injectionStageB = (injectionStageA + 119) % 128;
        injectMembers((BaseValidationActivity) instance);
        int currentStage = injectionStageB + 1;
        injectionStageA = currentStage % 128;
        if (currentStage % 2 == 0) {
            int fallbackValue = 22 / 0;
        }
    }

    /**
     * The streaming manager is fetched and injected before the presenter is requested. Both
     * branches make the same two calls, but the even branch then executes throw null, so only an
     * odd counter sum returns normally.
     */
    public final void injectMembers(BaseValidationActivity baseValidationActivity) {
        int currentStage = injectionStageB + 89;
        injectionStageA = currentStage % 128;
        if (currentStage % 2 == 0) {
            CameraActivity_MembersInjector.injectVideoStreamingManager(baseValidationActivity, (VideoStreamingManager) videoStreamingManagerProvider.get());
            injectMBaseValidationPresenter(baseValidationActivity, (BaseValidationPresenter) mBaseValidationPresenterProvider.get());
            throw null;
        }
        CameraActivity_MembersInjector.injectVideoStreamingManager(baseValidationActivity, (VideoStreamingManager) videoStreamingManagerProvider.get());
        injectMBaseValidationPresenter(baseValidationActivity, (BaseValidationPresenter) mBaseValidationPresenterProvider.get());
    }

    public BaseValidationActivity_MembersInjector(DependencyProvider videoStreamingManagerProvider, DependencyProvider mBaseValidationPresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.mBaseValidationPresenterProvider = mBaseValidationPresenterProvider;
    }

    /**
     * The instance is built before the counter check, and an odd sum returns it. From the starting
     * B of 0 the sum is 43, so the first call returns.
     */
    public static MembersInjector create(DependencyProvider videoStreamingManagerProvider, DependencyProvider mBaseValidationPresenterProvider) {
        BaseValidationActivity_MembersInjector baseValidationActivity_MembersInjector = new BaseValidationActivity_MembersInjector(videoStreamingManagerProvider, mBaseValidationPresenterProvider);
        int currentStage = injectionStageB + 43;
        injectionStageA = currentStage % 128;
        if (currentStage % 2 == 0) {
            throw null;
        }
        return baseValidationActivity_MembersInjector;
    }

    /**
     * Assigns the field directly with no null check, so a null presenter is stored as null.
     */
    public static void injectMBaseValidationPresenter(BaseValidationActivity baseValidationActivity, BaseValidationPresenter baseValidationPresenter) {
        injectionStageB = (injectionStageA + 29) % 128;
        baseValidationActivity.mBaseValidationPresenter = baseValidationPresenter;
        int currentStage = injectionStageB + 83;
        injectionStageA = currentStage % 128;
        if (currentStage % 2 == 0) {
            throw null;
        }
    }
}
