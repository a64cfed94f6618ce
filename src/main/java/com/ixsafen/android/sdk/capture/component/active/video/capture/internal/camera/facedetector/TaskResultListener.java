/*
 * Bridges Google Play Services task callbacks to RxJava Singles. Each instance holds a detector,
 * the SingleEmitter that detector completes and an int kind. Each callback switches on kind to
 * call a static handler on a detector class, passing the emitter and the task's result list or
 * exception.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ixsafen.android.sdk.capture.detector.barcode.BarcodeDetectorGoogle;
import com.ixsafen.android.sdk.capture.detector.face.FaceDetectorGoogle;
import com.ixsafen.android.sdk.capture.detector.face.FaceOnDocumentDetectorGoogle;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.List;

// Routes task results to the detector selected by the listener kind.
public final class TaskResultListener implements OnFailureListener, OnSuccessListener {

    public final Object target;
    public final SingleEmitter emitter;
    /**
     * The chosen branch casts target to the class it names, so a target of another type throws
     * ClassCastException when that callback runs.
     */
    public final int kind;

    public TaskResultListener(Object obj, SingleEmitter singleEmitter, int i) {
        this.kind = i;
        this.target = obj;
        this.emitter = singleEmitter;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // On success, kind 0 goes to BarcodeDetectorGoogle and every other value goes to
        // FaceOnDocumentDetectorGoogle, with the result cast to a List.
        switch (this.kind) {
            case 0:
                BarcodeDetectorGoogle.onBarcodesDetected((BarcodeDetectorGoogle) this.target, (SingleEmitter) this.emitter, (List) obj);
                break;
            default:
                FaceOnDocumentDetectorGoogle.onFacesDetected((FaceOnDocumentDetectorGoogle) this.target, (SingleEmitter) this.emitter, (List) obj);
                break;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        // On failure, kinds 0, 1 and 2 each have their own handler, and any other value falls to
        // FaceOnDocumentDetectorGoogle.
        switch (this.kind) {
            case 0:
                FaceDetectorAvcImpl.onDetectionFailure((FaceDetectorAvcImpl) this.target, (SingleEmitter) this.emitter, e);
                break;
            case 1:
                BarcodeDetectorGoogle.onDetectionFailure((BarcodeDetectorGoogle) this.target, (SingleEmitter) this.emitter, e);
                break;
            case 2:
                FaceDetectorGoogle.onDetectionFailure((FaceDetectorGoogle) this.target, (SingleEmitter) this.emitter, e);
                break;
            default:
                FaceOnDocumentDetectorGoogle.onDetectionFailure((FaceOnDocumentDetectorGoogle) this.target, (SingleEmitter) this.emitter, e);
                break;
        }
    }
}
