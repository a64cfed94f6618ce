package com.telrofen.welcome_sdk.ui.signature_form;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.LambdaDispatcher;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SignatureFormResult;

import java.io.File;

import app.signature.ErrorConsumer;
import app.signature.ResponseMapper2;
import app.signature.SignatureCallable;
import app.signature.UploadConsumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The signature form's presenter. Only the static mappers that the merged dispatchers
 * (ResponseMapper2 kinds 14 and 15, LambdaDispatcher's default) reach are here; the form itself
 * is not part of this class.
 */
public class SignatureFormPresenter implements SignatureFormContract.Presenter {

    /** The name of the stored signature file in the app's cache folder. */
    private static final String SIGNATURE_FILE_NAME = "signature.jpg";

    private final IncodeWelcomeRepository repository;
    private final SignatureFormContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Bitmap signature;

    public SignatureFormPresenter(IncodeWelcomeRepository repository, SignatureFormContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * Stores the signature as a file and uploads it; the view gets the result. In capture-only mode
     * the file is only stored.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void uploadSignature(Bitmap signature) {
        this.signature = signature;
        view.showLoading(true);
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            disposables.add(Observable.fromCallable(new SignatureCallable(this, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                    .subscribe(new UploadConsumer(view, 1), new ErrorConsumer(this, 1)));
            return;
        }
        UploadProgressRequestBody.UploadProgressListener listener = (currentLength, totalLength) -> { };
        disposables.add(Observable.fromCallable(new SignatureCallable(this, 0))
                .flatMap((io.reactivex.rxjava3.functions.Function) new LambdaDispatcher(14, this, listener))
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(new UploadConsumer(view, 0), new ErrorConsumer(this, 0)));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }

    /** The signature written to the cache folder. */
    private File storeSignature() {
        return BitmapUtils.saveBitmapToFile(signature, view.getContext().getCacheDir(), SIGNATURE_FILE_NAME);
    }

    private void onError(Throwable error) {
        view.showLoading(false);
        view.onUploadFinished(new SignatureFormResult(ResultCode.ERROR, error, null));
    }

    // SignatureCallable kind 0: the signature file to upload.
    public static Object g(SignatureFormPresenter presenter) {
        return presenter.storeSignature();
    }

    // SignatureCallable's other kinds (capture-only mode): the stored signature is the result.
    public static Object f(SignatureFormPresenter presenter) {
        return new SignatureFormResult(ResultCode.SUCCESS, null, presenter.storeSignature());
    }

    // ResponseMapper2 (app.signature): the server's answer to the upload of file.
    public static Object e(File file, ResponseSuccess response) {
        if (response.isSuccess()) {
            return new SignatureFormResult(ResultCode.SUCCESS, null, file);
        }
        return new SignatureFormResult(ResultCode.ERROR, null, file);
    }

    // ErrorConsumer kind 0: the upload failed.
    public static void i(SignatureFormPresenter presenter, Throwable error) {
        presenter.onError(error);
    }

    // ErrorConsumer's other kinds: storing the signature failed.
    public static void a(SignatureFormPresenter presenter, Throwable error) {
        presenter.onError(error);
    }

    // ResponseMapper2 kinds 14 and 15: the signature file goes on unchanged.
    public static Object d(File file) {
        return file;
    }

    public static Object h(File file) {
        return file;
    }

    // LambdaDispatcher's default: the upload of the signature file, mapped to the step's result.
    public static Object uploadSignature(SignatureFormPresenter presenter,
            UploadProgressRequestBody.UploadProgressListener listener, File file) {
        return presenter.repository.sendSignature(file, listener).map(new ResponseMapper2(file, 0));
    }
}
