package com.telrofen.welcome_sdk.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import java.util.HashMap;
import java.util.Map;

import sr.c0_2;
import sr.o_2;

/**
 * Application-scoped repository that pairs the local store with the remote source. Reads and
 * writes of local settings go to LocalDataSource, and server steps go to RemoteDataSource with the
 * current token. The two counters are static, so every instance steps the same pair.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    // Rolling counters stepped by most methods; their parity selects between branches.
    private static int stateIndex;
    private static int stateOffset;
    private int primaryCounter;
    private boolean statusFlag;
    private boolean videoStreaming;
    private boolean skipValidation;
    private int secondaryCounter;
    private boolean skipGlareBackId;
    private final LocalDataSource localSource;
    private final RemoteDataSource remoteSource;

    public boolean isShowRetakeScreenForManualCapture() {
        int next = stateOffset + 63;
        stateIndex = next % 128;
        LocalDataSource source = localSource;
        // Indirect call through the local data source's dispatcher
        if (next % 2 != 0) {
            ((Boolean) LocalDataSource.dispatch(new Object[]{source}, 3612249, -3612247,
                    System.identityHashCode(source))).booleanValue();
            throw null;
        }
        // The dispatcher returns Object, so the result is cast to Boolean and unboxed. A null
        // result would throw NullPointerException on unboxing.
        boolean showRetakeScreen = ((Boolean) LocalDataSource.dispatch(new Object[]{source}, 3612249, -3612247,
                System.identityHashCode(source))).booleanValue();
        stateIndex = (stateOffset + 83) % 128;
        return showRetakeScreen;
    }

    public boolean isSkipGlareBackId() {
        int next = stateOffset + 35;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return skipGlareBackId;
    }

    public boolean isVideoStreamingAvailable() {
        int offset = stateOffset;
        stateIndex = (offset + 97) % 128;
        // This returns true only when both videoStreaming and skipValidation are set. Every other
        // combination falls through to false.
        if (videoStreaming) {
            offset += 11;
            int next = offset % 128;
            stateIndex = next;
            if (skipValidation) {
                next += 105;
                stateOffset = next % 128;
                return true;
            }
        }
        int next = stateIndex + 109;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return false;
    }

    public boolean isVideoStreamingDependencyAvailable() {
        stateIndex = (stateOffset + 39) % 128;
        stateOffset = (stateIndex + 47) % 128;
        // Unlike isVideoStreamingAvailable, this ignores skipValidation and reports only the
        // streaming flag.
        return videoStreaming;
    }

    public c0_2<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String base64Image, String auditTrailImage) {
        stateIndex = (stateOffset + 125) % 128;
        // The local-liveness variant sends the image inline and passes null for the file and
        // landmarks. Face detection is off, and the current time is used as the request id.
        c0_2<ResponseFaceLogin> result = remoteSource.loginFaceOneToN(base64Image, null, null, false, auditTrailImage, System.currentTimeMillis());
        int next = stateOffset + 65;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 75 / 0;
        }
        return result;
    }

    public c0_2<ResponseFaceLogin> loginFaceOneToNServerLiveness(String file, Map<String, Float> landmarks, boolean enableFaceDetection, String auditTrailImage, long requestId) {
        stateOffset = (stateIndex + 41) % 128;
        // The server-liveness variant passes null for the inline image and sends the file and
        // landmarks instead, with the caller's request id.
        c0_2<ResponseFaceLogin> result = remoteSource.loginFaceOneToN(null, file, landmarks, enableFaceDetection, auditTrailImage, requestId);
        stateIndex = (stateOffset + 49) % 128;
        return result;
    }

    public c0_2<ResponseFaceLogin> loginFaceOneToOne(@Nullable String customerUUID, @Nullable String file64, @Nullable Map<String, Float> landmarks, @Nullable String auditTrailImage, boolean identifyPassive, @Nullable String requestId, long requestDate) {
        String uuid;
        RemoteDataSource remoteDataSource = remoteSource;
        // A null customerUUID falls back to getCustomerUUID(). Only the non-null branch steps
        // stateOffset.
        if (customerUUID != null) {
            stateOffset = (stateIndex + 91) % 128;
            uuid = customerUUID;
        } else {
            uuid = getCustomerUUID();
        }
        c0_2<ResponseFaceLogin> result = remoteDataSource.loginFaceOneToOne(uuid, file64, landmarks, auditTrailImage, identifyPassive, requestId, requestDate);
        stateIndex = (stateOffset + 49) % 128;
        return result;
    }

    @Deprecated
    public void onEvent(Event event, HashMap<String, Object> data) {
        // Events go to the event bus of the IncodeWelcome singleton, so every subscriber of that
        // bus receives them.
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(event, data));
        stateIndex = (stateOffset + 19) % 128;
    }

    public void onInterviewEvent(InterviewEvent interviewEvent) {
        int next = stateOffset + 15;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            // Each interview event is converted with InterviewEventKt.toResult before it is
            // published on the interview bus.
            IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toResult(interviewEvent));
            int trap = 78 / 0;
        } else {
            IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toResult(interviewEvent));
        }
        stateOffset = (stateIndex + 119) % 128;
    }

    public void persistCommonConfig(CommonConfig commonConfig) {
        stateIndex = (stateOffset + 61) % 128;
        localSource.saveCommonConfig(commonConfig);
        stateIndex = (stateOffset + 121) % 128;
    }

    public void persistEnableRotationOnRetakeScreen(boolean enableRotationOnRetakeScreen) {
        stateOffset = (stateIndex + 119) % 128;
        localSource.saveEnableRotationOnRetakeScreen(enableRotationOnRetakeScreen);
        int next = stateOffset + 5;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 22 / 0;
        }
    }

    public void persistExternalTokenUsage(boolean externalTokenUsage) {
        int next = stateIndex + 87;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            Object[] args = new Object[2];
            LocalDataSource source = localSource;
            args[0] = source;
            args[1] = externalTokenUsage;
            // The argument array is always [source, value]. The identity hash of the same source
            // is passed alongside it, so both must refer to one object.
            LocalDataSource.dispatch(args, -2313310, 2313333, System.identityHashCode(source));
            int after = stateIndex + 21;
            stateOffset = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return;
        }
        Object[] args = new Object[2];
        LocalDataSource source = localSource;
        args[0] = source;
        args[1] = externalTokenUsage;
        LocalDataSource.dispatch(args, -2313310, 2313333, System.identityHashCode(source));
        throw null;
    }

    public void persistFeatureConfig(Map<String, Boolean> config) {
        stateIndex = (stateOffset + 57) % 128;
        Object[] args = new Object[2];
        LocalDataSource source = localSource;
        args[0] = source;
        args[1] = config;
        LocalDataSource.dispatch(args, 1763335638, -1763335633, System.identityHashCode(source));
        int next = stateIndex + 65;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void persistIdBackResult(IdScanResult backResult) {
        stateOffset = (stateIndex + 17) % 128;
        localSource.saveIdBackResult(backResult);
        stateOffset = (stateIndex + 11) % 128;
    }

    public void persistIdFrontResult(IdScanResult frontResult) {
        stateIndex = (stateOffset + 87) % 128;
        localSource.saveIdFrontResult(frontResult);
        int next = stateIndex + 43;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        stateOffset = (stateIndex + 61) % 128;
        localSource.saveIdType(idType, idCategory);
        stateIndex = (stateOffset + 93) % 128;
    }

    public void persistNfcIdType(IdScan.IdType nfcIdType) {
        int next = stateIndex + 41;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            // The NFC id type is saved separately from the id type and category written by
            // persistIdType.
            localSource.saveNfcIdType(nfcIdType);
            throw null;
        }
        localSource.saveNfcIdType(nfcIdType);
        stateIndex = (stateOffset + 33) % 128;
    }

    public void persistProcessNfcData(boolean processNfcData) {
        stateOffset = (stateIndex + 1) % 128;
        Object[] args = new Object[2];
        LocalDataSource source = localSource;
        args[0] = source;
        args[1] = processNfcData;
        LocalDataSource.dispatch(args, -1561289018, 1561289031, System.identityHashCode(source));
        int next = stateOffset + 117;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 73 / 0;
        }
    }

    public void persistServerConfig(ResponseOnboardingStart serverConfig) {
        int next = stateIndex + 43;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            localSource.saveServerConfig(serverConfig);
            throw null;
        }
        localSource.saveServerConfig(serverConfig);
        stateOffset = (stateIndex + 27) % 128;
    }

    /**
     * Only stateIndex is stepped here; stateOffset is left unchanged.
     */
    public void persistSessionConfig(SessionConfig sessionConfig) {
        int next = stateOffset + 101;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            localSource.saveSessionConfig(sessionConfig);
            throw null;
        }
        localSource.saveSessionConfig(sessionConfig);
    }

    public void persistShowNfcSymbolConfirmationScreen(boolean showNfcSymbolConfirmationScreen) {
        int next = stateOffset + 119;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            localSource.saveShowNfcSymbolConfirmationScreen(showNfcSymbolConfirmationScreen);
            int trap = 9 / 0;
        } else {
            localSource.saveShowNfcSymbolConfirmationScreen(showNfcSymbolConfirmationScreen);
        }
        stateIndex = (stateOffset + 83) % 128;
    }

    public void persistShowRetakeScreenForAutoCapture(boolean showRetakeScreenForAutoCapture) {
        stateOffset = (stateIndex + 105) % 128;
        localSource.saveShowRetakeScreenForAutoCapture(showRetakeScreenForAutoCapture);
        int next = stateIndex + 91;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    public void persistShowRetakeScreenForManualCapture(boolean showRetakeScreenForManualCapture) {
        stateIndex = (stateOffset + 13) % 128;
        Object[] args = new Object[2];
        LocalDataSource source = localSource;
        args[0] = source;
        args[1] = showRetakeScreenForManualCapture;
        LocalDataSource.dispatch(args, 324708498, -324708490, System.identityHashCode(source));
        int next = stateOffset + 97;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Unlike most process calls, this one never checks needsResume, so it goes straight to the
     * server with the current token.
     */
    public o_2<ResponseSuccess> processAddressStatement() {
        int next = stateIndex + 97;
        stateOffset = next % 128;
        o_2 observable;
        if (next % 2 == 0) {
            observable = remoteSource.processAddressStatement(getToken())
                    .flatMap(new RepositoryStepDispatcher(this, 3));
            int trap = 11 / 0;
        } else {
            observable = remoteSource.processAddressStatement(getToken())
                    .flatMap(new RepositoryStepDispatcher(this, 2));
        }
        return observable;
    }

    public o_2<ResponseAntifraud> processAntifraud() {
        // When the session must be resumed, the onboarding is restarted first and the antifraud
        // step is chained on its response. Otherwise the request goes out directly with the
        // current token.
        if (needsResume()) {
            stateOffset = (stateIndex + 85) % 128;
            o_2 observable = resumeOnboarding()
                    .flatMap(new RepositoryStepDispatcher(this, 11));
            int next = stateIndex + 23;
            stateOffset = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return observable;
        }
        // Indirect call through the remote data source's dispatcher
        Object[] args = new Object[2];
        // The remote call goes through the dispatcher with the argument array [source, token].
        RemoteDataSource source = remoteSource;
        args[0] = source;
        args[1] = getToken();
        return (o_2) RemoteDataSource.dispatch(args, -900344837, 900344858, System.identityHashCode(source));
    }

    public o_2<ResponseSuccess> processCustomWatchlist() {
        stateOffset = (stateIndex + 77) % 128;
        // No resume check here; the request always uses the current token.
        o_2<ResponseSuccess> successObservable = remoteSource.processCustomWatchlist(getToken());
        int next = stateIndex + 35;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            int trap = 29 / 0;
        }
        return successObservable;
    }

    @NonNull
    public o_2<ResponseEKYB> processEKYBChecks(EKYBForm ekybForm) {
        stateOffset = (stateIndex + 15) % 128;
        // EKYB and EKYC share applyChecks. They differ only in the first LambdaDispatcher
        // argument, 2 here and 1 for EKYC, and in the form carried.
        o_2 result = applyChecks(new LambdaDispatcher(2, this, ekybForm));
        int next = stateOffset + 115;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @NonNull
    public o_2<ResponseEKYC> processEKYCChecks(EKYCForm ekycForm) {
        stateOffset = (stateIndex + 57) % 128;
        o_2 result = applyChecks(new LambdaDispatcher(1, this, ekycForm));
        stateOffset = (stateIndex + 45) % 128;
        return result;
    }

    public o_2<ResponseProcessFace> processFaceVideoSelfie(boolean isFaceDetection) {
        // On resume, the isFaceDetection flag is carried into the chained step so the resumed call
        // uses the same setting.
        if (needsResume()) {
            stateOffset = (stateIndex + 3) % 128;
            return resumeOnboarding()
                    .flatMap(new BooleanStartDispatcher(this, isFaceDetection, 2));
        }
        o_2<ResponseProcessFace> observable = remoteSource.processFaceVideoSelfie(getToken(), isFaceDetection);
        int next = stateIndex + 53;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public o_2<ResponseGovernmentValidation> processGovernmentValidation() {
        stateOffset = (stateIndex + 13) % 128;
        // If a resume is needed, the validation runs after resumeOnboarding emits. Otherwise it is
        // sent immediately.
        if (needsResume()) {
            stateOffset = (stateIndex + 59) % 128;
            o_2 observable = resumeOnboarding()
                    .flatMap(new RepositoryStepDispatcher(this, 12));
            stateIndex = (stateOffset + 11) % 128;
            return observable;
        }
        return remoteSource.processGovernmentValidation(getToken());
    }

    public o_2<n3.b_2> processId(boolean isFrontSide) {
        stateIndex = (stateOffset + 87) % 128;
        // The request carries the queue name from the singleton's internal config. The side flag
        // is passed both to the server and to the chained step, and the result is then mapped to
        // n3.b_2.
        o_2 observable = remoteSource.processId(
                        getToken(),
                        IncodeWelcome.getInstance().getInternalConfig().getQueueName(),
                        isFrontSide
                )
                .flatMap(new BooleanStartDispatcher(this, isFrontSide, 3))
                .map(new RepositoryStepDispatcher(this, 16));
        stateIndex = (stateOffset + 29) % 128;
        return observable;
    }

    public o_2<ResponseSuccess> processLaborHistory(String base64String) {
        int next = stateIndex + 3;
        stateOffset = next % 128;
        o_2<ResponseSuccess> observable;
        if (next % 2 == 0) {
            boolean resume = needsResume();
            int trap = 92 / 0;
            if (!resume) {
                observable = remoteSource.processLaborHistory(getToken(), base64String);
                stateIndex = (stateOffset + 103) % 128;
                return observable;
            }
        } else if (!needsResume()) {
            observable = remoteSource.processLaborHistory(getToken(), base64String);
            stateIndex = (stateOffset + 103) % 128;
            return observable;
        }
        // This is reached only when needsResume() is true. The base64 document travels with the
        // chained mapper so it can be sent once the onboarding has resumed.
        return resumeOnboarding()
                .flatMap(new StringStartMapper(this, base64String, 6));
    }

    public o_2<ResponseMedicalDoc> processMedicalDoc() {
        stateIndex = (stateOffset + 123) % 128;
        // A cached medical document short-circuits the server call. The caller then receives a
        // freshly built, empty ResponseMedicalDoc rather than the earlier response.
        if (isMedicalDocCached()) {
            return o_2.just(new ResponseMedicalDoc());
        }
        o_2<ResponseMedicalDoc> responseMedicalDocObservable = remoteSource.processMedicalDoc(getToken());
        stateOffset = (stateIndex + 15) % 128;
        return responseMedicalDocObservable;
    }

    public o_2<ResponseSuccess> processPaymentProof() {
        int next = stateIndex + 45;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            needsResume();
            throw null;
        }
        // This follows the same resume-then-step pattern as processAntifraud, using chained step
        // 4.
        if (needsResume()) {
            o_2 observable = resumeOnboarding()
                    .flatMap(new RepositoryStepDispatcher(this, 4));
            int after = stateIndex + 103;
            stateOffset = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return observable;
        }
        return remoteSource.processPaymentProof(getToken());
    }

    public o_2<ResponseWorkflowNode> processWorkflowNode() {
        stateIndex = (stateOffset + 35) % 128;
        // No resume check here; the token is read once, when the observable is built.
        o_2<ResponseWorkflowNode> responseWorkflowNodeObservable = remoteSource.processWorkflowNode(getToken());
        stateIndex = (stateOffset + 83) % 128;
        return responseWorkflowNodeObservable;
    }

    public void removeFace(String imagePath) {
        int next = stateIndex + 25;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            localSource.removeFace(imagePath);
            throw null;
        }
        // Removal goes to the local store only; no server call is made.
        localSource.removeFace(imagePath);
        int after = stateIndex + 63;
        stateOffset = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public o_2<ResponseOnboardingStart> resumeOnboarding() {
        stateIndex = (stateOffset + 107) % 128;
        // The interview id, external id and external customer id identify the session to resume.
        // Step 0 runs as a side effect on each emitted start response before any flatMap chained
        // by callers.
        o_2 responseOnboardingStartObservable = remoteSource
                .resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .m()
                .doOnNext(new RepositoryStepDispatcher(this, 0));
        stateIndex = (stateOffset + 71) % 128;
        return responseOnboardingStartObservable;
    }

    public c0_2<ResponseOnboardingStart> resumeOnboardingSingle() {
        stateOffset = (stateIndex + 79) % 128;
        // This issues the same resume request as resumeOnboarding but keeps the single-value type
        // c0_2. It attaches step 2 instead of step 0.
        c0_2<ResponseOnboardingStart> single = remoteSource
                .resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId());
        RepositoryStepDispatcher onSuccess = new RepositoryStepDispatcher(this, 2);
        gs.i_2 result = new gs.i_2(single, onSuccess, 2);
        stateIndex = (stateOffset + 35) % 128;
        return result;
    }

}
