package com.telrofen.welcome_sdk.data;

import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sr.c0_2;
import sr.g0_2;

@ApplicationScope
public class IncodeWelcomeRepository {
    private static final byte[] emptyBytes = null;
    // Step counters updated on every call and used for parity checks.
    private static int previousStep = 0;
    /**
     * Every update takes a value in 0..127, adds a positive constant and reduces it mod 128, so
     * both counters stay in 0..127. For example, 120 + 23 = 143 becomes 15. They are static, so
     * all instances share them.
     */
    private static int currentStep = 0;
    private int parityFlag;
    private boolean submitted;
    private boolean resumed;
    private int retryCount;
    private boolean idCaptureActive;
    private Modules currentModule;
    private boolean validationSkipped;
    private final boolean featureEnabled;
    private int attemptCount;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    // Decodes a string from the byte table into out[0].
    private static void decodeName(int offset, byte base, int length, Object[] out) {
        byte[] table = emptyBytes;
        int size = length * 2 + 1;
        int value = 121 - base;
        int index = offset * 4 + 4;
        byte[] decoded = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            value = index++ + -value;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (++position == size) {
                out[0] = new String(decoded, 0);
                return;
            }
            int delta = -table[index];
            index++;
            value += delta;
        }
    }

    /**
     * In submit-only mode no ID processing request is made. The caller gets a SUCCESS result with
     * empty OCR data and a null second value instead.
     */
    private sr.t_2 handleProcessIdSuccess(boolean isMirrorMode, ResponseSuccess success) throws Exception {
        currentStep = (previousStep + 23) % 128;
        if (isSubmitOnly()) {
            sr.o_2 result = sr.o_2.just(new n3.b_2(new IdProcessResult(ResultCode.SUCCESS,
                    IncodeWelcome.OCRData.createEmpty()), null));
            previousStep = (currentStep + 83) % 128;
            return result;
        }
        return processId(isMirrorMode);
    }

    /**
     * Expects args as [payload, Function2, token]. The function receives the token first and the
     * encrypted payload second. The key is derived from the payload plus a newly created key on
     * every call.
     */
    private static Object invokeWithEncryptedPayload(Object[] args) {
        String payload = (String) args[0];
        Function2 function = (Function2) args[1];
        String token = (String) args[2];
        previousStep = (currentStep + 63) % 128;
        sr.o_2 observable;
        // Any exception from key creation, encryption, the invoked function or the cast to sr.o_2
        // is logged and returned as an error observable, so callers never see a thrown exception
        // from here.
        try {
            observable = (sr.o_2) function.invoke(token,
                    SecurityUtils.encrypt(payload, SecurityUtils.deriveKey(payload, SecurityUtils.createKey())));
        } catch (Exception e) {
            int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707, -420329099,
                    -1277670452, 1031988405, -1100946770, -2081987017};
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
            Object[] decoded = new Object[1];
            decodeInts(encoded, length, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] formatArgs = new Object[0];
            j00.e_2.a.e(e, message, formatArgs);
            return sr.o_2.error(e);
        }
        currentStep = (previousStep + 111) % 128;
        return observable;
    }

    /**
     * Expects args as [repository, IdProcessResult]. A summary is fetched only when no front ID
     * result is stored and the SDK is not in delayed mode. Otherwise the given result is wrapped
     * with a null second value.
     */
    private static Object fetchIdSummaryIfNeeded(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        IdProcessResult result = (IdProcessResult) args[1];
        int i = previousStep + 7;
        currentStep = i % 128;
        if (i % 2 == 0) {
            repository.getIdFrontResult();
            throw null;
        }
        if (repository.getIdFrontResult() == null && !IncodeWelcome.getInstance().isDelayedMode()) {
            previousStep = (currentStep + 21) % 128;
            sr.o_2<n3.b_2> summary = repository.fetchIdSummary(result);
            int j = currentStep + 43;
            previousStep = j % 128;
            if (j % 2 != 0) {
                throw null;
            }
            return summary;
        }
        return sr.o_2.just(new n3.b_2(result, null));
    }

    /**
     * Expects args as [repository, payload, Function2]. The call is routed through runTokenCall as
     * a SecuredCallAction of kind 0 rather than invoked directly.
     */
    private static Object dispatchSecuredCall(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String payload = (String) args[1];
        Function2 function = (Function2) args[2];
        currentStep = (previousStep + 3) % 128;
        sr.o_2 observable = repository.runTokenCall(new SecuredCallAction(0, payload, function));
        int i = previousStep + 97;
        currentStep = i % 128;
        if (i % 2 == 0) {
            int crash = 67 / 0;
        }
        return observable;
    }

    /**
     * Expects args as [repository, UploadIdScanRequest, ResponseOnboardingStart]. Only the request
     * is forwarded.
     */
    private static Object sendBackIdScanDispatch(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        UploadIdScanRequest request = (UploadIdScanRequest) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i = previousStep + 65;
        currentStep = i % 128;
        if (i % 2 == 0) {
            repository.sendBackIdScan(request);
            throw null;
        }
        sr.o_2<ResponseIdScan> response = repository.sendBackIdScan(request);
        int j = previousStep + 67;
        currentStep = j % 128;
        if (j % 2 == 0) {
            int crash = 99 / 0;
        }
        return response;
    }

    public void addFace(FaceInfo faceInfo) {
        int i = previousStep + 31;
        currentStep = i % 128;
        if (i % 2 == 0) {
            localDataSource.addFace(faceInfo);
            throw null;
        }
        localDataSource.addFace(faceInfo);
    }

    /**
     * Once the expiry check is done, the face request is chained after resuming onboarding. It
     * therefore runs only after the resume single succeeds, and any resume error skips it.
     */
    public c0_2<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean useMirrorVideo) {
        if (isExpiryCheckDone()) {
            int i = currentStep + 117;
            previousStep = i % 128;
            if (i % 2 != 0) {
                resumeOnboardingSingle();
                throw null;
            }
            c0_2<ResponseOnboardingStart> resumeSingle = resumeOnboardingSingle();
            ProcessFaceFunction processFaceFunction = new ProcessFaceFunction(this, matchType, useMirrorVideo, 0);
            return new gs.l_2(resumeSingle, processFaceFunction, 0);
        }
        // The token is read when this method runs, not when the request is subscribed to.
        c0_2<ResponseProcessFace> response = remoteDataSource.processFace(getToken(), matchType, useMirrorVideo);
        int i = previousStep + 113;
        currentStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return response;
    }

    private g0_2 startStreamRecordingAfterResume(String first, String second, String third, ResponseOnboardingStart start)
            throws Exception {
        int i = previousStep + 61;
        currentStep = i % 128;
        if (i % 2 == 0) {
            startOpenTokStreamRecording(first, second, third);
            throw null;
        }
        c0_2<ResponseSuccess> response = startOpenTokStreamRecording(first, second, third);
        int j = currentStep + 113;
        previousStep = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return response;
    }

    private sr.t_2 processPaymentProofAfterResume(ResponseOnboardingStart start) throws Exception {
        int i = currentStep + 105;
        previousStep = i % 128;
        if (i % 2 != 0) {
            processPaymentProof();
            throw null;
        }
        sr.o_2<ResponseSuccess> response = processPaymentProof();
        int j = currentStep + 75;
        previousStep = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return response;
    }

    /**
     * primary selects the front-side handler and false the secondary one. Either way the same
     * response is returned wrapped as a SUCCESS result.
     */
    private sr.t_2 handleOcrData(boolean primary, ResponseOCRData data) throws Exception {
        int i = currentStep + 15;
        previousStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (primary) {
            handlePrimaryOcrData(data);
        } else {
            handleSecondaryOcrData(data);
        }
        sr.o_2 result = sr.o_2.just(new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(data)));
        previousStep = (currentStep + 21) % 128;
        return result;
    }

    /**
     * Sets parityFlag to 1 when (currentStep + 99) mod 128 is odd, else to 0. For example,
     * currentStep 0 gives 99, which is odd, so the flag becomes 1. currentStep 1 gives 100, so the
     * flag becomes 0.
     */
    private void toggleParityFlag() throws Exception {
        int i = currentStep + 99;
        previousStep = i % 128;
        parityFlag = i % 2 != 0 ? 1 : 0;
    }

    /**
     * In delayed-submission mode the events are not sent, and ResponseSuccess(false) is returned
     * immediately.
     */
    public sr.o_2<ResponseSuccess> sendEvents(@NonNull String interviewId, @NonNull List<InterviewEvent> events) {
        currentStep = (previousStep + 77) % 128;
        if (isDelayedSubmission()) {
            return sr.o_2.just(new ResponseSuccess(false));
        }
        // The slot order [remote source, interviewId, events] is what RemoteDataSource.dispatch
        // receives. The identity hash of that same source is passed alongside it.
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = interviewId;
        args[2] = events;
        sr.o_2 response = (sr.o_2) RemoteDataSource.dispatch(args, 1213879296, -1213879278, System.identityHashCode(source));
        int i = previousStep + 109;
        currentStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return response;
    }

    /**
     * In submit-only mode no request is made, and an empty ResponseGetImages is returned.
     */
    public sr.o_2<ResponseGetImages> getImages(ImageType[] types) {
        int i = previousStep + 117;
        currentStep = i % 128;
        fetch: {
            if (i % 2 == 0) {
                boolean submitOnly = isSubmitOnly();
                int crash = 50 / 0;
                if (!submitOnly) {
                    break fetch;
                }
            } else if (!isSubmitOnly()) {
                break fetch;
            }
            sr.o_2 empty = sr.o_2.just(new ResponseGetImages());
            previousStep = (currentStep + 37) % 128;
            return empty;
        }
        // The requested types are passed both to the request and to the mapper, so the mapper sees
        // the same list the server was asked for.
        return remoteDataSource.getImages(getToken(), types, false).map(new ImagesMapper(this, types, 0));
    }

    /**
     * The processed-ID response goes first through IdProcessFunction with the same mirror flag,
     * then through RepositoryFunction kind 5. Both run only after the remote call emits.
     */
    private sr.o_2<n3.b_2> processId(boolean isMirrorMode) {
        int i = previousStep + 55;
        currentStep = i % 128;
        if (i % 2 == 0) {
            remoteDataSource.processId(getToken(), isMirrorMode).flatMap(new IdProcessFunction(this, isMirrorMode, 1))
                    .flatMap(new RepositoryFunction(this, 6));
            throw null;
        }
        sr.o_2 result = remoteDataSource.processId(getToken(), isMirrorMode)
                .flatMap(new IdProcessFunction(this, isMirrorMode, 0)).flatMap(new RepositoryFunction(this, 5));
        int j = previousStep + 23;
        currentStep = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static Object fetchIdSummaryDispatch(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        IdProcessResult result = (IdProcessResult) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i = previousStep + 43;
        currentStep = i % 128;
        if (i % 2 == 0) {
            repository.fetchIdSummary(result);
            throw null;
        }
        return repository.fetchIdSummary(result);
    }

    /**
     * All four address fields are copied only when the statement address is non-null. The street
     * goes through the address-fields dispatch rather than a getter.
     */
    private void applyPoaAddress(ResponseOCRData data) throws Exception {
        int i = currentStep + 77;
        previousStep = i % 128;
        if (i % 2 != 0) {
            data.getAddressFieldsFromStatement();
            throw null;
        }
        if (data.getAddressFieldsFromStatement() != null) {
            int j = previousStep + 95;
            currentStep = j % 128;
            if (j % 2 == 0) {
                setPoaState(data.getAddressFieldsFromStatement().getState());
                setPoaCity(data.getAddressFieldsFromStatement().getCity());
                setPoaPostalCode(data.getAddressFieldsFromStatement().getPostalCode());
                Object[] args = new Object[1];
                setPoaStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(args, 244783611,
                        -244783611, System.identityHashCode(args[0] = data.getAddressFieldsFromStatement())));
                throw null;
            }
            setPoaState(data.getAddressFieldsFromStatement().getState());
            setPoaCity(data.getAddressFieldsFromStatement().getCity());
            setPoaPostalCode(data.getAddressFieldsFromStatement().getPostalCode());
            Object[] args = new Object[1];
            setPoaStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(args, 244783611,
                    -244783611, System.identityHashCode(args[0] = data.getAddressFieldsFromStatement())));
        }
        // OCR data is published on the bus even when the statement carried no address, so
        // subscribers get every response.
        IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(data));
    }

    private void clearLocalData() {
        int i = previousStep + 31;
        currentStep = i % 128;
        if (i % 2 == 0) {
            localDataSource.clear();
            throw null;
        }
        localDataSource.clear();
        int j = previousStep + 59;
        currentStep = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
    }

    /**
     * The global instance is read on every call, so a mode change takes effect on the next request
     * without reconstructing the repository.
     */
    private static boolean isSubmitOnly() {
        currentStep = (previousStep + 125) % 128;
        boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        currentStep = (previousStep + 121) % 128;
        return submitOnlyMode;
    }

    /**
     * Arguments are packed as [this, value, start] for dispatch. The order must match what the
     * selected handler unpacks.
     */
    private sr.t_2 resumeWithValue(String value, ResponseOnboardingStart start) throws Exception {
        return (sr.t_2) dispatch(new Object[]{this, value, start}, 440764660, -440764650,
                System.identityHashCode(this));
    }

    private sr.t_2 addNom151ArchiveAfterResume(ResponseOnboardingStart start) throws Exception {
        int i = currentStep + 3;
        previousStep = i % 128;
        if (i % 2 != 0) {
            addNOM151Archive();
            throw null;
        }
        sr.o_2<ResponseAddNOM151Archive> response = addNOM151Archive();
        previousStep = (currentStep + 89) % 128;
        return response;
    }

    /**
     * Clears both stored ID sides, front first. After this, getIdFrontResult is null, which lets
     * fetchIdSummaryIfNeeded fetch a summary again.
     */
    private void clearIdResults() {
        previousStep = (currentStep + 111) % 128;
        persistIdFrontResult(null);
        persistIdBackResult(null);
        int i = previousStep + 97;
        currentStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private sr.t_2 addPhoneAfterResume(String phone, boolean primaryFlag, boolean secondaryFlag,
            ResponseOnboardingStart start) throws Exception {
        int i = previousStep + 81;
        currentStep = i % 128;
        if (i % 2 == 0) {
            addPhone(phone, primaryFlag, secondaryFlag);
            throw null;
        }
        sr.o_2<ResponseSuccess> response = addPhone(phone, primaryFlag, secondaryFlag);
        int j = previousStep + 111;
        currentStep = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return response;
    }

    /**
     * Uses the token passed in rather than getToken, so the caller decides which token the form is
     * sent with.
     */
    private sr.o_2 sendEkycForm(EKYCForm form, String token) throws Exception {
        int i = previousStep + 59;
        currentStep = i % 128;
        int parity = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        if (parity == 0) {
            source.addEkycForm(token, form);
            throw null;
        }
        return source.addEkycForm(token, form);
    }

    /**
     * Packed as [this, text, start], in the same layout as resumeWithValue.
     */
    private sr.t_2 resumeWithText(String text, ResponseOnboardingStart start) throws Exception {
        return (sr.t_2) dispatch(new Object[]{this, text, start}, 186086275, -186086260,
                System.identityHashCode(this));
    }

    private sr.t_2 addQrCodeTextAfterResume(String text, ResponseOnboardingStart start) throws Exception {
        previousStep = (currentStep + 83) % 128;
        sr.o_2<ResponseSuccess> response = addQrCodeText(text);
        currentStep = (previousStep + 117) % 128;
        return response;
    }

    /**
     * The remote call takes the two strings first and the map and flag after, which is a different
     * order from this method's parameters.
     */
    private sr.o_2 addFaceRequest(Map data, boolean flag, String first, String second) {
        currentStep = (previousStep + 35) % 128;
        sr.o_2<ResponseAddFace> response = remoteDataSource.addFace(first, second, data, flag);
        currentStep = (previousStep + 9) % 128;
        return response;
    }

    /**
     * Expects args as [repository, video file name, ResponseOnboardingStart]. Only the file name
     * is forwarded.
     */
    private static Object compareFrontIdOcrDispatch(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String videoFileName = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        previousStep = (currentStep + 95) % 128;
        sr.o_2<ResponseSuccess> response = repository.videoSelfieCompareFrontIdOcr(videoFileName);
        int i = previousStep + 83;
        currentStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return response;
    }

    /**
     * Any exception thrown by the action propagates to the caller unchanged.
     */
    private static void invokeAction(Function0 function, ur.b_2 emitter) throws Exception {
        previousStep = (currentStep + 5) % 128;
        function.invoke();
        int i = previousStep + 25;
        currentStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Expects args as [repository, ResponseOnboardingStart]. The unsafe-environment report is sent
     * regardless of the start response contents.
     */
    private static Object sendUnsafeEnvironmentDispatch(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[1];
        int i = previousStep + 17;
        currentStep = i % 128;
        if (i % 2 == 0) {
            repository.sendUnsafeEnvironment();
            throw null;
        }
        return repository.sendUnsafeEnvironment();
    }

    /**
     * The repository itself is handed to AudioVideoUtils.clearFiles.
     */
    private void clearVideoFiles() {
        previousStep = (currentStep + 79) % 128;
        AudioVideoUtils.clearFiles(this);
        int i = currentStep + 49;
        previousStep = i % 128;
        if (i % 2 != 0) {
            int crash = 9 / 0;
        }
    }

    private sr.t_2 sendOtpAfterResume(OtpCommunicationChannel channel, ResponseOnboardingStart start) throws Exception {
        previousStep = (currentStep + 99) % 128;
        sr.o_2<ResponseSuccess> response = sendOtp(channel);
        previousStep = (currentStep + 89) % 128;
        return response;
    }

    /**
     * The dispatch side step runs before the success is re-emitted. If it throws, no success is
     * emitted.
     */
    private sr.t_2 finishWithSuccess(ResponseSuccess success) throws Exception {
        int i = previousStep + 95;
        currentStep = i % 128;
        if (i % 2 == 0) {
            dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
            sr.o_2.just(success);
            throw null;
        }
        dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
        return sr.o_2.just(success);
    }

    /**
     * Here getToken is called only after the resume step has emitted, unlike the direct path in
     * processFace.
     */
    private g0_2 processFaceAfterResume(FaceMatch.MatchType matchType, boolean useMirrorVideo, ResponseOnboardingStart start)
            throws Exception {
        previousStep = (currentStep + 29) % 128;
        c0_2<ResponseProcessFace> response = remoteDataSource.processFace(getToken(), matchType, useMirrorVideo);
        previousStep = (currentStep + 77) % 128;
        return response;
    }
}
