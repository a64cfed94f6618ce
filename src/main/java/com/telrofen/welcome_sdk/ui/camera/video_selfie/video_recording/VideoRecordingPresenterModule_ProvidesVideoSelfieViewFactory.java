/*
 * Supplies the VideoRecordingContract.View held by a VideoRecordingPresenterModule. get calls
 * getView, which calls the static providesVideoSelfieView. That method asks the module for its
 * view and passes it to Dagger's Preconditions.checkNotNull, which throws NullPointerException on
 * null. The static counters are shared by every instance and rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.internal.Preconditions;
import inject.Provider2;

public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements Provider2 {
    // Opaque flow counters; the parity checks guard unreachable branches.
    private static int flowSeed = 1;
    private static int flowCounter;
    private final VideoRecordingPresenterModule module;

    @Override // factory.Provider2
    public final Object get() {
        int i = flowCounter + 3;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            getView();
            throw null;
        }
        // Traced from both counters at 0: i is 3 and odd, so this return is taken. getView then
        // computes 60 and providesVideoSelfieView computes 103, which leaves flowSeed at 71.
        return getView();
    }

    public final VideoRecordingContract.View getView() {
        int i = flowSeed + 57;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            providesVideoSelfieView(this.module);
            throw null;
        }
        return providesVideoSelfieView(this.module);
    }

    public VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        this.module = videoRecordingPresenterModule;
    }

    public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory videoRecordingPresenterModule_ProvidesVideoSelfieViewFactory = new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(videoRecordingPresenterModule);
        flowSeed = (flowCounter + 31) % 128;
        return videoRecordingPresenterModule_ProvidesVideoSelfieViewFactory;
    }

    public static VideoRecordingContract.View providesVideoSelfieView(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        int i = flowCounter + 43;
        flowSeed = i % 128;
        // The module is asked and the result checked before the parity test, so a null view fails
        // in checkNotNull whichever branch follows.
        VideoRecordingContract.View providesVideoSelfieView = videoRecordingPresenterModule.providesVideoSelfieView();
        Preconditions.checkNotNull(providesVideoSelfieView);
        if (i % 2 == 0) {
            throw null;
        }
        flowSeed = (flowCounter + 11) % 128;
        return providesVideoSelfieView;
    }
}
