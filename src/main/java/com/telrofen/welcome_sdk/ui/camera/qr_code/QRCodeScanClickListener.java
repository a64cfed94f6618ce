/*
 * Routes a click to one of three static handlers on QRCodeScanActivity, so one listener class can
 * serve several buttons; the kind given at construction fixes the handler for the listener's whole
 * life.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.view.View;

public final class QRCodeScanClickListener implements View.OnClickListener {
    // Selects which click handler of the activity runs.
    public final int kind;
    public final QRCodeScanActivity activity;

    public QRCodeScanClickListener(QRCodeScanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        QRCodeScanActivity activity = this.activity;
        // Kind 0 runs the back handler and 1 the close handler; any other value, such as 2 or -1,
        // falls through to the flash handler.
        switch (kind) {
            case 0:
                QRCodeScanActivity.onBackClick(activity, view);
                return;
            case 1:
                QRCodeScanActivity.onCloseClick(activity, view);
                return;
            default:
                QRCodeScanActivity.onFlashClick(activity, view);
                return;
        }
    }
}
