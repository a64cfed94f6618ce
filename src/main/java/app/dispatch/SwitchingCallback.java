/*
 * Holds one fixed kind that picks a branch in each of three callback methods. apply turns an HTTP
 * result into a parsed response bean, and accept either logs an error or passes the value to a
 * validation or selfie handler. invoke only type-checks a subscriber. The same number is read by
 * all three methods, so one instance stands for a parser, an error handler and a listener at once.
 * Parser failures, checked ones included, leave apply unwrapped through sneakyThrow.
 */
package app.dispatch;

import app.event.Action2;
import app.functional.Consumer2;
import app.functional.Mapper;
import j00.Logs;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.ResponseParser;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import okhttp3.ResponseBody;

/**
 * Callback whose behaviour is chosen by the kind field: parses response bodies,
 * handles errors and notifies listeners.
 */
public final class SwitchingCallback implements Action2, Mapper, Consumer2 {
    /**
     * Set once by either constructor and never changed; kind 6 means a retrofit Response parser in
     * apply and a Boolean handler in accept.
     */
    public final int kind;

    public SwitchingCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Behaves the same as the one-argument constructor for a given kind, because only kind is
     * kept.
     */
    public SwitchingCallback(ContextHolder _contextHolder, int kind) {
        this.kind = kind;
    }

    /**
     * Which bean comes back depends only on kind, not on the content of arg; kind 6 expects a
     * retrofit2.Response, and every other kind expects a ResponseBody, so a wrong type throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object arg) {
        try {
            switch (this.kind) {
                case 0:
                    // ResponseSuccess.parse is shared by kinds 0, 1, 3, 4, 14, 19, 25, 27, 28 and
                    // the default, and kinds 12 and 13 both use ResponseConsent.parse.
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 1:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 2:
                    return ResponseOnboardingStart.create((ResponseBody) arg);
                case 3:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 4:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 5:
                    return ResponseVerifyFace.parse((ResponseBody) arg);
                case 6:
                    return RemoteDataSource.parseSuccess((retrofit2.Response) arg);
                case 7:
                    return ResponseEKYC.parse((ResponseBody) arg);
                case 8:
                    return ResponseAddFace.fromResponse((ResponseBody) arg);
                case 9:
                    return Workflow.parse((ResponseBody) arg);
                case 10:
                    return ResponseCompareId.fromBody((ResponseBody) arg);
                case 11:
                    return ResponseFinished.cancel((ResponseBody) arg);
                case 12:
                    return ResponseConsent.parse((ResponseBody) arg);
                case 13:
                    return ResponseConsent.parse((ResponseBody) arg);
                case 14:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 15:
                    return ResponseInterviewEventsSingle.CipherOutputStream((ResponseBody) arg);
                case 16:
                    return ResponseFlowIndexes.fromResponse((ResponseBody) arg);
                case 17:
                    return ResponseVideoSelfieQuestions.parse((ResponseBody) arg);
                case 18:
                    return ResponseProcessFace.parse((ResponseBody) arg);
                case 19:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 20:
                    return ResponseFeatureConfig.CipherOutputStream((ResponseBody) arg);
                case 21:
                    return ResponseGenerateVideoSelfieUrl.parse((ResponseBody) arg);
                case 22:
                    return ResponseDecryptedData.fromBody((ResponseBody) arg);
                case 23:
                    return ResponseParser.parseToMap((ResponseBody) arg);
                case 24:
                    return ResponseDeviceFingerprint.CipherOutputStream((ResponseBody) arg);
                case 25:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 26:
                    return ResponseParser.parseFaceLogin((ResponseBody) arg);
                case 27:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 28:
                    return ResponseSuccess.parse((ResponseBody) arg);
                default:
                    // Kind 29 and above, and negative kinds, parse a ResponseSuccess here, the
                    // same as kind 0.
                    return ResponseSuccess.parse((ResponseBody) arg);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that the
            // branch ends, and the original throwable reaches the caller with its own type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The argument type depends on kind: a Boolean for 6, an uncast value for 19, and a Throwable
     * for every other kind, default included; a mismatch throws ClassCastException.
     */
    @Override
    public void accept(Object throwable) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 5, 7 to 9, 12 to 18, 20 to 22 and 25 to 28 only log through
                // Logs.error and return.
                Logs.error((Throwable) throwable);
                return;
            case 1:
                Logs.error((Throwable) throwable);
                return;
            case 2:
                Logs.error((Throwable) throwable);
                return;
            case 3:
                Logs.error((Throwable) throwable);
                return;
            case 4:
                Logs.error((Throwable) throwable);
                return;
            case 5:
                Logs.error((Throwable) throwable);
                return;
            case 6:
                // Kind 6 receives a Boolean rather than an error, even though the parameter is
                // named throwable.
                BaseValidationPresenter.q((Boolean) throwable);
                return;
            case 7:
                Logs.error((Throwable) throwable);
                return;
            case 8:
                Logs.error((Throwable) throwable);
                return;
            case 9:
                Logs.error((Throwable) throwable);
                return;
            case 10:
                // Kinds 10 and 11 send the error to BaseValidationPresenter.Z and SelfieActivity.Z
                // instead of logging it.
                BaseValidationPresenter.Z((Throwable) throwable);
                return;
            case 11:
                SelfieActivity.Z((Throwable) throwable);
                return;
            case 12:
                Logs.error((Throwable) throwable);
                return;
            case 13:
                Logs.error((Throwable) throwable);
                return;
            case 14:
                Logs.error((Throwable) throwable);
                return;
            case 15:
                Logs.error((Throwable) throwable);
                return;
            case 16:
                Logs.error((Throwable) throwable);
                return;
            case 17:
                Logs.error((Throwable) throwable);
                return;
            case 18:
                Logs.error((Throwable) throwable);
                return;
            case 19:
                // Kind 19 passes the value to SelfieActivity.Y without a cast, so a value of any
                // type reaches it.
                SelfieActivity.Y(throwable);
                return;
            case 20:
                Logs.error((Throwable) throwable);
                return;
            case 21:
                Logs.error((Throwable) throwable);
                return;
            case 22:
                Logs.error((Throwable) throwable);
                return;
            case 23:
                // Kinds 23 and 24 share SelfiePresenter.Y here, although in apply one parses a map
                // and the other a device fingerprint response.
                SelfiePresenter.Y((Throwable) throwable);
                return;
            case 24:
                SelfiePresenter.Y((Throwable) throwable);
                return;
            case 25:
                Logs.error((Throwable) throwable);
                return;
            case 26:
                Logs.error((Throwable) throwable);
                return;
            case 27:
                Logs.error((Throwable) throwable);
                return;
            case 28:
                Logs.error((Throwable) throwable);
                return;
            default:
                // Kind 29 and above, and negative kinds, go to SelfiePresenter.A.
                SelfiePresenter.A((Throwable) throwable);

        }
    }

    /**
     * All branches do the same thing: a subscriber of another type throws ClassCastException, a
     * null one throws NullPointerException, and nothing else happens.
     */
    @Override
    public void invoke(Object subscriber) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                ((Observer2) subscriber).getClass();
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
