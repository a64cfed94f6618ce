/*
 * Gives one object two Rx roles for a FaceDetectorAvcImpl: as a Function it turns a Bitmap into
 * the result of detectFaces, and as a Consumer it passes a Disposable to onDetectionSubscribed.
 * Both go through static methods that take the stored detector as their first argument.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

// Rx callbacks that forward bitmap detection and subscription events to the face detector.
public final class FaceDetectorCallbacks implements Function, Consumer {

    public final FaceDetectorAvcImpl faceDetector;

    public FaceDetectorCallbacks(FaceDetectorAvcImpl faceDetectorAvcImpl) {
        this.faceDetector = faceDetectorAvcImpl;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // With the raw Function type, the input is cast here, so anything but a Bitmap throws
        // ClassCastException.
        return FaceDetectorAvcImpl.detectFaces(this.faceDetector, (Bitmap) obj);
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        FaceDetectorAvcImpl.onDetectionSubscribed(this.faceDetector, (Disposable) obj);
    }
}
