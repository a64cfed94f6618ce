/*
 * Wraps the activity's closeScreen call as a Runnable, so it can be handed to code that runs it
 * later.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

public final class QRCodeScanCloseRunnable implements Runnable {
    public final int kind;
    public final QRCodeScanActivity activity;

    public QRCodeScanCloseRunnable(QRCodeScanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        activity.closeScreen();
    }
}
