/*
 * Builds a VideoRecordingPresenter from five providers. get calls getPresenter, which fetches a
 * repository, an Observable2 of IdCaptureKitAndroid, a selfie face detector, the view and a
 * RecogManager. It casts each to its type and passes them to the static newInstance, which calls
 * the presenter's constructor. Every get builds a fresh presenter; nothing is cached here.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import inject.Provider2;
import provider.DependencyProvider;
import reactive.Observable2;

public final class VideoRecordingPresenter_Factory implements Provider2 {
    // Opaque flow counters; the parity checks guard unreachable branches.
    private static int flowSeed = 1;
    private static int flowCounter;
    /**
     * The fields are declared alphabetically, but the constructor and create take them in the
     * presenter's argument order: repository, observable, face detector, view, recog manager.
     */
    private final DependencyProvider idCaptureKitAndroidObservableProvider;
    private final DependencyProvider recogManagerProvider;
    private final DependencyProvider repositoryProvider;
    private final DependencyProvider selfieFaceDetectorProvider;
    private final DependencyProvider viewProvider;

    @Override // factory.Provider2
    public final Object get() {
        flowSeed = (flowCounter + 37) % 128;
        VideoRecordingPresenter presenter = getPresenter();
        // This reads flowSeed as newInstance left it. From both counters at 0, get sets flowSeed
        // to 37, getPresenter sets flowCounter to 54, newInstance makes i 123, and getPresenter
        // then gets 224, giving flowCounter 96. Here i is 212, which is even, so the presenter is
        // returned.
        int i = flowSeed + 89;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return presenter;
    }

    public final VideoRecordingPresenter getPresenter() {
        flowCounter = (flowSeed + 17) % 128;
        // Java evaluates arguments left to right, so the providers are queried in the order
        // listed. A provider that yields the wrong type fails its cast with ClassCastException.
        VideoRecordingPresenter newInstance = newInstance((IncodeWelcomeRepository) this.repositoryProvider.get(), (Observable2) this.idCaptureKitAndroidObservableProvider.get(), (IncodeSelfieFaceDetector) this.selfieFaceDetectorProvider.get(), (VideoRecordingContract.View) this.viewProvider.get(), (RecogManager) this.recogManagerProvider.get());
        int i = flowSeed + 101;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            // Integer division by zero throws ArithmeticException, so this branch ends the call
            // before the presenter is returned.
            int i2 = 63 / 0;
        }
        return newInstance;
    }

    public VideoRecordingPresenter_Factory(DependencyProvider repositoryProvider, DependencyProvider idCaptureKitAndroidObservableProvider, DependencyProvider selfieFaceDetectorProvider, DependencyProvider viewProvider, DependencyProvider recogManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
        this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
        this.viewProvider = viewProvider;
        this.recogManagerProvider = recogManagerProvider;
    }

    public static VideoRecordingPresenter_Factory create(DependencyProvider repositoryProvider, DependencyProvider idCaptureKitAndroidObservableProvider, DependencyProvider selfieFaceDetectorProvider, DependencyProvider viewProvider, DependencyProvider recogManagerProvider) {
        VideoRecordingPresenter_Factory videoRecordingPresenter_Factory = new VideoRecordingPresenter_Factory(repositoryProvider, idCaptureKitAndroidObservableProvider, selfieFaceDetectorProvider, viewProvider, recogManagerProvider);
        flowSeed = (flowCounter + 61) % 128;
        return videoRecordingPresenter_Factory;
    }

    public static VideoRecordingPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, Observable2<IdCaptureKitAndroid> observable2, IncodeSelfieFaceDetector incodeSelfieFaceDetector, VideoRecordingContract.View view, RecogManager recogManager) {
        VideoRecordingPresenter videoRecordingPresenter = new VideoRecordingPresenter(incodeWelcomeRepository, observable2, incodeSelfieFaceDetector, view, recogManager);
        int i = flowCounter + 69;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 4 / 0;
        }
        return videoRecordingPresenter;
    }
}
