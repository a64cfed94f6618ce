/*
 * Feeds Long items from an RxJava stream into a CaptureFragmentPresenter, using the id fixed at
 * construction to choose between two static presenter handlers.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import io.reactivex.rxjava3.functions.Consumer;

// Shared callback class; callbackId selects which presenter callback accept() runs
public final class CaptureFragmentPresenterConsumer implements Consumer {
    public final int callbackId;
    public final CaptureFragmentPresenter presenter;

    public CaptureFragmentPresenterConsumer(CaptureFragmentPresenter captureFragmentPresenter, int i) {
        this.callbackId = i;
        this.presenter = captureFragmentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.callbackId;
        CaptureFragmentPresenter captureFragmentPresenter = this.presenter;
        Long l = (Long) obj;
        // Id 0 handles a detection frame, and any other id treats the item as detection having
        // stopped. A non-Long item fails at the cast above before either handler runs.
        switch (i) {
            case 0:
                CaptureFragmentPresenter.onDetectionFrame(captureFragmentPresenter, l);
                return;
            default:
                CaptureFragmentPresenter.onDetectionStopped(captureFragmentPresenter, l);
                return;
        }
    }
}
