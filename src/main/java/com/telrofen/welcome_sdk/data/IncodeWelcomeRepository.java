package com.telrofen.welcome_sdk.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Modules;

import java.io.File;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sr.c0_2;
import sr.g0_2;

@ApplicationScope
public class IncodeWelcomeRepository {

    private static final byte[] byteTable = null;
    private static final int byteTableOffset = 0;

    public static final int RESULTS_POLL_MAX_COUNT = 7;

    private static int decodeIndex;
    private static int decodeStride;
    // Counters advanced along the call paths; their parity picks between branches.
    private static int stateCursor;
    /**
     * Each update sets one cursor from the other plus an offset, modulo 128, so both stay within 0
     * to 127. For example, in resetProfile a stateCursor of 0 gives dispatchStateCursor (0 + 31) %
     * 128 = 31.
     */
    private static int dispatchStateCursor;
    private static int[] encodedWords;
    private static char encodedSeed;
    private static char[] encodedChars;

    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;

    private boolean drawableFlag;
    private int pageIndex;
    private int childIndex;
    private boolean sessionActive;

    private String token;

    private Modules modules;

    private ScreenName screen;
    private final boolean dispatchFlag;
    private boolean captureFlag;
    private boolean validationFlag;
    private boolean approvalFlag;
    private int expiryIndex;
    private boolean obbFlag;

    static {
        // This runs before the assignments below, so they overwrite any values it leaves in these
        // fields.
        initStaticData();
        decodeIndex = 0;
        decodeStride = 1;
        stateCursor = 0;
        dispatchStateCursor = 1;
        encodedWords = new int[]{-2050547309, -748501560, 33311785, 589507231, 674706310, 2103677674, 32957810,
                -260538799, 1701248525, 2010371559, -217537211, -1549509001, 318373035, 1001350102, 674372966,
                1068434272, -106142938, 1668959547};
        encodedSeed = '\uf35e';
        encodedChars = new char[]{'\uc6a5', '\uc6ac', '\uc6ae', '\uc6aa', '\uc55f', '\uc6a6', '\uc69d', '\uc6a3',
                '\uc6b4', '\uc558', '\uc6b6', '\uc68c', '\uc687', '\uc6b7', '\uc6e2', '\uc551', '\uc55a', '\uc6ed',
                '\uc6b0', '\uc55b', '\uc6b5', '\uc6ab', '\uc55d', '\uc6a7', '\uc559', '\uc6b2', '\uc6a1', '\uc550',
                '\uc6a9', '\uc6a4', '\uc6ad', '\uc55c', '\uc6af', '\uc55e', '\uc6a0', '\uc6b1'};
    }

