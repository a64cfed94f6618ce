/*
 * Dagger-style members injector that fills a QRCodeScanActivity's fields from two providers. It
 * first sets the video streaming manager through the camera activity's injector, then sets the QR
 * code scan presenter. create builds an injector holding both providers, and the untyped
 * injectMembers casts its argument and delegates to the typed one.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import dagger.MembersInjector;
import provider.DependencyProvider;

public final class QRCodeScanActivity_MembersInjector implements MembersInjector {
    private static int guardSeed = 1;
    private static int guardState = 0;

    /**
     * Its get() result is cast to VideoStreamingManager and passed to the camera activity's
     * injector.
     */
    private final DependencyProvider videoStreamingManagerProvider;

    /**
     * Its get() result is cast to QRCodeScanPresenter and assigned to the activity's presenter
     * field.
     */
    private final DependencyProvider qrCodeScanPresenterProvider;

    public QRCodeScanActivity_MembersInjector(DependencyProvider videoStreamingManagerProvider,
            DependencyProvider qrCodeScanPresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.qrCodeScanPresenterProvider = qrCodeScanPresenterProvider;
    }

    public static MembersInjector create(DependencyProvider videoStreamingManagerProvider,
            DependencyProvider qrCodeScanPresenterProvider) {
        QRCodeScanActivity_MembersInjector injector = new QRCodeScanActivity_MembersInjector(videoStreamingManagerProvider, qrCodeScanPresenterProvider);
        int i = guardSeed + 67;
        guardState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return injector;
    }

    /**
     * Writes the presenter straight into the activity's qrCodeScanPresenter field, so callers can
     * supply a presenter without a provider.
     */
    public static void injectQrCodeScanPresenter(QRCodeScanActivity instance, QRCodeScanPresenter qrCodeScanPresenter) {
        int i = guardSeed + 95;
        guardState = i % 128;
        char c = i % 2 != 0 ? 'Z' : 'U';
        instance.qrCodeScanPresenter = qrCodeScanPresenter;
        if (c != 'U') {
            throw null;
        }
    }

    public final void injectMembers(QRCodeScanActivity instance) {
        guardState = (guardSeed + 15) % 128;
        // The inherited camera field is set before the presenter, and get() is called again on
        // every injection.
        CameraActivity_MembersInjector.injectVideoStreamingManager(instance, (VideoStreamingManager) this.videoStreamingManagerProvider.get());
        injectQrCodeScanPresenter(instance, (QRCodeScanPresenter) this.qrCodeScanPresenterProvider.get());
        int i = guardSeed + 93;
        guardState = i % 128;
        if (i % 2 != 0) {
            int i2 = 17 / 0;
        }
    }

    @Override
    public final void injectMembers(Object obj) {
        guardSeed = (guardState + 79) % 128;
        injectMembers((QRCodeScanActivity) obj);
        guardSeed = (guardState + 49) % 128;
    }
}
