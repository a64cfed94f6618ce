/*
 * Sets the presenter field of a VideoRecordingFragment from a provider. injectMembers(Object)
 * casts its argument and delegates to the typed overload, which gets a presenter from the stored
 * provider and hands it, with the fragment, to injectPresenter. The static counters are shared by
 * every instance and by the static methods, and each call rewrites them.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class VideoRecordingFragment_MembersInjector implements MembersInjector {
    // Opaque flow counters; the parity checks guard unreachable branches.
    private static int flowSeed = 1;
    private static int flowCounter;
    private final DependencyProvider presenterProvider;

    public final void injectMembers(Object obj) {
        flowCounter = (flowSeed + 51) % 128;
        injectMembers((VideoRecordingFragment) obj);
        // flowCounter here is the value the nested calls left, not the one set just above.
        // Starting from flowSeed 1 it goes 52, then 70, then 116, so i is 229 and flowSeed becomes
        // 101.
        int i = flowCounter + 113;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void injectMembers(VideoRecordingFragment videoRecordingFragment) {
        flowCounter = (flowSeed + 69) % 128;
        injectPresenter(videoRecordingFragment, (VideoRecordingPresenter) this.presenterProvider.get());
        int i = flowCounter + 81;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static MembersInjector create(DependencyProvider presenterProvider) {
        VideoRecordingFragment_MembersInjector videoRecordingFragment_MembersInjector = new VideoRecordingFragment_MembersInjector(presenterProvider);
        flowSeed = (flowCounter + 9) % 128;
        return videoRecordingFragment_MembersInjector;
    }

    public VideoRecordingFragment_MembersInjector(DependencyProvider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static void injectPresenter(VideoRecordingFragment videoRecordingFragment, VideoRecordingPresenter videoRecordingPresenter) {
        int i = flowSeed + 115;
        int i1 = i % 128;
        flowCounter = i1;
        if (i % 2 != 0) {
            videoRecordingFragment.presenter = videoRecordingPresenter;
            throw null;
        }
        videoRecordingFragment.presenter = videoRecordingPresenter;
        flowSeed = (i1 + 49) % 128;
    }
}
