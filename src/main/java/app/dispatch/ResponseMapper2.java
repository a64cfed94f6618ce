package app.dispatch;

import app.event.Action2;
import app.functional.Mapper;
import io.reactivex.rxjava3.core.Observable;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Mapper whose behaviour is chosen by the kind field: parses response bodies or
 * hands results on to the matching screen or presenter.
 */
public final class ResponseMapper2 implements Action2, Mapper {
    /**
     * Kinds 0 to 17 have their own case; any other value, negative ones included, takes the
     * default branch.
     */
    public final int kind;

    public ResponseMapper2(int kind) {
        this.kind = kind;
    }

    public ResponseMapper2(int kind, ContextHolder _navController, boolean _lifecycleScope) {
        this.kind = kind;
    }

    /**
     * The argument type depends on kind. It is a ResponseBody for 0 to 3, a ResponseSuccess for 4,
     * 5 and 9, a Long for 6 and 7, a ScanResult for 10 to 12, and a File for 14 and 15. It is an
     * Observable for 16 and the default. A mismatch throws ClassCastException, which is rethrown
     * unchanged.
     */
    @Override
    public Object apply(Object arg) {
        try {
            switch (this.kind) {
                case 0:
                    return ResponseMedicalDoc.parse((ResponseBody) arg);
                case 1:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 2:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 3:
                    return ResponseAddNOM151Archive.create((ResponseBody) arg);
                // Kinds 4 and 5 take an already parsed ResponseSuccess rather than a body and pass
                // it to Observable.just.
                case 4:
                    return Observable.just((ResponseSuccess) arg);
                case 5:
                    return Observable.just((ResponseSuccess) arg);
                case 6:
                    return ValidationActivity.s0((Long) arg);
                case 7:
                    return ValidationActivity.a0((Long) arg);
                case 8:
                    return BaseValidationPresenter.x((ResponseMedicalDoc) arg);
                case 9:
                    return QRCodeScanPresenter.p((ResponseSuccess) arg);
                case 10:
                    return BackId.i((ScanResult) arg);
                case 11:
                    return FrontId.i((ScanResult) arg);
                case 12:
                    return Selfie.h((ScanResult) arg);
                // This is an instance call, so a null argument throws NullPointerException here.
                case 13:
                    return ((ResponseVideoSelfieQuestions) arg).getQuestions();
                case 14:
                    return SignatureFormPresenter.d((File) arg);
                case 15:
                    return SignatureFormPresenter.h((File) arg);
                case 16:
                    return VideoConferencePresenter.p((Observable) arg);
                case 17:
                    return VideoConferencePresenter.e((ResponseAddToQueue) arg);
                default:
                    return VideoConferencePresenter.f((Observable) arg);

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only checks the subscriber. It throws NullPointerException on null and ClassCastException if
     * the subscriber is not an Observer2.
     */
    @Override
    public void invoke(Object subscriber) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default:
                ((Observer2) subscriber).getClass();
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast never fails, so checked exceptions leave apply unwrapped.
        throw (T) thrown;
    }
}
