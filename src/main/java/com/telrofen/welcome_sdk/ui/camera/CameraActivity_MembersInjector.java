/*
 * Dagger members injector for CameraActivity: injectMembers(Object) casts to CameraActivity and
 * calls the typed overload, which takes a VideoStreamingManager from the stored Provider and
 * assigns it to the activity's field through injectVideoStreamingManager. The shared static
 * counters sequence and pending are updated along the way and choose each branch.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CameraActivity_MembersInjector implements MembersInjector {
    private final Provider videoStreamingManagerProvider;

    // Opaque-predicate state; only steers the junk branches below.
    private static int sequence = 1;
    private static int pending;

    public static MembersInjector create(Provider videoStreamingManagerProvider) {
        CameraActivity_MembersInjector injector = new CameraActivity_MembersInjector(videoStreamingManagerProvider);
        pending = (sequence + 11) % 128;
        return injector;
    }

    public static void injectVideoStreamingManager(CameraActivity instance, VideoStreamingManager videoStreamingManager) {
        // On the first injection sequence is 1, so next is 126, which is even, and the else branch
        // does the plain assignment.
        int next = sequence + 125;
        pending = next % 128;
        if (next % 2 != 0) {
            instance.videoStreamingManager = videoStreamingManager;
            int result = 68 / 0;
        } else {
            instance.videoStreamingManager = videoStreamingManager;
        }
    }

    @Override
    public void injectMembers(Object instance) {
        pending = (sequence + 85) % 128;
        injectMembers((CameraActivity) instance);

        // sequence is rewritten here from pending: on a first call pending ends at 94, so next is
        // 215, which is odd, the check is skipped, and sequence becomes 87.
        int next = pending + 121;
        sequence = next % 128;
        if (next % 2 == 0) {
            int result = 70 / 0;
        }
    }

    public void injectMembers(CameraActivity instance) {
        pending = (sequence + 27) % 128;
        // The provider is asked again on every call, so each injection gets whatever instance it
        // returns at that moment.
        injectVideoStreamingManager(instance, (VideoStreamingManager) videoStreamingManagerProvider.get());

        int next = sequence + 93;
        pending = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

    }

    public CameraActivity_MembersInjector(Provider videoStreamingManagerProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    }
}
