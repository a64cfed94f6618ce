package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import j00.Logs;

/**
 * The camera screens' presenter. Only the static Rx callbacks that ResponseHandlerAdapter (kinds
 * 3-5) reaches are here; the capture itself is not part of this class.
 */
public class CameraPresenter {

    // The presenter's running subscriptions (CameraPresenterHandler kind 0 adds them); stopProcessing ends them.
    protected final io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    // The smallest face width a frame's face must have (MinFaceWidthConsumer, SelfiePresenterConsumer kind 0).
    protected Float minFaceWidth;

    public void setMinFaceWidth(Float minFaceWidth) {
        this.minFaceWidth = minFaceWidth;
    }

    public void stopProcessing() {
        subscriptions.clear();
    }

    public void onDetectionError(Throwable throwable) {
        Logs.error(throwable);
    }

    public static void onSubscribed(CameraPresenter presenter, io.reactivex.rxjava3.disposables.Disposable disposable) {
        presenter.subscriptions.add(disposable);
    }

    // CameraPresenterAction kind 0 and CameraPresenterRunnable: completion steps; nothing follows them.
    public static void onActionComplete(CameraPresenter presenter) {
    }

    public static void runTask(CameraPresenter presenter) {
    }

    // CameraPresenterHandler kind 1: a value emitted by the camera stream; nothing follows it.
    public static void handleValue(CameraPresenter presenter, Integer value) {
    }

    // CameraPresenterHandler's mappers: values go on unchanged; a frame's bytes are decoded into its bitmap.
    public static Object mapValue(CameraPresenter presenter, Integer value) {
        return value;
    }

    public static Object convertValue(CameraPresenter presenter, Integer value) {
        return value;
    }

    public static Object mapBytes(CameraPresenter presenter, byte[] bytes) {
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Object mapBitmap(CameraPresenter presenter, android.graphics.Bitmap bitmap) {
        return bitmap;
    }

    // Kind 3: a value emitted by the camera stream; nothing follows it.
    public static void h(Object value) {
    }

    // Kind 4: a request succeeded; the screen needs no follow-up.
    public static void i(ResponseSuccess response) {
    }

    // Kind 5: errors are logged, as the dispatcher's other kinds do.
    public static void c(Throwable throwable) {
        Logs.error(throwable);
    }
}
