/*
 * Supplies the QR scan screen's view by asking the stored QRCodeScanPresenterModule for it: get
 * calls getView, which calls the static provideQRCodeScanView. The two static counters are shared
 * by every instance and by the static methods, and each update keeps them in 0 to 127 by taking a
 * sum modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.internal.Preconditions;

public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements jq.c_2 {
    private static int cancelState = 1;
    private static int hintState;
    private final QRCodeScanPresenterModule module;

    @Override
    public final Object get() {
        hintState = (cancelState + 103) % 128;
        QRCodeScanContract.View view = getView();
        cancelState = (hintState + 115) % 128;
        return view;
    }

    public final QRCodeScanContract.View getView() {
        hintState = (cancelState + 89) % 128;
        QRCodeScanContract.View provideQRCodeScanView = provideQRCodeScanView(this.module);
        int i = cancelState + 89;
        hintState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return provideQRCodeScanView;
    }

    public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(QRCodeScanPresenterModule qRCodeScanPresenterModule) {
        this.module = qRCodeScanPresenterModule;
    }

    public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(QRCodeScanPresenterModule qRCodeScanPresenterModule) {
        QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory qRCodeScanPresenterModule_ProvideQRCodeScanViewFactory = new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(qRCodeScanPresenterModule);
        cancelState = (hintState + 15) % 128;
        return qRCodeScanPresenterModule_ProvideQRCodeScanViewFactory;
    }

    /**
     * Static, so it can be called with any module without building a factory instance first.
     */
    public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule qRCodeScanPresenterModule) {
        int i = hintState + 73;
        cancelState = i % 128;
        int i2 = i % 2;
        QRCodeScanContract.View provideQRCodeScanView = qRCodeScanPresenterModule.provideQRCodeScanView();
        // checkNotNull throws a NullPointerException when the module returns null, so a missing
        // view fails here rather than later inside the presenter.
        Preconditions.checkNotNull(provideQRCodeScanView);
        if (i2 == 0) {
            throw null;
        }
        hintState = (cancelState + 101) % 128;
        return provideQRCodeScanView;
    }
}
