/*
 * Routes RxJava and error-dialog callbacks back into a CaptureFlowPresenter through its static
 * helpers. accept() and apply() both cast the item to Long and ignore callbackId: accept() passes
 * it to the index-change handler, and apply() maps it through mapToIndex. Only
 * onErrorDialogClose() branches on the id.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import com.ixsafen.android.sdk.capture.ui.ErrorDialogFeature;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

// Shared callback class; callbackId selects the action run when the error dialog closes
public final class CaptureFlowPresenterHandler implements ErrorDialogFeature.Listener, Function, Consumer {
    public final int callbackId;
    public final CaptureFlowPresenter presenter;

    public CaptureFlowPresenterHandler(CaptureFlowPresenter captureFlowPresenter, int i) {
        this.callbackId = i;
        this.presenter = captureFlowPresenter;
    }

    @Override
    public final void accept(Object obj) {
        CaptureFlowPresenter.onIndexChanged(this.presenter, (Long) obj);
    }

    @Override
    public final Object apply(Object obj) {
        return CaptureFlowPresenter.mapToIndex(this.presenter, (Long) obj);
    }

    @Override
    public final void onErrorDialogClose() {
        // Id 0 retries the capture, and any other id cancels it.
        switch (this.callbackId) {
            case 0:
                CaptureFlowPresenter.retryCapture(this.presenter);
                return;
            default:
                CaptureFlowPresenter.cancelCapture(this.presenter);
                return;
        }
    }
}
