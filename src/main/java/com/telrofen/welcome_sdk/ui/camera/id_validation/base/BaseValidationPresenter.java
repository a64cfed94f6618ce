package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.net.Uri;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.File;

import j00.Logs;

/**
 * The document validation screens' presenter. Only the static callbacks that the merged
 * dispatchers (ResponseMapper2, SwitchingCallback, ComponentActionRunnable, LambdaDispatcher) reach
 * are here; the capture and upload flow itself is not part of this class.
 */
public class BaseValidationPresenter {

    // What the presenter is built with (BaseValidationPresenter_Factory).
    private final com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository;
    private final progress.DownloadProgressBus downloadProgressBus;
    private final io.reactivex.rxjava3.core.Observable<com.telrofen.recogkitandroid.IdCaptureKitAndroid> idCaptureKitAndroidObservable;
    private final BaseValidationContract.View view;

    public BaseValidationPresenter(com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository,
            progress.DownloadProgressBus downloadProgressBus,
            io.reactivex.rxjava3.core.Observable<com.telrofen.recogkitandroid.IdCaptureKitAndroid> idCaptureKitAndroidObservable,
            BaseValidationContract.View view) {
        this.repository = repository;
        this.downloadProgressBus = downloadProgressBus;
        this.idCaptureKitAndroidObservable = idCaptureKitAndroidObservable;
        this.view = view;
    }

    /** The outcome of one id validation step, as LambdaDispatcher kind 7 receives it. */
    public static final class IdValidationResult {
    }

    // ResponseMapper2 kind 8: the uploaded medical document's response goes on unchanged.
    public static Object x(ResponseMedicalDoc response) {
        return response;
    }

    // SwitchingCallback kind 6: a flag emitted by the validation stream; nothing follows it.
    public static void q(Boolean value) {
    }

    // SwitchingCallback kind 10: errors are logged, as the dispatcher's other kinds do.
    public static void Z(Throwable throwable) {
        Logs.error(throwable);
    }

    // ComponentActionRunnable kind 5: an image picked by its uri; nothing follows it here.
    public static void handleImageUri(BaseValidationPresenter presenter, Uri uri) {
    }

    // LambdaDispatcher kinds 5-7: each passes the value it maps on unchanged.
    public static Object handleImageFile(BaseValidationPresenter presenter, File file, Object value) {
        return value;
    }

    public static Object handleDocumentResponse(BaseValidationPresenter presenter, DocumentType documentType,
            ResponseSuccess response) {
        return response;
    }

    public static Object handleValidationResult(BaseValidationPresenter presenter, Runnable next,
            IdValidationResult result) {
        return result;
    }
}