    /**
     * Sets every name, MRZ name, gender, address, birth, document and proof-of-address field to
     * null.
     */
    private void resetProfile() {
        dispatchStateCursor = (stateCursor + 31) % 128;
        setFullName(null);
        setFirstName(null);
        setMiddleName(null);
        setLastName(null);
        setGivenNameMrz(null);
        setLastNameMrz(null);
        setGender(null);
        setAddress(null);
        setState(null);
        setCity(null);
        setPostalCode(null);
        setStreet(null);
        setBirthDate(null);
        setIssuingCountry(null);
        setCurp(null);
        setDocumentNumber(null);
        setExpireAt(null);
        setIdCic(null);
        setPoaState(null);
        setPoaCity(null);
        setPoaPostalCode(null);
        setPoaStreet(null);
        int step = stateCursor + 27;
        dispatchStateCursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Clears the session identifiers first, then caches and profile data, then the stored images,
     * and last the capture, flow and UUID state.
     */
    private void resetSession() {
        dispatchStateCursor = (stateCursor + 97) % 128;
        setToken(null);
        setInterviewId(null);
        setInterviewCode(null);
        clearSessionCaches();
        resetProfile();
        VideoRecordingStatus.reset();

        File imagesDir = getImagesDirectory();
        // Deletes only the files directly inside the directory. File.delete leaves a non-empty
        // subdirectory in place, and its boolean result is not checked.
        for (File img : imagesDir.listFiles()) {
            stateCursor = (dispatchStateCursor + 105) % 128;
            img.delete();
        }

        clearCaptureState();
        clearFlowState();
        clearUUID();
    }

    /**
     * Each bridge catches any Throwable, checked exceptions included, and passes it through
     * rethrowUnchecked. The leading throw tells the compiler the catch block never completes
     * normally.
     */
    public static sr.t_2 getImagesAfterStartBridge(IncodeWelcomeRepository repository, ImageType[] types, boolean flag,
            ResponseOnboardingStart start) {
        try {
            return repository.getImagesAfterStart(types, flag, start);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void onCustomerApprovedBridge(IncodeWelcomeRepository repository, ResponseApproveCustomer customer) {
        try {
            repository.onCustomerApproved(customer);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static sr.t_2 continueWithValueBridge(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.continueWithValue(value, start);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static void invokeAction(Function0 function, ur.b_2 event) throws Exception {
        stateCursor = (dispatchStateCursor + 29) % 128;
        // If the function throws, the exception propagates and the cursor update after it does not
        // run.
        function.invoke();
        stateCursor = (dispatchStateCursor + 65) % 128;
    }

    // Runs the operation picked by mode and key.
    public static Object dispatchCall(Object[] args, int mode, int key, int id) {
        // The case value mixes mode, key and id bitwise, so the same mode and key can reach
        // different cases when id changes. Any value without its own case goes to resolvePacked.
        int modeOnly = ~(~mode | key);
        int notKey = ~key;
        int notId = ~id;
        Object result;
        switch ((~(key | notId) | (~(id | notKey) | modeOnly)) * 988
                + ((~(mode | notId) | ~(notKey | mode)) * -1976 + ((id | modeOnly) * 988 + (key * 989 + mode * -1975)))) {
            case 1:
                result = invokePacked(args);
                break;
            case 2:
                result = callPacked(args);
                break;
            case 3:
                result = runPacked(args);
                break;
            case 4:
                result = executePacked(args);
                break;
            case 5:
                result = performPacked(args);
                break;
            case 6:
                {
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[1];
                    dispatchStateCursor = (stateCursor + 53) % 128;
                    result = repository.processGovernmentValidation();
                    stateCursor = (dispatchStateCursor + 53) % 128;
                    break;
                }
            case 7:
                result = forwardPacked(args);
                break;
            case 8:
                result = routePacked(args);
                break;
            case 9:
                result = relayPacked(args);
                break;
            case 10:
                {
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    String str = (String) args[1];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
                    stateCursor = (dispatchStateCursor + 105) % 128;
                    result = repository.processLaborHistory(str);
                    stateCursor = (dispatchStateCursor + 55) % 128;
                    break;
                }
            case 11:
                result = deliverPacked(args);
                break;
            case 12:
                result = handlePacked(args);
                break;
            case 13:
                result = processPacked(args);
                break;
            case 14:
                result = applyPacked(args);
                break;
            case 15:
                {
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    String str = (String) args[1];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
                    stateCursor = (dispatchStateCursor + 87) % 128;
                    result = repository.videoSelfieCompareFrontId(str);
                    dispatchStateCursor = (stateCursor + 3) % 128;
                    break;
                }
            case 16:
                {
                    // This case expects args in the order repository, String, Function0,
                    // ResponseOnboardingStart.
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    String str = (String) args[1];
                    Function0 function = (Function0) args[2];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[3];
                    stateCursor = (dispatchStateCursor + 45) % 128;
                    // The token is read at the moment the request is built.
                    c0_2<ResponseSuccess> request = repository.remoteDataSource.sendValue(repository.getToken(), str);
                    ActionConsumer action = new ActionConsumer(function, 0);
                    gs.i_2 observable = new gs.i_2(request, action, 1);
                    stateCursor = (dispatchStateCursor + 111) % 128;
                    result = observable;
                    break;
                }
            default:
                result = resolvePacked(args);
                break;
        }
        return result;
    }

    /**
     * Returns true only when an interview id is stored but the token is null. With no interview id
     * it returns false, so callers take the direct path instead of resuming.
     */
    private boolean isInterviewMissing() {
        if (getInterviewId() == null) {
            stateCursor = (dispatchStateCursor + 109) % 128;
            return false;
        }
        if (getToken() == null) {
            stateCursor = (dispatchStateCursor + 83) % 128;
            return true;
        }
        stateCursor = (dispatchStateCursor + 19) % 128;
        return false;
    }

    private sr.t_2 getPaymentProofInfoAfterStart(ResponseOnboardingStart start) throws Exception {
        stateCursor = (dispatchStateCursor + 113) % 128;
        sr.o_2<ResponsePaymentProofInfo> paymentProofInfo = getPaymentProofInfo();
        int step = stateCursor + 61;
        dispatchStateCursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return paymentProofInfo;
    }

    /**
     * Copies the token, interview id and code, the opt-in flag and the opt-in company name from
     * start. The company name is fetched through ResponseOnboardingStart.dispatchCall and cast to
     * String.
     */
    private void applyStart(ResponseOnboardingStart start) throws Exception{
        stateCursor = (dispatchStateCursor + 107) % 128;
        setToken(start.getToken());
        setInterviewId(start.getInterviewId());
        setInterviewCode(start.getInterviewCode());
        setOptInEnabled(start.isOptInEnabled());
        setOptInCompanyName((String) ResponseOnboardingStart.dispatchCall(new Object[]{start}, -2023905454, 2023905455,
                System.identityHashCode(start)));
        int step = stateCursor + 45;
        dispatchStateCursor = step % 128;
        if (step % 2 == 0) {
            int unused = 40 / 0;
        }
    }

    private sr.t_2 handleIndex(String str, ResponseOnboardingStart start) throws Exception {
        int step = dispatchStateCursor + 23;
        stateCursor = step % 128;
        if (step % 2 != 0) {
            addDocumentId(str);
            throw null;
        }
        return addDocumentId(str);
    }

    private void saveStart(ResponseOnboardingStart start) throws Exception {
        int step = dispatchStateCursor + 19;
        stateCursor = step % 128;
        if (step % 2 != 0) {
            setToken(start.getToken());
            setInterviewId(start.getInterviewId());
            setInterviewCode(start.getInterviewCode());
            setOptInEnabled(start.isOptInEnabled());
            setOptInCompanyName((String) ResponseOnboardingStart.dispatchCall(new Object[]{start}, -2023905454,
                    2023905455, System.identityHashCode(start)));
            int unused = 61 / 0;
        } else {
            setToken(start.getToken());
            setInterviewId(start.getInterviewId());
            setInterviewCode(start.getInterviewCode());
            setOptInEnabled(start.isOptInEnabled());
            setOptInCompanyName((String) ResponseOnboardingStart.dispatchCall(new Object[]{start}, -2023905454,
                    2023905455, System.identityHashCode(start)));
        }
        stateCursor = (dispatchStateCursor + 3) % 128;
    }

    private g0_2 createOpenTokSessionAfterStart(String str, ResponseOnboardingStart start) throws Exception {
        stateCursor = (dispatchStateCursor + 23) % 128;
        c0_2<ResponseCreateSession> session = this.createOpenTokSession(str);
        stateCursor = (dispatchStateCursor + 117) % 128;
        return session;
    }

    private sr.t_2 handleSkip(String str, ResponseOnboardingStart start) throws Exception {
        int step = dispatchStateCursor + 53;
        stateCursor = step % 128;
        if (step % 2 != 0) {
            addName(str);
            throw null;
        }
        return addName(str);
    }

    public sr.o_2<ResponseAddFace> addFace(String value, @Nullable Map<String, Float> map, @NonNull CaptureType type) {
        dispatchStateCursor = (stateCursor + 53) % 128;
        // The callback captures map and type, so requestAddFace gets them along with the two
        // strings the dispatched call supplies. map may be null.
        sr.o_2 result = (sr.o_2) dispatchCall(new Object[]{this, value,
                (Function2<String, String, sr.o_2>) (first, second) -> requestAddFace(map, type, first, second)},
                860086963, -860086949, System.identityHashCode(this));
        stateCursor = (dispatchStateCursor + 103) % 128;
        return result;
    }

    public sr.o_2<ResponseGetImages> getImages(ImageType[] types, boolean flag) {
        // Skipping returns an empty ResponseGetImages without contacting the remote source.
        if (shouldSkipImages()) {
            return sr.o_2.just(new ResponseGetImages());
        }
        // Reached both when a token is present and when no interview id is stored at all. In the
        // second case the request carries whatever getToken returns.
        if (!isInterviewMissing()) {
            return remoteDataSource.getImages(getToken(), types, flag);
        }
        stateCursor = (dispatchStateCursor + 63) % 128;
        // An interview that has no token is resumed first. The images are fetched inside the
        // flatMap, after the resume emits.
        sr.o_2 resumed = resumeOnboarding().flatMap(new RepositoryMapper(this, types, flag, 2));
        dispatchStateCursor = (stateCursor + 89) % 128;
        return resumed;
    }

    public sr.o_2<ResponseProcessFace> processFace(boolean flag) {
        int step = stateCursor + 99;
        dispatchStateCursor = step % 128;
        if (step % 2 == 0) {
            processFace(FaceMatch.MatchType.ID_SELFIE, flag).m();
            throw null;
        }
        // Always matches with FaceMatch.MatchType.ID_SELFIE, and flag is passed on unchanged.
        sr.o_2 result = processFace(FaceMatch.MatchType.ID_SELFIE, flag).m();
        int next = dispatchStateCursor + 101;
        stateCursor = next % 128;
        if (next % 2 != 0) {
            int unused = 28 / 0;
        }
        return result;
    }

    public sr.o_2<ResponseSuccess> sendEvents(List<InterviewEvent> list) {
        int step = dispatchStateCursor + 93;
        stateCursor = step % 128;
        if (step % 2 != 0) {
            shouldSkipEvents();
            throw null;
        }
        // When events are skipped, ResponseSuccess(false) is returned and no request is made.
        if (shouldSkipEvents()) {
            return sr.o_2.just(new ResponseSuccess(false));
        }
        // Arguments go in the order source, token, event list, and the source's identity hash is
        // passed as the id.
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = list;
        sr.o_2 result = (sr.o_2) RemoteDataSource.dispatchCall(args, 1213879296, -1213879278,
                System.identityHashCode(source));
        int next = stateCursor + 19;
        dispatchStateCursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }
}
