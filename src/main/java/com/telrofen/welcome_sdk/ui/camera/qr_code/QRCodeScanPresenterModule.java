/*
 * Keeps the scan view given at construction and returns it on request, updating a shared static
 * counter along the way.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

public class QRCodeScanPresenterModule {
    private static int sequenceRemainder;
    private static int sequence = 1;
    private final QRCodeScanContract.View mView;

    public QRCodeScanPresenterModule(QRCodeScanContract.View view) {
        this.mView = view;
    }

    public QRCodeScanContract.View provideQRCodeScanView() {
        // With sequence at its value of 1, i is 118, so sequenceRemainder becomes 118 and i1 is 0.
        int i = sequence + 117;
        sequenceRemainder = i % 128;
        int i1 = i % 2;
        QRCodeScanContract.View mView = this.mView;
        // Throws ArithmeticException when the sequence value is odd
        if (i1 != 0) {
            int i2 = 73 / 0;
        }
        // The same view passed to the constructor.
        return mView;
    }
}
