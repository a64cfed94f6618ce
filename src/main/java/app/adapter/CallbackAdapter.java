/*
 * One object serves as a callback for five interfaces. Each method casts owner and payload to the
 * types that callback needs, then forwards them with code to a static helper, so an instance only
 * works through the interface it was built for. A mismatched cast throws ClassCastException.
 * Within accept and invoke, kind picks between two targets.
 */
package app.adapter;

import app.dispatch.Observer2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.ixsafen.android.sdk.capture.detector.face.FaceOnDocumentDetectorGoogle;
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame;
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureProgressFragment;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationPresenter;
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import media.Options2;
import media.Visitor;

import v4.Action2;

public final class CallbackAdapter implements Action2, SynchronizationGuard.CriticalSection, SingleOnSubscribe, Consumer, CameraSource.ShutterCallback {

    public final int kind;
    public final int code;
    public final Object owner;
    public final Object payload;

    /**
     * Fixes kind at 0, which sends invoke down the options-changed path with both Options2 values.
     */
    public CallbackAdapter(int code, Options2 owner, Options2 payload) {
        this.kind = 0;
        this.code = code;
        this.owner = owner;
        this.payload = payload;
    }

    public CallbackAdapter(Object owner, int code, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.payload = payload;
    }

    public CallbackAdapter(Object owner, Object payload, int code, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void accept(Object result) {
        switch (this.kind) {
            // Kind 4 treats the emitted value as a Long and passes it, with the String payload, to
            // the fragment's helper. Every other kind expects an Integer and a List.
            case 4: {
                CaptureProgressFragment.u((CaptureProgressFragment) this.owner, (String) this.payload, this.code, (Long) result);
                return;
            }
            default: {
                LivenessConfirmationPresenter.c((LivenessConfirmationPresenter) this.owner, (List) this.payload, this.code, (Integer) result);
                return;
            }
        }
    }

    @Override
    public final void subscribe(SingleEmitter event) {
        // Hands the Rx emitter to the detector helper, so the Single completes only when that
        // helper signals it.
        FaceOnDocumentDetectorGoogle.a((DocumentDetectionFrame) this.owner, this.code, (FaceOnDocumentDetectorGoogle) this.payload, event);
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        TransportContext ctx = (TransportContext) this.payload;
        // The guard runs this critical section and returns the helper's result unchanged.
        return Uploader.f(uploader, ctx, this.code);
    }

    @Override
    public final void invoke(Object visitor) {
        switch (this.kind) {
            case 0: {
                ((Visitor) visitor).onOptionsChanged(this.code, (Options2) this.owner, (Options2) this.payload);
                return;
            }
            default: {
                ((Observer2) visitor).getClass();
                return;
            }
        }
    }

    @Override
    public final void onShutter() {
        // Forwards the shutter event to the camera helper, along with the callback held in
        // payload.
        CameraSource.a((CameraSource) this.owner, this.code, (CameraSource.ShutterCallback) this.payload);
    }
}
