package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/**
 * The QR code scan screen's presenter: a camera frame goes to the barcode detector; the code it
 * reads is sent to the server (ResponseMapper2 kind 9), whose answer (ConsumerAdapter kind 6) ends
 * the scan. The camera (frames) is a device the screen does not have here.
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

    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    // Set while a read code is with the server, so later frames do not send it again.
    private final java.util.concurrent.atomic.AtomicBoolean codeSent =
            new java.util.concurrent.atomic.AtomicBoolean(false);

    /** A camera frame: the first code the detector reads in it goes to the server. */
    public void processFrame(com.google.android.gms.vision.Frame frame) {
        android.util.SparseArray<com.google.android.gms.vision.barcode.Barcode> codes = barcodeDetector.detect(frame);
        if (codes.size() == 0 || !codeSent.compareAndSet(false, true)) {
            return;
        }
        disposables.add(repository.addQrCodeText(codes.valueAt(0).rawValue)
                .map(new app.dispatch.ResponseMapper2(9))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(new app.incode.callbacks.ConsumerAdapter(this, 6), throwable -> {
                    codeSent.set(false);
                    j00.Logs.error(throwable);
                }));
    }

    public void onDestroy() {
        disposables.clear();
    }

    // QRCodeScanResultFunction: the scan's error goes on as the stream's error, its state as the next value.
    public static Object handleScanError(QRCodeScanPresenter presenter, Runnable finallyRunnable, Throwable throwable) {
        return io.reactivex.rxjava3.core.Observable.error(throwable);
    }

    public static Object handleScanState(QRCodeScanPresenter presenter, Runnable finallyRunnable, QRScanState state) {
        return io.reactivex.rxjava3.core.Observable.just(state);
    }

    // ConsumerAdapter kind 6: the server took the scanned code: the step's result goes to the host
    // (OnboardingResultConsumer kind 18, onQRScanCompleted) and the screen closes.
    public static void q(QRCodeScanPresenter presenter, ResponseSuccess response) {
        new com.telrofen.welcome_sdk.OnboardingResultConsumer(
                com.telrofen.welcome_sdk.IncodeWelcome.getInstance().getOnboardingListener(), 18)
                .accept(new com.telrofen.welcome_sdk.results.QRScanResult(com.telrofen.welcome_sdk.results.ResultCode.SUCCESS));
        presenter.view.closeScreen();
    }

    // The request's response goes on unchanged.
    public static Object p(ResponseSuccess response) {
        return response;
    }
}
