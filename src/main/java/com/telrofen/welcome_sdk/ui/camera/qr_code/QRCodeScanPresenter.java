package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/**
 * The QR code scan screen's presenter. Only the static mapper that ResponseMapper2 (kind 9)
 * reaches is here; the scan itself is not part of this class.
 */
public class QRCodeScanPresenter {

    // What the presenter is built with (QRCodeScanPresenter_Factory).
    private final com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository;
    private final com.google.android.gms.vision.barcode.BarcodeDetector barcodeDetector;
    private final QRCodeScanContract.View view;

    public QRCodeScanPresenter() {
        this(null, null, null);
    }

    public QRCodeScanPresenter(com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository,
                               com.google.android.gms.vision.barcode.BarcodeDetector barcodeDetector,
                               QRCodeScanContract.View view) {
        this.repository = repository;
        this.barcodeDetector = barcodeDetector;
        this.view = view;
    }

    // QRCodeScanResultFunction: the scan's error goes on as the stream's error, its state as the next value.
    public static Object handleScanError(QRCodeScanPresenter presenter, Runnable finallyRunnable, Throwable throwable) {
        return io.reactivex.rxjava3.core.Observable.error(throwable);
    }

    public static Object handleScanState(QRCodeScanPresenter presenter, Runnable finallyRunnable, QRScanState state) {
        return io.reactivex.rxjava3.core.Observable.just(state);
    }

    // ConsumerAdapter kind 6: the server took the scanned code; the scan's body for it is not in
    // this class, so nothing follows.
    public static void q(QRCodeScanPresenter presenter, ResponseSuccess response) {
    }

    // The request's response goes on unchanged.
    public static Object p(ResponseSuccess response) {
        return response;
    }
}
