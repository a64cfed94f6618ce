/*
 * Holds one fixed kind that picks a branch in each of three callback methods. apply parses an
 * okhttp ResponseBody into a response bean, and accept either logs an error or passes the value to
 * a selfie, ID-scan or video conference handler. invoke writes the kind into a SessionState2.
 * Because kind never changes, one instance acts as parser, handler and state updater for the same
 * number. Any failure inside apply, checked or not, leaves through sneakyThrow without wrapping.
 */
package app.dispatch;

import app.config.Options2;
import app.event.Action2;
import app.functional.Consumer2;
import app.functional.Mapper;
import j00.Logs;

import com.telrofen.welcome_sdk.data.remote.ResponseParser;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import okhttp3.ResponseBody;

/**
 * Callback whose behaviour is chosen by the kind field: parses response bodies,
 * forwards results and errors to presenters, and records the kind on a session state.
 */
public final class PresenterCallback implements Action2, Mapper, Consumer2 {
    /**
     * Set once per instance and read by apply, accept and invoke alike, so kind 6 means a
     * ResponseSuccess parser in apply and a ResponseSuccess handler in accept.
     */
    public final int kind;

    public PresenterCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Behaves the same as the one-argument constructor for a given kind, because only kind is
     * kept.
     */
    public PresenterCallback(int kind, Options2 _dataProcessor, Options2 _max, ContextHolder _reqParams) {
        this.kind = kind;
    }

    /**
     * Every branch casts arg to ResponseBody, so any other argument type throws
     * ClassCastException, which the catch rethrows unchanged.
     */
    @Override
    public Object apply(Object arg) {
        try {
            switch (this.kind) {
                // Many kinds share a parser: 0, 2, 6, 8, 11, 12, 15, 19, 20 and 28 all give a
                // ResponseSuccess, and the pairs 4 and 5, 9 and 10, 17 and 18, and 25 and 26 each
                // call the same method.
                case 0:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 1:
                    return ResponseSignature.parse((ResponseBody) arg);
                case 2:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 3:
                    return ResponseCreateSession.parse((ResponseBody) arg);
                case 4:
                    return ResponseFinishOnboarding.dispatchDisplayHint((ResponseBody) arg);
                case 5:
                    return ResponseFinishOnboarding.dispatchDisplayHint((ResponseBody) arg);
                case 6:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 7:
                    return ResponseOnboardingStart.create((ResponseBody) arg);
                case 8:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 9:
                    return ResponseFaceTemplate.fromResponseBody((ResponseBody) arg);
                case 10:
                    return ResponseFaceTemplate.fromResponseBody((ResponseBody) arg);
                case 11:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 12:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 13:
                    return Flow.parse((ResponseBody) arg);
                case 14:
                    return ResponseRegions.parse((ResponseBody) arg);
                case 15:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 16:
                    return ResponseIdScan.fromResponseBody((ResponseBody) arg);
                case 17:
                    return ResponseGovernmentValidation.CipherOutputStream((ResponseBody) arg);
                case 18:
                    return ResponseGovernmentValidation.CipherOutputStream((ResponseBody) arg);
                case 19:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 20:
                    return ResponseSuccess.parse((ResponseBody) arg);
                case 21:
                    return ResponseOCRData.parse((ResponseBody) arg);
                case 22:
                    return ResponseGetCustomerQueuePosition.getDateOfExpiryCheckDigit((ResponseBody) arg);
                case 23:
                    return ResponseAddCurp.parse((ResponseBody) arg);
                case 24:
                    return ResponseParser.parseFaceLogin((ResponseBody) arg);
                case 25:
                    return ResponseAntifraud.fromResponse((ResponseBody) arg);
                case 26:
                    return ResponseAntifraud.fromResponse((ResponseBody) arg);
                case 27:
                    return ResponseApproveCustomer.parse((ResponseBody) arg);
                case 28:
                    return ResponseSuccess.parse((ResponseBody) arg);
                default:
                    // Kind 29 and above, and negative kinds, land here, so kind 30 parses
                    // interviewer info.
                    return ResponseGetInterviewerInfo.dispatchDisplayHint((ResponseBody) arg);

            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that the
            // branch ends, and the original throwable reaches the caller with its own type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The argument type depends on kind: a Boolean for 0 and 2, a ResponseSuccess for 6 and 8, an
     * uncast value for 4, a Throwable for 1, 3, 5, 7 and 9 to 16, and VideoConferenceData
     * otherwise; a mismatch throws ClassCastException.
     */
    @Override
    public void accept(Object throwable) {
        switch (this.kind) {
            case 0:
                SelfiePresenter.w((Boolean) throwable);
                return;
            case 1:
                // Kinds 1, 3 and 11 to 16 only log through Logs.error and return.
                Logs.error((Throwable) throwable);
                return;
            case 2:
                SelfiePresenter.w((Boolean) throwable);
                return;
            case 3:
                Logs.error((Throwable) throwable);
                return;
            case 4:
                SelfiePresenter.v(throwable);
                return;
            case 5:
                SelfiePresenter.c0((Throwable) throwable);
                return;
            case 6:
                SelfiePresenter.s((ResponseSuccess) throwable);
                return;
            case 7:
                SelfiePresenter.G((Throwable) throwable);
                return;
            case 8:
                SelfiePresenter.Z((ResponseSuccess) throwable);
                return;
            case 9:
                SelfiePresenter.a0((Throwable) throwable);
                return;
            case 10:
                BackId.k((Throwable) throwable);
                return;
            case 11:
                Logs.error((Throwable) throwable);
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
            default:
                // Kinds 17 to 28, which have their own parsers in apply, all come here in accept,
                // as do negative kinds.
                VideoConferencePresenter.k((VideoConferencePresenter.VideoConferenceData) throwable);
        }
    }

    /**
     * The Observer2 cast comes first, and getClass() throws NullPointerException on a null
     * subscriber before applyKind runs; the subscriber must also be a SessionState2.
     */
    @Override
    public void invoke(Object subscriber) {
        Observer2 subscriber2 = (Observer2) subscriber;
        subscriber2.getClass();
        applyKind((SessionState2) subscriber2);
    }

    /**
     * kindOneSeen is only ever set here, never cleared, while lastKind is overwritten on every
     * call; invoking kinds 1 and then 5 leaves kindOneSeen true and lastKind 5.
     */
    private void applyKind(SessionState2 state) {
        if (this.kind == 1) {
            state.kindOneSeen = true;
        }
        state.lastKind = this.kind;
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so nothing is checked and the
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
