/*
 * Adapts presenter callbacks to an RxJava Function, so one class can act as either the error
 * mapper or the scan-state mapper of a stream. Kind 0 passes the value as a Throwable to
 * handleScanError; every other kind casts it to QRScanState for handleScanState, and either
 * handler receives the stored Runnable.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

public final class QRCodeScanResultFunction implements io.reactivex.rxjava3.functions.Function {
    // Selects whether an error or a scan state is handled.
    public final int kind;
    public final QRCodeScanPresenter presenter;
    public final Runnable finallyRunnable;

    public QRCodeScanResultFunction(QRCodeScanPresenter presenter, Runnable finallyRunnable, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.finallyRunnable = finallyRunnable;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        QRCodeScanPresenter presenter = this.presenter;
        Runnable finallyRunnable = this.finallyRunnable;
        // If kind does not match the type of the incoming value, the cast fails with a
        // ClassCastException.
        switch (kind) {
            case 0:
                return QRCodeScanPresenter.handleScanError(presenter, finallyRunnable, (Throwable) obj);
            default:
                return QRCodeScanPresenter.handleScanState(presenter, finallyRunnable, (QRScanState) obj);
        }
    }
}
