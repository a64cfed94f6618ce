package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

/**
 * Builds a new QRCodeScanPresenter each time get is called, taking the repository, the barcode
 * detector and the view from three providers passed to create or to the constructor. getPresenter
 * fetches each dependency and casts it to the type the presenter's constructor needs, so a
 * provider that yields the wrong type fails with a ClassCastException at that point. newInstance
 * is static and takes the dependencies directly, so callers that already hold them can skip the
 * providers.
 */
public final class QRCodeScanPresenter_Factory implements jq.c_2 {
    private static int cancelState = 1;
    private static int hintState;
    private final ku.a_2 barcodeDetectorProvider;
    private final ku.a_2 incodeWelcomeRepositoryProvider;
    private final ku.a_2 viewProvider;

    @Override
    public final Object get() {
        int i = cancelState + 91;
        hintState = i % 128;
        if (i % 2 != 0) {
            getPresenter();
            throw null;
        }
        return getPresenter();
    }

    public final QRCodeScanPresenter getPresenter() {
        cancelState = (hintState + 83) % 128;
        // No presenter is cached: each call asks every provider again, so whether dependencies are
        // shared depends only on the providers themselves.
        QRCodeScanPresenter newInstance = newInstance((IncodeWelcomeRepository) this.incodeWelcomeRepositoryProvider.get(), (BarcodeDetector) this.barcodeDetectorProvider.get(), (QRCodeScanContract.View) this.viewProvider.get());
        hintState = (cancelState + 79) % 128;
        return newInstance;
    }

    /**
     * Only stores the providers; nothing is fetched until get runs, so the factory can be built
     * before its dependencies can.
     */
    public QRCodeScanPresenter_Factory(ku.a_2 incodeWelcomeRepositoryProvider, ku.a_2 barcodeDetectorProvider, ku.a_2 viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.barcodeDetectorProvider = barcodeDetectorProvider;
        this.viewProvider = viewProvider;
    }

    public static QRCodeScanPresenter_Factory create(ku.a_2 incodeWelcomeRepositoryProvider, ku.a_2 barcodeDetectorProvider, ku.a_2 viewProvider) {
        QRCodeScanPresenter_Factory qRCodeScanPresenter_Factory = new QRCodeScanPresenter_Factory(incodeWelcomeRepositoryProvider, barcodeDetectorProvider, viewProvider);
        hintState = (cancelState + 39) % 128;
        return qRCodeScanPresenter_Factory;
    }

    public static QRCodeScanPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BarcodeDetector barcodeDetector, QRCodeScanContract.View view) {
        QRCodeScanPresenter qRCodeScanPresenter = new QRCodeScanPresenter(incodeWelcomeRepository, barcodeDetector, view);
        int i = cancelState + 37;
        hintState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return qRCodeScanPresenter;
    }
}
