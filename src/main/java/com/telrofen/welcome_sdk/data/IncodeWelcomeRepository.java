package com.telrofen.welcome_sdk.data;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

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

import io.reactivex.rxjava3.core.SingleSource;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import functions.ErrorResumeFunction;
import io.reactivex.rxjava3.core.ObservableSource;
import retrofit2.HttpException;
import android.annotation.SuppressLint;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import java.util.HashMap;
import java.util.Iterator;
import app.functional.Mapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import okhttp3.ResponseBody;
import android.graphics.PointF;
import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.modules.IdScan;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import app.dispatch.CallbackDispatcher;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.results.EventResult;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import kotlin.Unit;
import j00.Logs;
import operators.SingleActionOperator;

/**
 * The session token, interview id and captured profile fields live in LocalDataSource, not in
 * fields of this class, so their getters and setters read and write the store directly. Only flags
 * such as opt-in, screen name, current module and the retry counters are held in memory here.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    private static final byte[] byteTable = null;
    private static final int byteTableOffset = 0;

    /**
     * Public constant with the value 7; the polling limits in shouldStopPolling and
     * isFinishedComplete are written as literals and do not read it.
     */
    public static final int RESULTS_POLL_MAX_COUNT = 7;

    private static int decodeIndex;
    private static int decodeStride;
    // Counters advanced along the call paths; their parity picks between branches.
    private static int stateCursor;
    /**
     * Partner of stateCursor: each update sets one of the pair from the other plus an odd
     * constant, reduced modulo 128, so both stay within 0..127. For example resetProfile sets this
     * to (0 + 31) % 128 = 31 when stateCursor is 0.
     */
    private static int dispatchStateCursor;
    private static int[] encodedWords;
    private static char encodedSeed;
    private static char[] encodedChars;

    /**
     * Backend gateway; remoteSource, set by the constructor, holds the same instance, so methods
     * that use either name reach one object.
     */
    private final RemoteDataSource remoteDataSource;
    /**
     * Persistent store for the session and the profile; localSource holds the same instance.
     */
    private final LocalDataSource localDataSource;

    private boolean drawableFlag;
    private int pageIndex;
    private int childIndex;
    private boolean sessionActive;

    private String token;

    private Modules modules;

    private ScreenName screen;
    private boolean dispatchFlag;
    private boolean captureFlag;
    private boolean validationFlag;
    private boolean approvalFlag;
    private int expiryIndex;
    private boolean obbFlag;

    static {
        // Java runs static blocks and static field initializers in source order, so this call runs
        // before the declarations further down that assign emptyBytes and offset again.
        initStatics();
        decodeIndex = 0;
        decodeStride = 1;
        // The first counter pair starts at 0 and 1, and from here on the calls that use it move
        // it.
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
     * Writes null into the first-ID profile fields and the proof-of-address fields through this
     * class's own setters. The second-ID values (the ...SecondId fields), the house number and the
     * external ids are left alone. resetSession calls it after clearLocalData.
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
     * Tears down one onboarding session in place: first the credentials, then local data and
     * profile, then the video recording status, the saved images, the ID scan results, the video
     * files and the customer UUID. PreviewView runs it before it stores a fresh start response.
     */
    private void resetSession() {
        dispatchStateCursor = (stateCursor + 97) % 128;
        // With both the token and the interview id set to null, isInterviewMissing returns false,
        // so no later call tries to resume the old interview.
        setToken(null);
        setInterviewId(null);
        setInterviewCode(null);
        clearLocalData();
        resetProfile();
        VideoRecordingStatus.reset();

        // listFiles returns null when the images directory does not exist or cannot be read, so
        // this loop expects getImagesDirectory to name an existing directory.
        File imagesDir = getImagesDirectory();
        for (File img : imagesDir.listFiles()) {
            stateCursor = (dispatchStateCursor + 105) % 128;
            // The result of delete is not checked: a file that cannot be deleted stays in place
            // and the loop moves on.
            img.delete();
        }

        // Front and back scan results are set to null, recorded video files are removed through
        // AudioVideoUtils, and the customer UUID is set to null.
        clearIdResults();
        clearVideoFiles();
        clearUUID();
    }

    /**
     * Static form of the resumed getImages(types, flag) step, for callers that hold the repository
     * as an argument. Any Throwable, checked or not, leaves through rethrow unchanged rather than
     * wrapped. Most bridges below have the same try and rethrow shape.
     */
    public static ObservableSource getImagesAfterStartBridge(IncodeWelcomeRepository repository, ImageType[] types, boolean flag,
            ResponseOnboardingStart start) {
        try {
            return repository.getImagesWithOptionAfterStart(types, flag, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to saveApprovedCustomer, which stores the approved customer's token and UUID.
     */
    public static void onCustomerApprovedBridge(IncodeWelcomeRepository repository, ResponseApproveCustomer customer) {
        try {
            repository.saveApprovedCustomer(customer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to handleSkip: the string is sent through addName and the start response is not read.
     */
    public static ObservableSource finishStringStart(IncodeWelcomeRepository repository, String value,
            ResponseOnboardingStart start) {
        try {
            return repository.handleSkip(value, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The event is not read; its R8-named type exists nowhere in the tree, so it is taken as Object.
    private static void invokeAction(Function0 function, Object event) throws Exception {
        stateCursor = (dispatchStateCursor + 29) % 128;
        // Exceptions from the callback propagate from here; overlayCallback and cancelCallback
        // pass them on through rethrow.
        function.invoke();
        stateCursor = (dispatchStateCursor + 65) % 128;
    }

    // Runs the operation picked by mode and key.
    public static Object dispatchCall(Object[] args, int mode, int key, int id) {
        // For all inputs the switch value reduces to mode + key, and id cancels out: each bit
        // combination of mode, key and id gives the same integer, so the mix of ors and nots is
        // only a sum. For example addFace passes 860086963 and -860086949, whose sum 14 selects
        // dispatchSecuredCall, while id holds an identity hash or the clock and changes nothing.
        int modeOnly = ~(~mode | key);
        int notKey = ~key;
        int notId = ~id;
        Object result;
        switch ((~(key | notId) | (~(id | notKey) | modeOnly)) * 988
                + ((~(mode | notId) | ~(notKey | mode)) * -1976 + ((id | modeOnly) * 988 + (key * 989 + mode * -1975)))) {
            // Sum 1, from fetchImages: the arguments are [repository, types, images].
            case 1:
                result = saveImages(args);
                break;
            case 2:
                // Cases 2 and 7 take [repository, String, start]; the two helpers of that shape
                // are compareFrontIdOcrDispatch and PermissionOpenSettingsScreenKt, which nothing
                // else reaches. Which case is which can't be told; both are reached only through
                // processStep and loadDocument, which nothing calls.
                result = compareFrontIdOcrDispatch(args);
                break;
            // Sum 3, from reportThrowable: the only argument is the throwable.
            case 3:
                result = publishEmptyOcrData(args);
                break;
            // Sum 4, from startFlow: [repository, start].
            case 4:
                result = sendUnsafeEnvironmentDispatch(args);
                break;
            // Sum 5, from overlayScan: [repository, request, start].
            case 5:
                result = sendBackIdScanDispatch(args);
                break;
            // Sum 6, from startOnboarding(start): the start response is cast but not read, and
            // processGovernmentValidation makes its own resume check.
            case 6:
                {
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[1];
                    dispatchStateCursor = (stateCursor + 53) % 128;
                    result = repository.processGovernmentValidation();
                    stateCursor = (dispatchStateCursor + 53) % 128;
                    break;
                }
            // Sum 7, from loadDocument: [repository, string, start], and the string goes to
            // verifyFace.
            case 7:
                result = PermissionOpenSettingsScreenKt(args);
                break;
            // Sum 8, from processIdResult(result, start): the summary is fetched whatever is
            // already stored.
            case 8:
                result = fetchIdSummaryDispatch(args);
                break;
            // Sum 9, from processIdResult(result): the summary is fetched only when no front
            // result is stored.
            case 9:
                result = fetchIdSummaryIfNeeded(args);
                break;
            // Sum 10, from resumeWithValue: the string is the Base64 labor-history document and
            // the start response is not read.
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
            // Sum 11, from applyFunction. Unlike the other cases, the first slot holds the
            // payload, not the repository.
            case 11:
                result = invokeWithEncryptedPayload(args);
                break;
            // Sum 12, from initialize and finishWithSuccess: [repository].
            case 12:
                result = subscribeIfReady(args);
                break;
            // Sum 13, from startSession: the string is passed to approve.
            case 13:
                result = approveInternal(args);
                break;
            // Sum 14, from both addFace methods and from addFaceVideoSelfie: [repository, payload,
            // Function2].
            case 14:
                result = dispatchSecuredCall(args);
                break;
            // Sum 15, from resumeWithText: the string goes to videoSelfieCompareFrontId.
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
            // Sum 16, from runInBackground: [repository, string, callback, start]; the start
            // response is not read.
            case 16:
                {
                    IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
                    String str = (String) args[1];
                    Function0 function = (Function0) args[2];
                    ResponseOnboardingStart start = (ResponseOnboardingStart) args[3];
                    stateCursor = (dispatchStateCursor + 45) % 128;
                    // This is the same remote call stopOpenTokStreamRecording makes with the
                    // current token. The callback is wrapped in ActionConsumer kind 0 and joined
                    // to the request through gs.i_2 with kind 1, and that joined value is the
                    // result.
                    Single<ResponseSuccess> request = repository.remoteDataSource.OverlayImagePainter(repository.getToken(), str);
                    ActionConsumer action = new ActionConsumer(function, 0);
                    gs.i_2 observable = new gs.i_2(request, action, 1);
                    stateCursor = (dispatchStateCursor + 111) % 128;
                    result = observable;
                    break;
                }
            // Sum 0, from completeObservable, and any sum without a case of its own: the only
            // argument is an Observable that gets a three-second delay.
            default:
                result = delayPolling(args);
                break;
        }
        return result;
    }

    /**
     * Decides whether a call must resume onboarding first. It returns true only when an interview
     * id is stored and the token is null. With no interview id it returns false even if the token
     * is null, and the request then goes out with a null token. For example, interview id set and
     * token null gives true, both null gives false, and both set gives false.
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

    /**
     * Continuation for getPaymentProofInfo after a resume: the start response is not read, and
     * getPaymentProofInfo runs again with its own resume check. It is reached through
     * getDrawableStart.
     */
    private ObservableSource getPaymentProofInfoAfterStart(ResponseOnboardingStart start) throws Exception {
        stateCursor = (dispatchStateCursor + 113) % 128;
        Observable<ResponsePaymentProofInfo> paymentProofInfo = getPaymentProofInfo();
        int step = stateCursor + 61;
        dispatchStateCursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return paymentProofInfo;
    }

    /**
     * Copies the token, interview id and code, the opt-in flag and the opt-in company name from
     * start. The company name is fetched through ResponseOnboardingStart.readField and cast to
     * String.
     */
    private void applyStart(ResponseOnboardingStart start) throws Exception{
        stateCursor = (dispatchStateCursor + 107) % 128;
        // The token is stored first, then the interview id. With both stored, isInterviewMissing
        // returns false and later requests go out directly with this token.
        setToken(start.tokenValue());
        setInterviewId(start.interviewIdValue());
        setInterviewCode(start.interviewCodeValue());
        setOptInEnabled(start.optinEnabledValue());
        setOptInCompanyName((String) ResponseOnboardingStart.readField(new Object[]{start}, -2023905454, 2023905455,
                System.identityHashCode(start)));
        int step = stateCursor + 45;
        dispatchStateCursor = step % 128;
        if (step % 2 == 0) {
            int unused = 40 / 0;
        }
    }

    /**
     * Takes a start response it does not read and adds the string as a document id through
     * addDocumentId. It is reached through indexOfChildString.
     */
    private ObservableSource handleIndex(String str, ResponseOnboardingStart start) throws Exception {
        int step = dispatchStateCursor + 23;
        stateCursor = step % 128;
        if (step % 2 != 0) {
            addDocumentId(str);
            throw null;
        }
        return addDocumentId(str);
    }

    /**
     * Stores the same five values as applyStart without resetting anything first; PreviewView is
     * the variant that calls resetSession beforehand. It is reached through startSilently.
     */
    private void saveStart(ResponseOnboardingStart start) throws Exception {
        int step = dispatchStateCursor + 19;
        stateCursor = step % 128;
        if (step % 2 != 0) {
            setToken(start.tokenValue());
            setInterviewId(start.interviewIdValue());
            setInterviewCode(start.interviewCodeValue());
            setOptInEnabled(start.optinEnabledValue());
            setOptInCompanyName((String) ResponseOnboardingStart.readField(new Object[]{start}, -2023905454,
                    2023905455, System.identityHashCode(start)));
            int unused = 61 / 0;
        } else {
            setToken(start.tokenValue());
            setInterviewId(start.interviewIdValue());
            setInterviewCode(start.interviewCodeValue());
            setOptInEnabled(start.optinEnabledValue());
            setOptInCompanyName((String) ResponseOnboardingStart.readField(new Object[]{start}, -2023905454,
                    2023905455, System.identityHashCode(start)));
        }
        stateCursor = (dispatchStateCursor + 3) % 128;
    }

    /**
     * Continuation for createOpenTokSession: the start response is not read and the session
     * request is made again with the given id. It is reached through overlayStringStart.
     */
    private SingleSource createOpenTokSessionAfterStart(String str, ResponseOnboardingStart start) throws Exception {
        stateCursor = (dispatchStateCursor + 23) % 128;
        Single<ResponseCreateSession> session = this.createOpenTokSession(str);
        stateCursor = (dispatchStateCursor + 117) % 128;
        return session;
    }

    /**
     * Takes a start response it does not read and sends the name through addName, which makes its
     * own resume check again.
     */
    private ObservableSource handleSkip(String str, ResponseOnboardingStart start) throws Exception {
        int step = dispatchStateCursor + 53;
        stateCursor = step % 128;
        if (step % 2 != 0) {
            addName(str);
            throw null;
        }
        return addName(str);
    }

    /**
     * Adds a face through the secured-call path: dispatchCall sum 14 reaches dispatchSecuredCall,
     * which runs applyToToken, so the resume check happens there. The lambda forwards its two
     * strings, with the metadata map and the capture type, to addFaceWithToken, which names them
     * token and image.
     */
    public Observable<ResponseAddFace> addFace(String value, @Nullable Map<String, Float> map, @NonNull CaptureType type) {
        dispatchStateCursor = (stateCursor + 53) % 128;
        Observable result = (Observable) dispatchCall(new Object[]{this, value,
                (Function2<String, String, Observable>) (first, second) -> addFaceWithToken(map, type, first, second)},
                860086963, -860086949, System.identityHashCode(this));
        stateCursor = (dispatchStateCursor + 103) % 128;
        return result;
    }

    public Observable<ResponseGetImages> getImages(ImageType[] types, boolean flag) {
        // Capture-only mode: an empty ResponseGetImages comes back and no request is made.
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseGetImages());
        }
        // Note the negation: with a usable session the request goes out now. Only a stored
        // interview id without a token takes the resume path below.
        if (!isInterviewMissing()) {
            return remoteDataSource.getDateOfExpiryCheckDigit(getToken(), types, flag);
        }
        stateCursor = (dispatchStateCursor + 63) % 128;
        // After the resume, RepositoryMapper kind 2 carries the types and the flag into the next
        // step.
        Observable resumed = resumeOnboarding().flatMap(new RepositoryMapper(this, types, flag, 2));
        dispatchStateCursor = (stateCursor + 89) % 128;
        return resumed;
    }

    /**
     * Observable form of processFace with the ID_SELFIE match type; the Single is converted so
     * that Observable chains can flatMap it.
     */
    public Observable<ResponseProcessFace> processFace(boolean flag) {
        int step = stateCursor + 99;
        dispatchStateCursor = step % 128;
        if (step % 2 == 0) {
            processFace(FaceMatch.MatchType.ID_SELFIE, flag).toObservable();
            throw null;
        }
        Observable result = processFace(FaceMatch.MatchType.ID_SELFIE, flag).toObservable();
        int next = dispatchStateCursor + 101;
        stateCursor = next % 128;
        if (next % 2 != 0) {
            int unused = 28 / 0;
        }
        return result;
    }

    /**
     * Capture-only mode answers ResponseSuccess(false) without sending anything. Otherwise the
     * token and the events go through RemoteDataSource.cancel with keys 1213879296 and
     * -1213879278; sendEvents(interviewId, events) uses the same keys with an interview id in the
     * token slot. No resume check is made.
     */
    public Observable<ResponseSuccess> sendEvents(List<InterviewEvent> list) {
        int step = dispatchStateCursor + 93;
        stateCursor = step % 128;
        if (step % 2 != 0) {
            isCaptureOnlyMode();
            throw null;
        }
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseSuccess(false));
        }
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = list;
        Observable result = (Observable) RemoteDataSource.cancel(args, 1213879296, -1213879278,
                System.identityHashCode(source));
        int next = stateCursor + 19;
        dispatchStateCursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static byte[] emptyBytes = null;
    // Step counters updated on every call and used for parity checks.
    private static int previousStep = 0;
    private static int currentStep = 0;
    /**
     * Written only by toggleParityFlag: 1 after an odd counter sum and 0 after an even one.
     */
    private int parityFlag;
    private boolean submitted;
    private boolean resumed;
    private int retryCount;
    private boolean idCaptureActive;
    private Modules currentModule;
    private boolean validationSkipped;
    private boolean featureEnabled;
    private int attemptCount;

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
     * Continuation once the ID images are accepted. In submit-only mode it stops with a SUCCESS
     * result carrying empty OCR data and sends no processing request; otherwise processId runs
     * with the same mirror flag. The success value is not read. It is reached through
     * cancelWithFlagSuccess.
     */
    private ObservableSource handleProcessIdSuccess(boolean isMirrorMode, ResponseSuccess success) throws Exception {
        currentStep = (previousStep + 23) % 128;
        if (isSubmitOnly()) {
            Observable result = Observable.just(new n3.b_2(new IdProcessResult(ResultCode.SUCCESS,
                    IncodeWelcome.OCRData.createEmpty()), null));
            previousStep = (currentStep + 83) % 128;
            return result;
        }
        return processId(isMirrorMode);
    }

    /**
     * Sum 11 of dispatchCall, with args [payload, function, token]. The payload is encrypted under
     * a key derived from the payload itself and the loaded secret key. The function receives the
     * token first and the ciphertext second, and its result must be an Observable for the cast to
     * succeed.
     */
    private static Object invokeWithEncryptedPayload(Object[] args) {
        String payload = (String) args[0];
        Function2 function = (Function2) args[1];
        String token = (String) args[2];
        previousStep = (currentStep + 63) % 128;
        Observable observable;
        // Any exception from key creation, encryption, the invoked function or the cast to Observable
        // is logged and returned as an error observable, so callers never see a thrown exception
        // from here.
        try {
            observable = (Observable) function.invoke(token,
                    SecurityUtils.encrypt(payload, SecurityUtils.deriveKey(payload, SecurityUtils.loadSecretKey())));
        } catch (Exception e) {
            int[] encoded = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707, -420329099,
                    -1277670452, 1031988405, -1100946770, -2081987017};
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
            Object[] decoded = new Object[1];
            decodeInts(encoded, length, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] formatArgs = new Object[0];
            j00.e_2.a.e(e, message, formatArgs);
            return Observable.error(e);
        }
        currentStep = (previousStep + 111) % 128;
        return observable;
    }

    /**
     * Sum 9 of dispatchCall, [repository, result]. The summary request is made only when no front
     * scan result is stored and delayed mode is off. Otherwise the stream emits n3.b_2 built from
     * the result and null, without any request.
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
        // Example: after a scan whose front result was already saved, this test fails and no
        // summary request is sent.
        if (repository.getIdFrontResult() == null && !IncodeWelcome.getInstance().isDelayedMode()) {
            previousStep = (currentStep + 21) % 128;
            Observable<n3.b_2> summary = repository.fetchIdSummary(result);
            int j = currentStep + 43;
            previousStep = j % 128;
            if (j % 2 != 0) {
                throw null;
            }
            return summary;
        }
        return Observable.just(new n3.b_2(result, null));
    }

    /**
     * Expects args as [repository, payload, Function2]. The call is routed through applyToToken as
     * a SecuredCallAction of kind 0 rather than invoked directly.
     */
    private static Object dispatchSecuredCall(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String payload = (String) args[1];
        Function2 function = (Function2) args[2];
        currentStep = (previousStep + 3) % 128;
        // applyToToken makes the resume check, so this path needs none of its own.
        Observable observable = repository.applyToToken(new SecuredCallAction(0, payload, function));
        int i = previousStep + 97;
        currentStep = i % 128;
        if (i % 2 == 0) {
            int crash = 67 / 0;
        }
        return observable;
    }

    /**
     * Sum 5 of dispatchCall, [repository, request, start]. The start response is not read, and
     * sendBackIdScan repeats its own resume check.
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
        Observable<ResponseIdScan> response = repository.sendBackIdScan(request);
        int j = previousStep + 67;
        currentStep = j % 128;
        if (j % 2 == 0) {
            int crash = 99 / 0;
        }
        return response;
    }

    /**
     * Face bookkeeping on the device only: the info goes into LocalDataSource and no request is
     * sent. removeFace takes entries out again by image path.
     */
    public void addFace(FaceInfo faceInfo) {
        int i = previousStep + 31;
        currentStep = i % 128;
        if (i % 2 == 0) {
            localDataSource.addFaceInfo(faceInfo);
            throw null;
        }
        localDataSource.addFaceInfo(faceInfo);
    }

    /**
     * Single form of the face match. When a resume is needed, resumeOnboardingSingle is chained
     * into ProcessFaceFunction kind 0, which receives the match type and the mirror flag, so the
     * caller still gets one value or one error. Otherwise the request goes out with the current
     * token.
     */
    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean useMirrorVideo) {
        if (isInterviewMissing()) {
            int i = currentStep + 117;
            previousStep = i % 128;
            if (i % 2 != 0) {
                resumeOnboardingSingle();
                throw null;
            }
            Single resumeSingle = resumeOnboardingSingle();
            ProcessFaceFunction processFaceFunction = new ProcessFaceFunction(this, matchType, useMirrorVideo, 0);
            return resumeSingle.flatMap(processFaceFunction);
        }
        Single<ResponseProcessFace> response = remoteDataSource.processFace(getToken(), matchType, useMirrorVideo);
        int i = previousStep + 113;
        currentStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return response;
    }

    /**
     * Continuation for startOpenTokStreamRecording: the start response is not read and the three
     * strings are passed on in the same order. It is reached through resolveExpiryDate.
     */
    private SingleSource startStreamRecordingAfterResume(String first, String second, String third, ResponseOnboardingStart start)
            throws Exception {
        int i = previousStep + 61;
        currentStep = i % 128;
        if (i % 2 == 0) {
            startOpenTokStreamRecording(first, second, third);
            throw null;
        }
        Single<ResponseSuccess> response = startOpenTokStreamRecording(first, second, third);
        int j = currentStep + 113;
        previousStep = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return response;
    }

    /**
     * Continuation for processPaymentProof; the start response is not read. It is reached through
     * skipValidationStart.
     */
    private ObservableSource processPaymentProofAfterResume(ResponseOnboardingStart start) throws Exception {
        int i = currentStep + 105;
        previousStep = i % 128;
        if (i % 2 != 0) {
            processPaymentProof();
            throw null;
        }
        Observable<ResponseSuccess> response = processPaymentProof();
        int j = currentStep + 75;
        previousStep = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return response;
    }

    /**
     * primary picks applyFullOcr, which fills the first-ID profile; otherwise saveOcrData fills
     * the shared name and address fields and the second-ID birth date, document number and expiry.
     * Either way the stream then emits a SUCCESS IdProcessResult whose OCRData is built from the
     * same response. It is reached through handleOcrDataWithFlag.
     */
    private ObservableSource handleOcrData(boolean primary, ResponseOCRData data) throws Exception {
        int i = currentStep + 15;
        previousStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (primary) {
            applyFullOcr(data);
        } else {
            saveOcrData(data);
        }
        Observable result = Observable.just(new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(data)));
        previousStep = (currentStep + 21) % 128;
        return result;
    }

    /**
     * parityFlag becomes 1 when currentStep + 99 is odd and 0 when it is even, and previousStep
     * keeps that sum modulo 128. Example: currentStep 0 gives 99, which is odd, so parityFlag
     * becomes 1 and previousStep 99.
     */
    private void toggleParityFlag() throws Exception {
        int i = currentStep + 99;
        previousStep = i % 128;
        parityFlag = i % 2 != 0 ? 1 : 0;
    }

    /**
     * Same request as sendEvents(list), but the caller's interview id fills the slot that
     * sendEvents(list) fills with the token. Capture-only mode again answers
     * ResponseSuccess(false).
     */
    public Observable<ResponseSuccess> sendEvents(@NonNull String interviewId, @NonNull List<InterviewEvent> events) {
        currentStep = (previousStep + 77) % 128;
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseSuccess(false));
        }
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = interviewId;
        args[2] = events;
        Observable response = (Observable) RemoteDataSource.cancel(args, 1213879296, -1213879278, System.identityHashCode(source));
        int i = previousStep + 109;
        currentStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return response;
    }

    /**
     * Submit-only mode answers an empty ResponseGetImages. Otherwise the images are requested with
     * flag false and the response is mapped through ImageTypeStartMapper kind 0. No resume check
     * is made here; getAndSaveImages makes it before calling this method.
     */
    public Observable<ResponseGetImages> getImages(ImageType[] types) {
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
            Observable empty = Observable.just(new ResponseGetImages());
            previousStep = (currentStep + 37) % 128;
            return empty;
        }
        return ((Observable) remoteDataSource.getDateOfExpiryCheckDigit(getToken(), types, false))
                .map(new ImageTypeStartMapper(this, types, 0));
    }

    /**
     * Sends the ID for processing with the current token and no resume check, then chains
     * IdProcessFunction with the same mirror flag and RepositoryFunction kind 5 over the response.
     * handleProcessIdSuccess also reaches it when submit-only mode is off.
     */
    public Observable<n3.b_2> processId(boolean isMirrorMode) {
        int i = previousStep + 55;
        currentStep = i % 128;
        if (i % 2 == 0) {
            remoteDataSource.processId(getToken(), isMirrorMode).flatMap(new IdProcessFunction(this, isMirrorMode, 1))
                    .flatMap(new RepositoryFunction(this, 6));
            throw null;
        }
        Observable result = remoteDataSource.processId(getToken(), isMirrorMode)
                .flatMap(new IdProcessFunction(this, isMirrorMode, 0)).flatMap(new RepositoryFunction(this, 5));
        int j = previousStep + 23;
        currentStep = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Sum 8 of dispatchCall, [repository, result, start]. It calls fetchIdSummary whatever is
     * stored, unlike fetchIdSummaryIfNeeded, which first looks for a stored front result.
     */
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
     * Copies the proof-of-address fields from the statement's address block when that block
     * exists; the street is taken through ResponseAddressFields.dispatch. It then publishes
     * OCRData for the whole response on the OCR bus even when the block is absent. It is reached
     * through the handleOcrData(repository, data) bridge.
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
        IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(data));
    }

    /**
     * Clears the whole LocalDataSource in one call; resetSession follows it with resetProfile,
     * which writes null again through the setters.
     */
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
     * Reads the submit-only flag from the IncodeWelcome singleton on each call. Nothing is cached,
     * so a change there takes effect on the next call.
     */
    private static boolean isSubmitOnly() {
        currentStep = (previousStep + 125) % 128;
        boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        currentStep = (previousStep + 121) % 128;
        return submitOnlyMode;
    }

    /**
     * Sum 10 of dispatchCall: the string goes to processLaborHistory. It is reached through
     * getDrawableStateString.
     */
    private ObservableSource resumeWithValue(String value, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{this, value, start}, 440764660, -440764650,
                System.identityHashCode(this));
    }

    /**
     * Continuation for addNOM151Archive; the start response is not read. It is reached through
     * indexStart.
     */
    private ObservableSource addNom151ArchiveAfterResume(ResponseOnboardingStart start) throws Exception {
        int i = currentStep + 3;
        previousStep = i % 128;
        if (i % 2 != 0) {
            addNOM151Archive();
            throw null;
        }
        Observable<ResponseAddNOM151Archive> response = addNOM151Archive();
        previousStep = (currentStep + 89) % 128;
        return response;
    }

    /**
     * Sets both stored ID scan results to null; persistIdSummaryResults later takes a null front
     * result as its cue to build results from a summary.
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

    /**
     * Continuation for addPhone: the phone number and the force-send and 2FA flags are passed on
     * in that order, and the start response is not read. It is reached through dispatchFlags.
     */
    private ObservableSource addPhoneAfterResume(String phone, boolean primaryFlag, boolean secondaryFlag,
            ResponseOnboardingStart start) throws Exception {
        int i = previousStep + 81;
        currentStep = i % 128;
        if (i % 2 == 0) {
            addPhone(phone, primaryFlag, secondaryFlag);
            throw null;
        }
        Observable<ResponseSuccess> response = addPhone(phone, primaryFlag, secondaryFlag);
        int j = previousStep + 111;
        currentStep = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return response;
    }

    /**
     * Uses the token it is given rather than getToken() and sends the EKYC form through
     * processEkycChecks. It is reached through dispatchEkycForm.
     */
    private Observable sendEkycForm(EKYCForm form, String token) throws Exception {
        int i = previousStep + 59;
        currentStep = i % 128;
        int parity = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        if (parity == 0) {
            source.processEkycChecks(token, form);
            throw null;
        }
        return source.processEkycChecks(token, form);
    }

    /**
     * Sum 15 of dispatchCall: the string goes to videoSelfieCompareFrontId. It is reached through
     * fetchObbDir.
     */
    private ObservableSource resumeWithText(String text, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{this, text, start}, 186086275, -186086260,
                System.identityHashCode(this));
    }

    /**
     * Continuation for addQrCodeText; the start response is not read. It is reached through
     * observeIdCaptureString.
     */
    private ObservableSource addQrCodeTextAfterResume(String text, ResponseOnboardingStart start) throws Exception {
        previousStep = (currentStep + 83) % 128;
        Observable<ResponseSuccess> response = addQrCodeText(text);
        currentStep = (previousStep + 117) % 128;
        return response;
    }

    /**
     * Note the argument order: the two strings come first in the remote call, with the map and the
     * flag after them. It is reached through dispatchDisplayHintForMap.
     */
    private Observable addFaceRequest(Map data, boolean flag, String first, String second) {
        currentStep = (previousStep + 35) % 128;
        Observable<ResponseAddFace> response = remoteDataSource.addFaceVideoSelfie(first, second, data, flag);
        currentStep = (previousStep + 9) % 128;
        return response;
    }

    /**
     * Sum 2 of dispatchCall: the string goes to videoSelfieCompareFrontIdOcr and the start
     * response is not read.
     */
    private static Object compareFrontIdOcrDispatch(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String videoFileName = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        previousStep = (currentStep + 95) % 128;
        Observable<ResponseSuccess> response = repository.videoSelfieCompareFrontIdOcr(videoFileName);
        int i = previousStep + 83;
        currentStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return response;
    }

    /**
     * Sum 4 of dispatchCall: sendUnsafeEnvironment runs again and makes its own resume check.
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
     * Video files are removed by AudioVideoUtils, which receives this repository.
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

    /**
     * Continuation for sendOtp with the same channel. It is reached through overlayChannel.
     */
    private ObservableSource sendOtpAfterResume(OtpCommunicationChannel channel, ResponseOnboardingStart start) throws Exception {
        previousStep = (currentStep + 99) % 128;
        Observable<ResponseSuccess> response = sendOtp(channel);
        previousStep = (currentStep + 89) % 128;
        return response;
    }

    /**
     * Before passing the success on, runs dispatchCall sum 12 (subscribeIfReady). In capture-only
     * mode that posts empty OCR data on the OCR bus; otherwise it starts an OCR fetch in the
     * background. The success value itself is emitted unchanged. It is reached through
     * cancelWithSuccess.
     */
    private ObservableSource finishWithSuccess(ResponseSuccess success) throws Exception {
        int i = previousStep + 95;
        currentStep = i % 128;
        if (i % 2 == 0) {
            dispatchCall(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
            Observable.just(success);
            throw null;
        }
        dispatchCall(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
        return Observable.just(success);
    }

    /**
     * Continuation for processFace: sends the match request with the current token directly,
     * without a second resume check. It is reached through dispatchFaceMatch.
     */
    private SingleSource processFaceAfterResume(FaceMatch.MatchType matchType, boolean useMirrorVideo, ResponseOnboardingStart start)
            throws Exception {
        previousStep = (currentStep + 29) % 128;
        Single<ResponseProcessFace> response = remoteDataSource.processFace(getToken(), matchType, useMirrorVideo);
        previousStep = (currentStep + 77) % 128;
        return response;
    }
    private static int controlCounter;
    private static int controlIndex;
    /**
     * Counts the unfinished answers shouldStopPolling has seen; skipCurrentValidationPhase sets it
     * back to 0 when a poll ends.
     */
    private int pollCount;
    private boolean ready;
    private int digitState;

    /**
     * Continuation for compareOtp with the same code and channel. It is reached through
     * overlayStringChannel.
     */
    private ObservableSource compareOtpAfterStart(String code, OtpCommunicationChannel channel,
            ResponseOnboardingStart start) throws Exception {
        int i = controlIndex + 15;
        controlCounter = i % 128;
        int parity = i % 2;
        Observable<ResponseSuccess> observable = compareOtp(code, channel);
        if (parity != 0) {
            int trap = 1 / 0;
        }
        return observable;
    }

    /**
     * Reads the capture-only flag from the IncodeWelcome singleton on each call. In that mode
     * several calls answer locally, among them sendEvents, getImages(types, flag), fetchOCRData,
     * sendEvent, processMedicalDoc and uploadExternalScreenshot.
     */
    private static boolean isCaptureOnlyMode() {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            controlCounter = (controlIndex + 19) % 128;
            return true;
        }
        int i = controlIndex + 101;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Fills in the stored ID scan results from a summary when no front result is stored yet. With
     * a summary, the front result is built if the summary has a front, and the back only if the
     * document is not front-side-only and has a back; each is saved only if it was built. With no
     * summary, an IdScanResult with status -1 is saved as the front, so a later call finds a front
     * result and leaves it alone. Existing results are kept. It is reached through
     * paintResultPair.
     */
    private n3.b_2 persistIdSummaryResults(n3.b_2 pair) throws Exception {
        IdScanResult idFrontResult = getIdFrontResult();
        ResponseIdSummary summary = (ResponseIdSummary) pair.b;
        if (idFrontResult == null) {
            if (summary != null) {
                controlIndex = (controlCounter + 93) % 128;
                AddResult frontResult = summary.getFront();
                AddResult backResult = summary.getBack();
                if (frontResult != null) {
                    idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontResult,
                            summary.isFrontSideOnly());
                }
                IdScanResult idBackResult;
                if (!summary.isFrontSideOnly() && backResult != null) {
                    idBackResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backResult,
                            summary.isFrontSideOnly());
                } else {
                    idBackResult = null;
                }
                if (idFrontResult != null) {
                    persistIdFrontResult(idFrontResult);
                }
                if (idBackResult != null) {
                    persistIdBackResult(idBackResult);
                }
            } else {
                // Status -1 (the result's status is fixed at construction).
                IdScanResult result = new IdScanResult(-1, null, false);
                persistIdFrontResult(result);
            }
        }
        // The returned value is built again from the result and the summary rather than passing
        // the incoming one on.
        n3.b_2 resultPair = new n3.b_2((IdProcessResult) pair.a, summary);
        controlCounter = (controlIndex + 71) % 128;
        return resultPair;
    }

    /**
     * Stores the approved customer's token and UUID. It is reached through
     * onCustomerApprovedBridge.
     */
    private void saveApprovedCustomer(ResponseApproveCustomer customer) throws Exception {
        controlIndex = (controlCounter + 31) % 128;
        setCustomerToken(customer.getToken());
        setCustomerUUID(customer.getUuid());
        int i = controlIndex + 29;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 15 / 0;
        }
    }

    /**
     * Logs the failure and emits it again as an error stream, so the error stays in the chain. It
     * is reached through handleErrorSource.
     */
    private static ObservableSource logAndError(Throwable e) throws Exception {
        controlIndex = (controlCounter + 37) % 128;
        int[] data = {};
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
        Object[] out = new Object[1];
        decodeString(data, length, out);
        String message = ((String) out[0]).intern();
        Object[] args = new Object[0];
        Logs.tree.e(e, message, args);
        Observable observable = Observable.error(e);
        controlCounter = (controlIndex + 1) % 128;
        return observable;
    }

    /**
     * Stores an OCR response for the second ID. Names, gender, address, MRZ names, street, colony,
     * postal code, state, issuing country, CURP and CIC go through LocalDataSource, some of them
     * by dispatch. Several use the same setters as the first-ID setters, so they overwrite
     * first-ID values. Birth date, document number and expiry go to the ...SecondId fields.
     * handleOcrData calls it when primary is false.
     */
    private void saveOcrData(ResponseOCRData data) {
        localDataSource.setFullName(data.getFullName());
        localDataSource.setFirstName(data.getFirstName());
        localDataSource.setMiddleName(data.getMiddleName());
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = data.getLastName();
        LocalDataSource.dispatch(args, -1641624843, 1641624867, System.identityHashCode(source));
        localDataSource.setGender(data.getGender());
        localDataSource.setAddress(data.getAddress());
        Object[] args1 = new Object[2];
        LocalDataSource source1 = (LocalDataSource) (args1[0] = localDataSource);
        args1[1] = data.getGivenNameMrz();
        LocalDataSource.dispatch(args1, 1156837405, -1156837404, System.identityHashCode(source1));
        localDataSource.setLastNameMrz(data.getLastNameMrz());
        Object[] args2 = new Object[2];
        Object[] args3 = new Object[1];
        Object[] args4 = new Object[2];
        // The address block is used without a presence check, unlike in applyPoaAddress, so the
        // response must carry one.
        ResponseOCRData.ResponseAddressFields addressFields = data.getAddressFields();
        localDataSource.setStreet(addressFields.getStreet());
        LocalDataSource source2 = (LocalDataSource) (args4[0] = localDataSource);
        args4[1] = addressFields.getColony();
        args3[0] = addressFields;
        LocalDataSource.dispatch(args4, 1259465489, -1259465486, System.identityHashCode(source2));
        localDataSource.setPostalCode(addressFields.getPostalCode());
        LocalDataSource source3 = (LocalDataSource) (args2[0] = localDataSource);
        args2[1] = addressFields.getState();
        LocalDataSource.dispatch(args2, -1185504308, 1185504323, System.identityHashCode(source3));
        setBirthDateSecondId(data.getBirthDate());
        localDataSource.setIssuingCountry(data.getIssuingCountry());
        localDataSource.setCurp(data.getCurp());
        localDataSource.setCic(data.getCic());
        Map<String, Object> extendedOcrJsonData = data.getExtendedOcrJsonData();
        byte key = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 28);
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
        Object[] out = new Object[1];
        decryptCharString("", key, length, out);
        Object documentNumber = extendedOcrJsonData.get(((String) out[0]).intern());
        // When the extended data has no document number, the CIC is used; TextUtils.isEmpty covers
        // both null and "", and either gives an empty string. Example: a CIC of "" stores "" as
        // the second-ID document number.
        if (documentNumber == null) {
            String cic = data.getCic();
            if (TextUtils.isEmpty(cic)) {
                controlCounter = (controlIndex + 27) % 128;
                cic = "";
            }
            setDocumentNumberSecondId(cic);
        } else {
            setDocumentNumberSecondId(documentNumber.toString());
        }
        int[] encoded = {};
        int length1 = TextUtils.indexOf("", '0', 0, 0) + 9;
        Object[] out1 = new Object[1];
        decodeString(encoded, length1, out1);
        Object expireAt = extendedOcrJsonData.get(((String) out1[0]).intern());
        // A missing expiry is stored as an empty string, not null, so readers of
        // getExpireAtSecondId can tell that the OCR step ran.
        if (expireAt == null) {
            setExpireAtSecondId("");
            return;
        }
        setExpireAtSecondId(expireAt.toString());
    }

    /**
     * Sum 3 of dispatchCall: posts empty OCR data on the OCR bus, then logs the throwable; the
     * result is null. It is reached through reportThrowable and overlayError.
     */
    private static Object publishEmptyOcrData(Object[] args) {
        Throwable e = (Throwable) args[0];
        controlIndex = (controlCounter + 43) % 128;
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        Logs.error(e);
        int i = controlIndex + 125;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Continuation for addEmail. Note that the bridge cancelStringFlag takes the start response
     * before the string and the flag.
     */
    private ObservableSource addEmailAfterStart(String email, boolean flag, ResponseOnboardingStart start)
            throws Exception {
        int i = controlCounter + 45;
        controlIndex = i % 128;
        int parity = i % 2;
        Observable<ResponseSuccess> observable = addEmail(email, flag);
        if (parity == 0) {
            int trap = 49 / 0;
        }
        return observable;
    }

    /**
     * Uploads an ID scan with the token it is given; errors are replaced through
     * ErrorResumeFunction(3) before they reach the caller. It is reached through the static
     * uploadIdScan bridge.
     */
    private Observable uploadIdScan(UploadIdScanRequest request, String token) throws Exception {
        int i = controlIndex + 71;
        controlCounter = i % 128;
        int parity = i % 2;
        RemoteDataSource remote = this.remoteDataSource;
        if (parity != 0) {
            remote.getDateOfExpiryCheckDigit(token, request).onErrorResumeNext(new ErrorResumeFunction(4));
            throw null;
        }
        return remote.getDateOfExpiryCheckDigit(token, request).onErrorResumeNext(new ErrorResumeFunction(3));
    }

    /**
     * Continuation for videoSelfieCompareBackId with the same string. It is reached through
     * cancelStringStart.
     */
    private ObservableSource compareBackIdAfterStart(String token, ResponseOnboardingStart start)
            throws Exception {
        int i = controlCounter + 17;
        controlIndex = i % 128;
        if (i % 2 == 0) {
            videoSelfieCompareBackId(token);
            throw null;
        }
        Observable<ResponseCompareId> observable = videoSelfieCompareBackId(token);
        int i1 = controlCounter + 81;
        controlIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Continuation for getImages(types), the variant that checks submit-only mode. It is reached
     * through cancelTypesStart.
     */
    private ObservableSource getImagesAfterStart(ImageType[] types, ResponseOnboardingStart start)
            throws Exception {
        controlIndex = (controlCounter + 37) % 128;
        Observable<ResponseGetImages> images = getImages(types);
        int i = controlIndex + 63;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return images;
    }

    /**
     * Sum 1 of dispatchCall, [repository, types, images]. Each Base64 image whose type has a file
     * path is decoded and written into getImagesDirectory under that path. Types with no image or
     * no path are skipped, and the response is returned unchanged so the stream goes on with it.
     */
    private static Object saveImages(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ImageType[] types = (ImageType[]) args[1];
        ResponseGetImages images = (ResponseGetImages) args[2];
        int i = controlCounter + 27;
        controlIndex = i % 128;
        int index;
        if (i % 2 == 0) {
            index = 1;
        } else {
            index = 0;
        }
        for (; index < types.length; index++) {
            String image = images.getImage(types[index]);
            String imagePath = ImageType.getImagePath(types[index]);
            if (image != null) {
                int next = controlCounter + 121;
                int state = next % 128;
                controlIndex = state;
                if (next % 2 == 0) {
                    throw null;
                }
                if (imagePath != null) {
                    state += 53;
                    controlCounter = state % 128;
                    // The Base64 flag and the decode size follow the counter parity: flag 1
                    // (NO_PADDING) with 9278 by 26930, or flag 0 (DEFAULT) with 600 by 600.
                    BitmapUtils.saveBitmapToFile(state % 2 != 0
                            ? BitmapUtils.decodeByteArray(Base64.decode(image, 1), 9278, 26930)
                            : BitmapUtils.decodeByteArray(Base64.decode(image, 0), 600, 600),
                            repository.getImagesDirectory(), imagePath);
                }
            }
        }
        return images;
    }

    /**
     * Sends the EKYB form with the given token through RemoteDataSource.cancel with keys 854120659
     * and -854120655. It is reached through the static submitEkybForm bridge.
     */
    private Observable submitEkybForm(EKYBForm form, String token) throws Exception {
        controlCounter = (controlIndex + 49) % 128;
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = token;
        args[2] = form;
        Observable observable = (Observable) RemoteDataSource.cancel(args, 854120659, -854120655,
                System.identityHashCode(source));
        controlCounter = (controlIndex + 45) % 128;
        return observable;
    }

    /**
     * Sends the face with the given token and image; errors are replaced through
     * ErrorResumeFunction(7). The lambda in addFace(value, map, type) calls this method.
     */
    private Observable addFaceWithToken(Map metadata, CaptureType type, String token, String image) {
        int i = controlCounter + 103;
        controlIndex = i % 128;
        int parity = i % 2;
        RemoteDataSource remote = this.remoteDataSource;
        if (parity == 0) {
            remote.addFace(token, image, metadata, type).onErrorResumeNext(new ErrorResumeFunction(8));
            throw null;
        }
        Observable<ResponseAddFace> observable = remote.addFace(token, image, metadata, type)
                .onErrorResumeNext(new ErrorResumeFunction(7));
        controlCounter = (controlIndex + 117) % 128;
        return observable;
    }

    // A 400 response whose body carries error code 4019 becomes an ApiErrorException; otherwise the cause is passed on.
    private static ObservableSource mapIdScanError(Throwable e) throws Exception {
        controlCounter = (controlIndex + 41) % 128;
        l1: {
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                if (httpException.code() == 400) {
                    Exception failure;
                    l2: {
                        try {
                            // Reading and parsing the error body can fail too. That failure is
                            // caught and logged, and then the original error continues through the
                            // cause check below.
                            JSONObject object = new JSONObject(httpException.response().errorBody().string());
                            int[] data = {};
                            int length = 6 - TextUtils.getCapsMode("", 0, 0);
                            Object[] out = new Object[1];
                            decodeString(data, length, out);
                            if (object.optInt(((String) out[0]).intern()) != 4019) {
                                break l1;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break l2;
                        }
                        controlIndex = (controlCounter + 39) % 128;
                        try {
                            return Observable.error(new ApiErrorException(0));
                        } catch (Exception caught) {
                            failure = caught;
                        }
                    }
                    int[] data = {};
                    int length = 20 - Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    decodeString(data, length, out);
                    String message = ((String) out[0]).intern();
                    Object[] args = new Object[0];
                    Logs.tree.e(failure, message, args);
                }
            }
        }
        // Any other error: the wrapped cause is emitted when there is one, otherwise the error
        // itself. Example: an HttpException with status 500 and no cause is emitted as it is.
        if (e.getCause() != null) {
            controlIndex = (controlCounter + 123) % 128;
            return Observable.error(e.getCause());
        }
        Observable observable = Observable.error(e);
        controlIndex = (controlCounter + 121) % 128;
        return observable;
    }

    /**
     * Sends the edited ID info with the given token and the change-check flag. It is reached
     * through paintIdInfo.
     */
    private Observable sendIdInfo(IdInfoModel model, boolean needCheckChange, String token) throws Exception {
        controlCounter = (controlIndex + 15) % 128;
        Observable<ResponseSuccess> observable = remoteDataSource.addOcrData(token, model, needCheckChange);
        controlIndex = (controlCounter + 47) % 128;
        return observable;
    }

    /**
     * The resume lambda in sendDocumentScan lands here through uploadDocument; the method then
     * calls sendDocumentScan again with the same six values, and that call makes its resume check
     * once more.
     */
    private ObservableSource sendDocumentScanAfterStart(DocumentType type, File file, String token,
            UploadProgressRequestBody.UploadProgressListener listener, int timeout, ResponseOnboardingStart start)
            throws Exception {
        controlIndex = (controlCounter + 53) % 128;
        Observable<ResponseSuccess> observable = sendDocumentScan(type, file, token, listener, timeout);
        int i = controlIndex + 37;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Continuation for processFaceVideoSelfie with the same flag. It is reached through
     * overlayFlagStart.
     */
    private ObservableSource processFaceVideoSelfieAfterStart(boolean flag, ResponseOnboardingStart start)
            throws Exception {
        controlIndex = (controlCounter + 125) % 128;
        Observable<ResponseProcessFace> observable = processFaceVideoSelfie(flag);
        controlIndex = (controlCounter + 5) % 128;
        return observable;
    }

    /**
     * Continuation for getImages(types, flag). It is reached through both
     * getImagesAfterStartBridge and invokeFetchImages.
     */
    private ObservableSource getImagesWithOptionAfterStart(ImageType[] types, boolean flag,
            ResponseOnboardingStart start) throws Exception {
        int i = controlIndex + 1;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            getImages(types, flag);
            throw null;
        }
        return getImages(types, flag);
    }

    /**
     * Continuation for finishOnboarding; the start response is not read. It is reached through
     * fetchExpiryStart.
     */
    private ObservableSource finishOnboardingAfterStart(ResponseOnboardingStart start) throws Exception {
        int i = controlIndex + 5;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            finishOnboarding();
            throw null;
        }
        Observable<ResponseFinishOnboarding> observable = finishOnboarding();
        controlIndex = (controlCounter + 99) % 128;
        return observable;
    }

    /**
     * Default case of dispatchCall: each emission is delayed by three seconds. No scheduler is
     * passed, so RxJava uses its computation scheduler for the delay.
     */
    private static Object delayPolling(Object[] args) {
        Observable observable = (Observable) args[0];
        controlIndex = (controlCounter + 75) % 128;
        Observable delayed = observable.delay(3L, TimeUnit.SECONDS);
        int i = controlCounter + 121;
        controlIndex = i % 128;
        if (i % 2 == 0) {
            int trap = 61 / 0;
        }
        return delayed;
    }

    /**
     * Continuation for addUserConsent; the lambda inside addUserConsent calls it directly after a
     * resume.
     */
    private ObservableSource addUserConsentAfterStart(String title, String content, boolean status,
            ResponseOnboardingStart start) throws Exception {
        controlCounter = (controlIndex + 49) % 128;
        Observable<ResponseSuccess> observable = addUserConsent(title, content, status);
        int i = controlIndex + 91;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Stop test for the results polling. A finished answer returns true without counting.
     * Otherwise pollCount rises by one and polling stops when it reaches the limit, which is 7 on
     * one counter parity and 28 on the other. Example on the 7 branch: answers one to six return
     * false, and the seventh returns true.
     */
    private boolean shouldStopPolling(ResponseFinished finished) throws Exception {
        controlIndex = (controlCounter + 85) % 128;
        if (!finished.isFinished()) {
            int i = controlIndex + 3;
            controlCounter = i % 128;
            int parity = i % 2;
            int count = ++pollCount;
            if (parity != 0 ? count != 28 : count != 7) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sum 9 of dispatchCall: fetchIdSummaryIfNeeded. It is reached through handleIdProcessResult.
     */
    private ObservableSource processIdResult(IdProcessResult result) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{this, result}, -1520427025, 1520427034,
                System.identityHashCode(this));
    }

    /**
     * Continuation for isManualCorrectionFinished. It is reached through overlayStart.
     */
    private ObservableSource isManualCorrectionFinishedAfterStart(ResponseOnboardingStart start)
            throws Exception {
        int i = controlCounter + 59;
        controlIndex = i % 128;
        if (i % 2 == 0) {
            isManualCorrectionFinished();
            throw null;
        }
        Observable<ResponseFinished> manualCorrectionFinished = isManualCorrectionFinished();
        controlIndex = (controlCounter + 89) % 128;
        return manualCorrectionFinished;
    }
    private static int stateIndex;
    private static int lastState;
    private boolean obbDirChecked;
    private boolean loaded;
    private int stage;
    private final boolean disposed;

    /**
     * Continuation for sendSignature: the file and the progress listener are passed on. It is
     * reached through cancelFile.
     */
    private ObservableSource uploadFile(File source, UploadProgressRequestBody.UploadProgressListener listener, ResponseOnboardingStart data) throws Exception {
        int state = lastState + 119;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            sendSignature(source, listener);
            throw null;
        }
        return sendSignature(source, listener);
    }


    /**
     * Sum 13 of dispatchCall: the string is passed to approve. It is reached through
     * dispatchDisplayHintString.
     */
    private ObservableSource startSession(String token, ResponseOnboardingStart data) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{this, token, data}, 564985659, -564985646, System.identityHashCode(this));
    }


    /**
     * Writes only the name fields: full, first and last name and the MRZ given and last names.
     * mergeOcrData uses it when an approval comes back with OCR data.
     */
    private void applyOcrData(ResponseOCRData ocrData) {
        stateIndex = (lastState + 109) % 128;
        setFullName(ocrData.getFullName());
        setFirstName(ocrData.getFirstName());
        setLastName(ocrData.getLastName());
        setGivenNameMrz(ocrData.getGivenNameMrz());
        setLastNameMrz(ocrData.getLastNameMrz());
        stateIndex = (lastState + 19) % 128;
    }

    /**
     * Neither the flag nor the finished response is read; the results are requested with the
     * current token. It is reached through cancelWithFinished.
     */
    private ObservableSource fetchResults(boolean flag, ResponseFinished result) throws Exception {
        int state = lastState + 101;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            remoteDataSource.getResults(getToken());
            throw null;
        }
        Observable<ResponseResults> obs = remoteDataSource.getResults(getToken());
        int state2 = lastState + 81;
        stateIndex = state2 % 128;
        if (state2 % 2 != 0) {
            throw null;
        }
        return obs;
    }


    /**
     * Copies the OCR names into the profile and returns the approval unchanged, so the stream
     * keeps the customer while the names are saved alongside. It is reached through
     * mergeApproveCustomer.
     */
    private ResponseApproveCustomer mergeOcrData(ResponseApproveCustomer customer, ResponseOCRData ocrData) throws Exception {
        int state = stateIndex + 47;
        lastState = state % 128;
        if (state % 2 == 0) {
            applyOcrData(ocrData);
            throw null;
        }
        applyOcrData(ocrData);
        int state2 = lastState + 33;
        stateIndex = state2 % 128;
        if (state2 % 2 != 0) {
            throw null;
        }
        return customer;
    }



    /**
     * Continuation for addConsent. Note that the bridge cancelFlagString takes (start, string,
     * flag) and passes them here as (flag, string, start).
     */
    private ObservableSource addConsentFlag(boolean flag, String value, ResponseOnboardingStart data) throws Exception {
        stateIndex = (lastState + 19) % 128;
        Observable<ResponseSuccess> obs = addConsent(flag, value);
        lastState = (stateIndex + 7) % 128;
        return obs;
    }


    /**
     * Continuation for fetchConsent with the same id, type and variant. It is reached through
     * overlayStrings.
     */
    private ObservableSource requestConsent(String processType, String documentType, String country, ResponseOnboardingStart data) throws Exception {
        int state = lastState + 107;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            fetchConsent(processType, documentType, country);
            throw null;
        }
        return fetchConsent(processType, documentType, country);
    }


    // Maps each feature config's key to its flag value.
    private static Map mapFeatureConfigs(List list) throws Exception {
        // A HashMap, so with duplicate keys the later entry wins and the list order is not kept;
        // an empty list gives an empty map. Example: entries a=true then a=false leave a=false.
        HashMap map = new HashMap<>();
        Iterator it = list.iterator();
        lastState = (stateIndex + 59) % 128;
        while (it.hasNext()) {
            int state = stateIndex + 5;
            lastState = state % 128;
            if (state % 2 != 0) {
                Object[] args = new Object[1];
                ResponseFeatureConfig config = (ResponseFeatureConfig) it.next();
                args[0] = config;
                String key = config.getKey();
                // Each flag comes from ResponseFeatureConfig.dispatch and is unboxed once, so a
                // null flag throws NullPointerException at this point.
                Boolean bool = (Boolean) ResponseFeatureConfig.dispatch(args, 842771706, -842771706, System.identityHashCode(config));
                bool.booleanValue();
                map.put(key, bool);
            } else {
                Object[] args2 = new Object[1];
                ResponseFeatureConfig config2 = (ResponseFeatureConfig) it.next();
                args2[0] = config2;
                String key2 = config2.getKey();
                Boolean bool2 = (Boolean) ResponseFeatureConfig.dispatch(args2, 842771706, -842771706, System.identityHashCode(config2));
                bool2.booleanValue();
                map.put(key2, bool2);
                throw null;
            }
        }
        return map;
    }

    /**
     * Applies a function that takes a token to the current token, resuming onboarding first when needed.
     *
     * @param command    Function to be applied.
     * @param <T>        Type of the returned object.
     * @return           The resulting stream, or an error stream if the function failed.
     */
    @NonNull
    private <T> Observable<T> applyToToken(Mapper command) {
        int state = lastState + 103;
        stateIndex = state % 128;
        boolean resume;
        if (state % 2 != 0) {
            resume = isInterviewMissing();
            int i = 90 / 0;
        } else {
            resume = isInterviewMissing();
        }
        // Usable session: the command is applied to the current token at once.
        if (!resume) {
            Observable<T> result;
            // Only exceptions thrown while the command builds its stream are caught here; errors
            // the stream emits later travel down the stream.
            try {
                result = (Observable<T>) command.apply(getToken());
            } catch (Exception e) {
                float f = ViewConfiguration.getScrollFriction();
                byte b = (byte) (92 - ((int) (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1))));
                int i = 37 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] objArr = new Object[1];
                decryptCharString("", b, i, objArr);
                String message = ((String) objArr[0]).intern();
                Object[] args = new Object[0];
                j00.e_2.a.e(e, message, args);
                return Observable.error(e);
            }
            lastState = (stateIndex + 23) % 128;
            return result;
        }
        int state2 = lastState + 17;
        stateIndex = state2 % 128;
        if (state2 % 2 != 0) {
            Observable resumed = resumeOnboarding().flatMap(new NestedStartMapper(this, command, 1));
            int i2 = 57 / 0;
            return resumed;
        }
        // Resume path: the command travels in NestedStartMapper kind 0 and is applied after
        // resumeOnboarding emits.
        return resumeOnboarding().flatMap(new NestedStartMapper(this, command, 0));
    }

    /**
     * Continuation for sendGeolocation: all eleven values are passed on in order. It is reached
     * through handleCoordinates.
     */
    private ObservableSource sendGeolocationData(double latitude, double longitude, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, ResponseOnboardingStart data) throws Exception {
        int state = lastState + 45;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            sendGeolocation(latitude, longitude, str, str2, str3, str4, str5, str6, str7, str8, str9);
            throw null;
        }
        Observable<ResponseGeolocation> obs = sendGeolocation(latitude, longitude, str, str2, str3, str4, str5, str6, str7, str8, str9);
        int state2 = lastState + 107;
        stateIndex = state2 % 128;
        if (state2 % 2 != 0) {
            throw null;
        }
        return obs;
    }

    /**
     * Continuation for sendZoomedFrame with the two strings in the same order. It is reached
     * through overlayStringPair.
     */
    private ObservableSource sendZoomedFrameData(String token, String path, ResponseOnboardingStart data) throws Exception {
        lastState = (stateIndex + 85) % 128;
        Observable<ResponseSuccess> obs = sendZoomedFrame(token, path);
        int state = stateIndex + 119;
        lastState = state % 128;
        if (state % 2 == 0) {
            int i = 46 / 0;
        }
        return obs;
    }

    /**
     * Continuation for videoSelfieCompareBackIdOcr. It is reached through submitStringStart.
     */
    private ObservableSource compareBackIdOcr(String feedback, ResponseOnboardingStart data) throws Exception {
        stateIndex = (lastState + 105) % 128;
        Observable<ResponseSuccess> obs = videoSelfieCompareBackIdOcr(feedback);
        int state = lastState + 125;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return obs;
    }

    /**
     * Continuation for processAntifraud. It is reached through dispatchStart.
     */
    private ObservableSource checkAntifraud(ResponseOnboardingStart data) throws Exception {
        stateIndex = (lastState + 99) % 128;
        Observable<ResponseAntifraud> processAntifraud = processAntifraud();
        int i = stateIndex + 85;
        lastState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return processAntifraud;
    }

    /**
     * Builds n3.b_2 from the process result and the summary. fetchIdSummary maps each summary to
     * here through combineIdSummary.
     */
    private static n3.b_2 createResultEntry(IdProcessResult processResult, ResponseIdSummary idSummary) throws Exception {
        n3.b_2 result = new n3.b_2(processResult, idSummary);
        stateIndex = (lastState + 91) % 128;
        return result;
    }


    /**
     * Sum 2 of dispatchCall: compareFrontIdOcrDispatch, which calls videoSelfieCompareFrontIdOcr.
     * It is reached through setMaxEmsString.
     */
    private ObservableSource processStep(String resultId, ResponseOnboardingStart data) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{this, resultId, data}, 1200272612, -1200272610, System.identityHashCode(this));
    }

    /**
     * Continuation for getResults with the same flag. It is reached through cancelFlagStart.
     */
    private ObservableSource loadResults(boolean flag, ResponseOnboardingStart data) throws Exception {
        stateIndex = (lastState + 37) % 128;
        Observable<ResponseResults> rs = getResults(flag);
        stateIndex = (lastState + 73) % 128;
        return rs;
    }

    /**
     * Second polling limit, kept in attemptCount. A finished answer returns true at once.
     * attemptCount is raised on one counter parity and left as it is on the other, and the check
     * then returns true once it equals 7, or 8 on the other parity. skipCurrentValidationPhase
     * sets it back to 0. It is reached through overlayFinished.
     */
    private boolean isFinishedComplete(ResponseFinished data) throws Exception {
        int state = lastState + 103;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            attemptCount = attemptCount;
            if (data.isFinished()) {
                return true;
            }
        } else {
            attemptCount++;
            if (data.isFinished()) {
                return true;
            }
        }
        int state2 = stateIndex + 105;
        lastState = state2 % 128;
        // Example on the 7 branch: seven unfinished answers that each raised the count make the
        // seventh call return true.
        if (state2 % 2 == 0 ? attemptCount == 8 : attemptCount == 7) {
            return true;
        }
        int state3 = state2 + 73;
        stateIndex = state3 % 128;
        if (state3 % 2 != 0) {
            int i = 99 / 0;
        }
        return false;
    }


    /**
     * Applies the mapper to the current token and returns the stream it builds; the start response
     * is not read. It is reached through overlayMapper.
     */
    private ObservableSource applyMapper(Mapper mapper, ResponseOnboardingStart data) throws Exception {
        stateIndex = (lastState + 99) % 128;
        ObservableSource result = (ObservableSource) mapper.apply(getToken());
        lastState = (stateIndex + 119) % 128;
        return result;
    }

    /**
     * Continuation for addVoiceConsentFace with the image and both scores. It is reached through
     * cancelLocation.
     */
    private SingleSource addVoiceConsent(String feedback, float latitude, float longitude, ResponseOnboardingStart data) throws Exception {
        int state = stateIndex + 29;
        lastState = state % 128;
        if (state % 2 == 0) {
            addVoiceConsentFace(feedback, latitude, longitude);
            throw null;
        }
        Single<ResponseSuccess> result = addVoiceConsentFace(feedback, latitude, longitude);
        lastState = (stateIndex + 57) % 128;
        return result;
    }

    /**
     * Sum 5 of dispatchCall: sendBackIdScan with the request. It is reached through
     * overlayRequest.
     */
    private ObservableSource overlayScan(UploadIdScanRequest request, ResponseOnboardingStart data) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{this, request, data}, 2077380214, -2077380209, System.identityHashCode(this));
    }

    /**
     * Sum 16 of dispatchCall: the stop-recording request with the callback attached. It is reached
     * through overlayStringCallback.
     */
    private SingleSource runInBackground(String token, Function0 condition, ResponseOnboardingStart data) throws Exception {
        return (SingleSource) dispatchCall(new Object[]{this, token, condition, data}, 669128601, -669128585, System.identityHashCode(this));
    }


    /**
     * Sum 13 of dispatchCall, [repository, string, start]. The string is approved and the start
     * response is not read.
     */
    private static Object approveInternal(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String token = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        lastState = (stateIndex + 41) % 128;
        Observable<ResponseApproveCustomer> obs = repository.approve(token);
        int i = lastState + 59;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return obs;
    }

    /**
     * Sum 3 of dispatchCall. The clock value in the id slot has no effect on which case runs. It
     * is reached through overlayError.
     */
    private static void reportThrowable(Throwable e) throws Exception {
        dispatchCall(new Object[]{e}, -574942227, 574942230, (int) System.currentTimeMillis());
    }


    /**
     * Sum 6 of dispatchCall: processGovernmentValidation. It is reached through cancelOnlyStart.
     */
    private ObservableSource startOnboarding(ResponseOnboardingStart data) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{this, data}, 1465518020, -1465518014, System.identityHashCode(this));
    }


    /**
     * Asks for OCR data with the approved customer's token; fetchOCRData puts that value in the
     * slot that subscribeIfReady fills with getToken().
     */
    private ObservableSource fetchOcrFromCustomer(ResponseApproveCustomer customer) throws Exception {
        int state = lastState + 87;
        stateIndex = state % 128;
        boolean bool = state % 2 != 0;
        String token = customer.getToken();
        if (bool) {
            fetchOCRData(token);
            throw null;
        }
        Observable<ResponseOCRData> result = fetchOCRData(token);
        stateIndex = (lastState + 125) % 128;
        return result;
    }


    /**
     * Sum 11 of dispatchCall: the arguments keep their order as payload, function and token. It is
     * reached through overlayWithFunction.
     */
    private static Observable applyFunction(String str, Function2 fn, String str2) throws Exception {
        return (Observable) dispatchCall(new Object[]{str, fn, str2}, -1411920831, 1411920842, (int) System.currentTimeMillis());
    }



    /**
     * Same route as the public addFace: sum 14, so the finalizer runs inside applyToToken.
     */
    private Observable<ResponseAddFace> addFace(String token, Function2<String, String, Observable<ResponseAddFace>> finalizer) {
        return (Observable) dispatchCall(new Object[]{this, token, finalizer}, 860086963, -860086949, System.identityHashCode(this));
    }


    /**
     * Fills the whole first-ID profile from an OCR response: names, gender, address, MRZ names,
     * state, city, street, postal code, birth date, issuing country, CURP and CIC, then the
     * document number and the expiry. handleOcrData calls it when primary is true.
     */
    private void applyFullOcr(ResponseOCRData ocrData) {
        lastState = (stateIndex + 87) % 128;
        setFullName(ocrData.getFullName());
        setFirstName(ocrData.getFirstName());
        setMiddleName(ocrData.getMiddleName());
        setLastName(ocrData.getLastName());
        setGender(ocrData.getGender());
        setAddress(ocrData.getAddress());
        setGivenNameMrz(ocrData.getGivenNameMrz());
        setLastNameMrz(ocrData.getLastNameMrz());
        Object[] args = new Object[1];
        ResponseOCRData.ResponseAddressFields addressFields = ocrData.getAddressFields();
        args[0] = addressFields;
        setState(addressFields.getState());
        setCity(addressFields.getCity());
        setStreet((String) ResponseOCRData.ResponseAddressFields.dispatch(args, 244783611, -244783611, System.identityHashCode(addressFields)));
        setPostalCode(addressFields.getPostalCode());
        setBirthDate(ocrData.getBirthDate());
        setIssuingCountry(ocrData.getIssuingCountry());
        setCurp(ocrData.getCurp());
        setIdCic(ocrData.getCic());
        Map<String, Object> map = ocrData.getExtendedOcrJsonData();
        byte b = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28);
        int i = 14 - (android.os.Process.myPid() >> 22);
        Object[] objArr = new Object[1];
        decryptCharString("", b, i, objArr);
        Object documentNumber = map.get(((String) objArr[0]).intern());
        // No document number in the extended data: the CIC is used, or an empty string when the
        // CIC is null or empty.
        if (documentNumber == null) {
            int state = stateIndex + 99;
            lastState = state % 128;
            if (state % 2 == 0) {
                TextUtils.isEmpty(ocrData.getCic());
                throw null;
            }
            String cic = ocrData.getCic();
            if (TextUtils.isEmpty(cic)) {
                lastState = (stateIndex + 61) % 128;
                cic = "";
            }
            setDocumentNumber(cic);
        } else {
            setDocumentNumber(documentNumber.toString());
        }
        int[] iArr = {};
        int i2 = 8 - TextUtils.getTrimmedLength("");
        Object[] objArr2 = new Object[1];
        decryptIntString(iArr, i2, objArr2);
        Object obj = map.get(((String) objArr2[0]).intern());
        // A missing expiry is stored as an empty string rather than null.
        if (obj == null) {
            int state2 = stateIndex + 119;
            lastState = state2 % 128;
            setExpireAt("");
            return;
        }
        setExpireAt(obj.toString());
    }

    /**
     * Sum 7 of dispatchCall: verifyFace with the string. It is reached through fetchByString.
     */
    private ObservableSource loadDocument(String code, ResponseOnboardingStart data) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{this, code, data}, 1292895425, -1292895418, System.identityHashCode(this));
    }

    /**
     * Sum 12 of dispatchCall: subscribeIfReady. The subscription it starts is not kept, which is
     * why the CheckResult lint is suppressed.
     */
    @SuppressLint({"CheckResult"})
    private void initialize() {
        dispatchCall(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
    }

    /**
     * Sum 4 of dispatchCall: sendUnsafeEnvironment. It is reached through cancelStart.
     */
    private ObservableSource startFlow(ResponseOnboardingStart data) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{this, data}, -1612838393, 1612838397, System.identityHashCode(this));
    }

    /**
     * Sum 1 of dispatchCall: saveImages writes the decoded images and returns the same response.
     * It is reached through handleImages.
     */
    private ResponseGetImages fetchImages(ImageType[] types, ResponseGetImages images) throws Exception {
        return (ResponseGetImages) dispatchCall(new Object[]{this, types, images}, 934944241, -934944240, System.identityHashCode(this));
    }

    /**
     * Sum 8 of dispatchCall: fetchIdSummaryDispatch. It is reached through processIdResultSafely.
     */
    private ObservableSource processIdResult(IdProcessResult result, ResponseOnboardingStart data) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{this, result, data}, 968904060, -968904052, System.identityHashCode(this));
    }

    /**
     * Sum 0 of dispatchCall: the default case delays the stream by three seconds. It is reached
     * through toStreamSource.
     */
    public static ObservableSource completeObservable(Observable obs) throws Exception {
        return (ObservableSource) dispatchCall(new Object[]{obs}, 1674798394, -1674798394, (int) System.currentTimeMillis());
    }

    /**
     * Takes the two data sources. disposed starts false, stage starts at 1 and loaded starts
     * false.
     */
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.disposed = false;
        this.stage = 1;
        this.loaded = false;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        // The later part of the class reads the same two sources under these names.
        this.localSource = localDataSource;
        this.remoteSource = remoteDataSource;
    }

    /**
     * Bridge to saveStart: stores the start response without resetting the session.
     */
    public static void startSilently(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.saveStart(start);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Emits empty OCR data when OCR is skipped, otherwise fetches it from the remote source.
    private static Object subscribeIfReady(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        lastState = (stateIndex + 39) % 128;
        // Capture-only mode: no fetch is started, and listeners on the OCR bus get empty OCR data
        // instead.
        if (!!isCaptureOnlyMode()) {
            int state = lastState + 11;
            stateIndex = state % 128;
            if (state % 2 != 0) {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                int i = 10 / 0;
                return null;
            }
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            return null;
        }
        // The Disposable this returns is dropped, so the fetch runs on its own. Values go to
        // RepositoryStepDispatcher kind 1 and errors to c5.f_2(18).
        repository.remoteDataSource.fetchOcrData(repository.getToken(), false).subscribe(new RepositoryStepDispatcher(repository, 1), new c5.f_2(18));
        return null;
    }

    /**
     * Bridge to processIdResult(result, start), sum 8 of dispatchCall.
     */
    public static ObservableSource processIdResultSafely(IncodeWelcomeRepository repository, IdProcessResult result, ResponseOnboardingStart start) {
        try {
            return repository.processIdResult(result, start);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    private static int offset = 0;
    /**
     * Counter pair used only by PermissionOpenSettingsScreenKt and PreviewView.
     */
    private static int setChildrenDrawingCacheEnabled;
    private static int printStackTrace;
    private int OverlayImagePainter;
    private boolean PermissionOpenSettingsScreenKt;
    private String PreviewView;
    private boolean getDrawableState;
    private boolean getObbDir;
    private int indexOfChild;
    private boolean providesIdCaptureKitObservable;
    private Modules setMaxEms;
    private boolean skipCurrentValidationPhase;
    private boolean dispatchDisplayHint;
    private int getDateOfExpiryCheckDigit;
    private LocalDataSource CipherOutputStream;
    private RemoteDataSource cancel;

    // Static entry points used as stream callbacks; checked exceptions are rethrown unchecked.

    public static SingleSource resolveExpiryDate(IncodeWelcomeRepository repository, String s,
            String s1, String s2, ResponseOnboardingStart start) {
        try {
            return repository.startStreamRecordingAfterResume(s, s1, s2, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to runInBackground, sum 16 of dispatchCall.
     */
    public static SingleSource overlayStringCallback(IncodeWelcomeRepository repository, String s, Function0 function,
            ResponseOnboardingStart start) {
        try {
            return repository.runInBackground(s, function, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to sendEkycForm: the form is sent with the token given here.
     */
    public static io.reactivex.rxjava3.core.Observable dispatchEkycForm(IncodeWelcomeRepository repository, EKYCForm form, String s) {
        try {
            return repository.sendEkycForm(form, s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to checkAntifraud.
     */
    public static ObservableSource dispatchStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            return repository.checkAntifraud(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * No try and rethrow here, because addFaceRequest declares no checked exception.
     */
    public static io.reactivex.rxjava3.core.Observable dispatchDisplayHintForMap(IncodeWelcomeRepository repository, Map map, boolean z,
            String s, String s1) {
        return repository.addFaceRequest(map, z, s, s1);
    }

    /**
     * Bridge to fetchOcrFromCustomer: the OCR data is requested with the approved customer's
     * token.
     */
    public static ObservableSource handleApproveCustomer(IncodeWelcomeRepository repository,
            ResponseApproveCustomer customer) {
        try {
            return repository.fetchOcrFromCustomer(customer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to resumeWithText, sum 15 of dispatchCall.
     */
    public static ObservableSource fetchObbDir(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.resumeWithText(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to sendIdInfo with the model, the change-check flag and the token.
     */
    public static io.reactivex.rxjava3.core.Observable paintIdInfo(IncodeWelcomeRepository repository, IdInfoModel model, boolean z,
            String s) {
        try {
            return repository.sendIdInfo(model, z, s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to the private submitEkybForm of the same name; the two differ in parameter count.
     */
    public static io.reactivex.rxjava3.core.Observable submitEkybForm(IncodeWelcomeRepository repository, EKYBForm form, String s) {
        try {
            return repository.submitEkybForm(form, s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to sendGeolocationData; the two coordinates come first and the start response last.
     */
    public static ObservableSource handleCoordinates(IncodeWelcomeRepository repository, double d, double d1, String s,
            String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8,
            ResponseOnboardingStart start) {
        try {
            return repository.sendGeolocationData(d, d1, s, s1, s2, s3, s4, s5, s6, s7, s8, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to fetchResults; neither argument is read there.
     */
    public static ObservableSource cancelWithFinished(IncodeWelcomeRepository repository, boolean z,
            ResponseFinished finished) {
        try {
            return repository.fetchResults(z, finished);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to sendZoomedFrameData.
     */
    public static ObservableSource overlayStringPair(IncodeWelcomeRepository repository, String s, String s1,
            ResponseOnboardingStart start) {
        try {
            return repository.sendZoomedFrameData(s, s1, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to addNom151ArchiveAfterResume.
     */
    public static ObservableSource indexStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            return repository.addNom151ArchiveAfterResume(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to mapFeatureConfigs; P does the same work.
     */
    public static Map listToMap(List list) {
        try {
            return mapFeatureConfigs(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*
     * Stream callbacks as CallbackDispatcher calls them under their R8 names. P maps the feature
     * configs (as mapFeatureConfigs); for g, l0 and m several hidden-code bodies fit equally, so
     * each does the plainest thing its type allows.
     */
    public static Map P(List list) {
        try {
            return mapFeatureConfigs(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** An error consumer: logs the failure. */
    public static void g(Throwable e) {
        timber.log.Timber.e(e);
    }

    /** An error mapper: the failure goes on down the stream. */
    public static ObservableSource l0(Throwable e) {
        return Observable.error(e);
    }

    /** An error mapper: the failure goes on down the stream. */
    public static ObservableSource m(Throwable e) {
        return Observable.error(e);
    }

    // Arguments arrive packed: repository, string, onboarding start.
    private static Object PermissionOpenSettingsScreenKt(Object[] os) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
        String s = (String) os[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) os[2];
        int i = setChildrenDrawingCacheEnabled + 3;
        printStackTrace = i % 128;
        io.reactivex.rxjava3.core.Observable<ResponseVerifyFace> verifyFaceStream;
        if (i % 2 == 0) {
            // verifyFace makes its own resume check, so the start response is not needed.
            verifyFaceStream = repository.verifyFace(s);
            int i1 = 11 / 0;
        } else {
            verifyFaceStream = repository.verifyFace(s);
        }
        int i1 = setChildrenDrawingCacheEnabled + 117;
        printStackTrace = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return verifyFaceStream;
    }

    /**
     * Full restart: resetSession wipes the old session, then the start response's token, interview
     * id and code and the opt-in data are stored, so nothing from the previous interview remains.
     * It is reached through previewStart and applyStartVoid.
     */
    private void PreviewView(ResponseOnboardingStart start) throws Exception {
        int i = printStackTrace + 111;
        setChildrenDrawingCacheEnabled = i % 128;
        if (i % 2 == 0) {
            resetSession();
            setToken(start.tokenValue());
            setInterviewId(start.interviewIdValue());
            setInterviewCode(start.interviewCodeValue());
            setOptInEnabled(start.optinEnabledValue());
            setOptInCompanyName((String) ResponseOnboardingStart.readField(new Object[]{start}, -2023905454, 2023905455,
                    System.identityHashCode(start)));
            return;
        }
        resetSession();
        setToken(start.tokenValue());
        setInterviewId(start.interviewIdValue());
        setInterviewCode(start.interviewCodeValue());
        setOptInEnabled(start.optinEnabledValue());
        setOptInCompanyName((String) ResponseOnboardingStart.readField(new Object[]{start}, -2023905454, 2023905455,
                System.identityHashCode(start)));
        throw null;
    }

    /**
     * Bridge to processFaceAfterResume: the match is sent without a second resume check.
     */
    public static SingleSource dispatchFaceMatch(IncodeWelcomeRepository repository, FaceMatch.MatchType type,
            boolean z, ResponseOnboardingStart start) {
        try {
            return repository.processFaceAfterResume(type, z, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to fetchImages, which saves the images and returns the same response.
     */
    public static ResponseGetImages handleImages(IncodeWelcomeRepository repository, ImageType[] types,
            ResponseGetImages images) {
        try {
            return repository.fetchImages(types, images);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to persistIdSummaryResults.
     */
    public static n3.b_2 paintResultPair(IncodeWelcomeRepository repository, n3.b_2 pair) {
        try {
            return repository.persistIdSummaryResults(pair);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to PreviewView: the session is reset before the start response is stored.
     */
    public static void previewStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.PreviewView(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to requestConsent with the three strings in order.
     */
    public static ObservableSource overlayStrings(IncodeWelcomeRepository repository, String s, String s1, String s2,
            ResponseOnboardingStart start) {
        try {
            return repository.requestConsent(s, s1, s2, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to getPaymentProofInfoAfterStart.
     */
    public static ObservableSource getDrawableStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            return repository.getPaymentProofInfoAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to completeObservable: the stream comes back delayed by three seconds.
     */
    public static ObservableSource toStreamSource(io.reactivex.rxjava3.core.Observable stream) {
        try {
            return completeObservable(stream);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to applyStart.
     */
    public static void observeIdCapture(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            repository.applyStart(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to applyPoaAddress; despite the shared name, the instance method
     * handleOcrData(boolean, data) is a different step.
     */
    public static void handleOcrData(IncodeWelcomeRepository repository, ResponseOCRData data) {
        try {
            repository.applyPoaAddress(data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to finishWithSuccess.
     */
    public static ObservableSource cancelWithSuccess(IncodeWelcomeRepository repository, ResponseSuccess success) {
        try {
            return repository.finishWithSuccess(success);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to addPhoneAfterResume.
     */
    public static ObservableSource dispatchFlags(IncodeWelcomeRepository repository, String s, boolean z,
            boolean z1, ResponseOnboardingStart start) {
        try {
            return repository.addPhoneAfterResume(s, z, z1, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to addVoiceConsent.
     */
    public static SingleSource cancelLocation(IncodeWelcomeRepository repository, String s, float f, float f1,
            ResponseOnboardingStart start) {
        try {
            return repository.addVoiceConsent(s, f, f1, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to processStep, sum 2 of dispatchCall.
     */
    public static ObservableSource setMaxEmsString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.processStep(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The callback value is not read (invokeAction only runs the function); its R8-named type exists
    // nowhere in the tree, so it is taken as Object.
    public static void overlayCallback(Function0 function, Object callback) {
        try {
            invokeAction(function, callback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to processPaymentProofAfterResume.
     */
    public static ObservableSource skipValidationStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            return repository.processPaymentProofAfterResume(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to uploadFile, which sends the signature file.
     */
    public static ObservableSource cancelFile(IncodeWelcomeRepository repository, File file,
            UploadProgressRequestBody.UploadProgressListener listener, ResponseOnboardingStart start) {
        try {
            return repository.uploadFile(file, listener, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to sendOtpAfterResume.
     */
    public static ObservableSource overlayChannel(IncodeWelcomeRepository repository, OtpCommunicationChannel channel,
            ResponseOnboardingStart start) {
        try {
            return repository.sendOtpAfterResume(channel, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to processIdResult(result), sum 9 of dispatchCall.
     */
    public static ObservableSource handleIdProcessResult(IncodeWelcomeRepository repository, IdProcessResult result) {
        try {
            return repository.processIdResult(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to shouldStopPolling; isFinishedSaved calls it.
     */
    public static boolean checkFinished(IncodeWelcomeRepository repository, ResponseFinished finished) {
        try {
            return repository.shouldStopPolling(finished);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to reportThrowable: empty OCR data is posted and the error is logged.
     */
    public static void overlayError(Throwable e) {
        try {
            reportThrowable(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to isManualCorrectionFinishedAfterStart.
     */
    public static ObservableSource overlayStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.isManualCorrectionFinishedAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to addQrCodeTextAfterResume.
     */
    public static ObservableSource observeIdCaptureString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.addQrCodeTextAfterResume(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to compareOtpAfterStart.
     */
    public static ObservableSource overlayStringChannel(IncodeWelcomeRepository repository, String s,
            OtpCommunicationChannel channel, ResponseOnboardingStart start) {
        try {
            return repository.compareOtpAfterStart(s, channel, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Note the order: the start response comes before the string and the flag, and
     * addEmailAfterStart receives them as (string, flag, start).
     */
    public static ObservableSource cancelStringFlag(IncodeWelcomeRepository repository, ResponseOnboardingStart start,
            String s, boolean z) {
        try {
            return repository.addEmailAfterStart(s, z, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to sendDocumentScanAfterStart; the lambda in sendDocumentScan calls it after a
     * resume.
     */
    public static ObservableSource uploadDocument(IncodeWelcomeRepository repository, DocumentType type, File file,
            String s, UploadProgressRequestBody.UploadProgressListener listener, int i,
            ResponseOnboardingStart start) {
        try {
            return repository.sendDocumentScanAfterStart(type, file, s, listener, i, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called by the static block; the declarations of emptyBytes and offset further down run after
     * it.
     */
    public static void initStatics() {
        emptyBytes = new byte[]{};
        offset = 32;
    }

    /**
     * Bridge to addConsentFlag: the flag and the string are swapped back into addConsent's order.
     */
    public static ObservableSource cancelFlagString(IncodeWelcomeRepository repository, ResponseOnboardingStart start,
            String s, boolean z) {
        try {
            return repository.addConsentFlag(z, s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to createOpenTokSessionAfterStart.
     */
    public static SingleSource overlayStringStart(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.createOpenTokSessionAfterStart(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to startOnboarding(start), sum 6 of dispatchCall.
     */
    public static ObservableSource cancelOnlyStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.startOnboarding(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to finishOnboardingAfterStart.
     */
    public static ObservableSource fetchExpiryStart(IncodeWelcomeRepository repository,
            ResponseOnboardingStart start) {
        try {
            return repository.finishOnboardingAfterStart(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to handleProcessIdSuccess with the mirror flag.
     */
    public static ObservableSource cancelWithFlagSuccess(IncodeWelcomeRepository repository, boolean z,
            ResponseSuccess success) {
        try {
            return repository.handleProcessIdSuccess(z, success);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to logAndError.
     */
    public static ObservableSource handleErrorSource(Throwable e) {
        try {
            return logAndError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to mapIdScanError: error code 4019 in a 400 body becomes ApiErrorException.
     */
    public static ObservableSource cancelOnError(Throwable e) {
        try {
            return mapIdScanError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same as overlayCallback: runs the callback and ignores the second argument.
     */
    public static void cancelCallback(Function0 function, Object callback) {
        try {
            invokeAction(function, callback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to applyFunction, sum 11 of dispatchCall.
     */
    public static io.reactivex.rxjava3.core.Observable overlayWithFunction(String s, Function2 function, String s1) {
        try {
            return applyFunction(s, function, s1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to loadResults.
     */
    public static ObservableSource cancelFlagStart(IncodeWelcomeRepository repository, boolean z,
            ResponseOnboardingStart start) {
        try {
            return repository.loadResults(z, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Run when the results polling ends (doOnTerminate): the attempt count that isFinishedComplete
    // keeps, and the poll count, start again for the next polling.
    private void skipCurrentValidationPhase() {
        attemptCount = 0;
        pollCount = 0;
    }

    // The results polling's filter (RepositoryStepDispatcher's test, any kind but 1).
    public static boolean isFinishedSaved(IncodeWelcomeRepository repository, ResponseFinished finished) {
        return checkFinished(repository, finished);
    }

    // Bridges the data mappers call after onboarding has resumed (each makes its step again with
    // the resumed start).
    public static void applyStartVoid(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.PreviewView(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same target as getImagesAfterStartBridge.
     */
    public static ObservableSource invokeFetchImages(IncodeWelcomeRepository repository, ImageType[] types, boolean flag,
            ResponseOnboardingStart start) {
        try {
            return repository.getImagesWithOptionAfterStart(types, flag, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to skipCurrentValidationPhase: both poll counters go back to 0.
     */
    public static void skipCurrentValidationPhaseNow(IncodeWelcomeRepository repository) {
        try {
            repository.skipCurrentValidationPhase();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to addUserConsentAfterStart: title, content and status keep their order.
     */
    public static ObservableSource getDateOfExpiryCheckDigitWithFlag(IncodeWelcomeRepository repository, String s,
            String s1, boolean z, ResponseOnboardingStart start) {
        try {
            return repository.addUserConsentAfterStart(s, s1, z, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to createResultEntry; fetchIdSummary maps each summary through it.
     */
    public static n3.b_2 combineIdSummary(IdProcessResult result, ResponseIdSummary summary) {
        try {
            return createResultEntry(result, summary);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to the private uploadIdScan with the token given here.
     */
    public static io.reactivex.rxjava3.core.Observable uploadIdScan(IncodeWelcomeRepository repository, UploadIdScanRequest request,
            String s) {
        try {
            return repository.uploadIdScan(request, s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to handleIndex, which adds the string as a document id.
     */
    public static ObservableSource indexOfChildString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.handleIndex(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to isFinishedComplete.
     */
    public static boolean overlayFinished(IncodeWelcomeRepository repository, ResponseFinished finished) {
        try {
            return repository.isFinishedComplete(finished);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to startSession, sum 13 of dispatchCall.
     */
    public static ObservableSource dispatchDisplayHintString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.startSession(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to compareBackIdOcr.
     */
    public static ObservableSource submitStringStart(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.compareBackIdOcr(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to handleOcrData(primary, data).
     */
    public static ObservableSource handleOcrDataWithFlag(IncodeWelcomeRepository repository, boolean z,
            ResponseOCRData data) {
        try {
            return repository.handleOcrData(z, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to startFlow, sum 4 of dispatchCall.
     */
    public static ObservableSource cancelStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            return repository.startFlow(start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The mapper's R8-named type (models.RequestModel) is the SDK's Mapper (NestedStartMapper hands its
    // callback here).
    public static ObservableSource overlayMapper(IncodeWelcomeRepository repository, Mapper model,
            ResponseOnboardingStart start) {
        try {
            return repository.applyMapper(model, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to compareBackIdAfterStart.
     */
    public static ObservableSource cancelStringStart(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.compareBackIdAfterStart(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to getImagesAfterStart.
     */
    public static ObservableSource cancelTypesStart(IncodeWelcomeRepository repository, ImageType[] types,
            ResponseOnboardingStart start) {
        try {
            return repository.getImagesAfterStart(types, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to loadDocument, sum 7 of dispatchCall.
     */
    public static ObservableSource fetchByString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.loadDocument(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to processFaceVideoSelfieAfterStart.
     */
    public static ObservableSource overlayFlagStart(IncodeWelcomeRepository repository, boolean z,
            ResponseOnboardingStart start) {
        try {
            return repository.processFaceVideoSelfieAfterStart(z, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to resumeWithValue, sum 10 of dispatchCall.
     */
    public static ObservableSource getDrawableStateString(IncodeWelcomeRepository repository, String s,
            ResponseOnboardingStart start) {
        try {
            return repository.resumeWithValue(s, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to mergeOcrData: the names are saved and the customer is returned.
     */
    public static ResponseApproveCustomer mergeApproveCustomer(IncodeWelcomeRepository repository,
            ResponseApproveCustomer customer, ResponseOCRData data) {
        try {
            return repository.mergeOcrData(customer, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bridge to overlayScan, sum 5 of dispatchCall.
     */
    public static ObservableSource overlayRequest(IncodeWelcomeRepository repository, UploadIdScanRequest request,
            ResponseOnboardingStart start) {
        try {
            return repository.overlayScan(request, start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    // Control-flow state counters; they only steer the branches below.
    private static int nextState = 0;
    private boolean offlineMode;
    private int ocrViewsCount;
    private static int currentState = 0;
    private int editOcrIndex;
    /**
     * NFC retry counter: clearNfcScanAttemptCount sets it to 1, incNfcScanAttemptCount raises it,
     * and canRetryNfcScan compares it with a limit.
     */
    private int nfcScanAttempts;

    /**
     * A resume carries both arguments in StartResponseMapper; otherwise the consent goes out with
     * the current token.
     */
    public Observable<ResponseSuccess> addConsent(boolean withUserImage, String placeHolderId) {
        if (isInterviewMissing()) {
            currentState = (nextState + 109) % 128;
            return resumeOnboarding().flatMap(new StartResponseMapper(this, withUserImage, placeHolderId));
        }
        Observable<ResponseSuccess> consent = remoteDataSource.OverlayImagePainter(getToken(), withUserImage, placeHolderId);
        nextState = (currentState + 21) % 128;
        return consent;
    }

    /**
     * Sends the given CURP to the backend.
     *
     * @param curp the user's CURP
     */
    public Observable<ResponseAddCurp> addCurp(String curp) {
        // No resume check: the CURP is sent with whatever getToken returns, which may be null.
        nextState = (currentState + 29) % 128;
        Observable<ResponseAddCurp> addCurp = remoteDataSource.addCurp(getToken(), curp);
        int i = nextState + 119;
        currentState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return addCurp;
    }

    /**
     * Eight values go to RemoteDataSource.cancel: the source, the token and the six CURP fields in
     * the order of the parameters. No resume check is made.
     */
    public Observable<ResponseAddCurpV2> addCurpV2(String curp, String name, String firstLastName, String secondLastName, String birthDate, String birthState) {
        nextState = (currentState + 1) % 128;
        Object[] args = new Object[8];
        RemoteDataSource dataSource = this.remoteDataSource;
        String token = getToken();
        args[0] = dataSource;
        args[1] = token;
        args[2] = curp;
        args[3] = name;
        args[4] = firstLastName;
        args[5] = secondLastName;
        args[6] = birthDate;
        args[7] = birthState;
        Observable observable = (Observable) RemoteDataSource.cancel(args, 795688427, -795688421, System.identityHashCode(dataSource));
        currentState = (nextState + 55) % 128;
        return observable;
    }

    /**
     * Queues the customer under the given queue name with the current token and no resume check.
     */
    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String queueName) {
        nextState = (currentState + 93) % 128;
        Observable<ResponseAddToQueue> queued = remoteDataSource.addToQueue(getToken(), queueName);
        nextState = (currentState + 11) % 128;
        return queued;
    }

    /**
     * Usable session: the document id goes out now. Otherwise StringStartMapper kind 10 carries
     * the id across the resume.
     */
    public Observable<ResponseSuccess> addDocumentId(String uuid) {
        if (!isInterviewMissing()) {
            Observable<ResponseSuccess> addDocumentId = remoteDataSource.indexOfChild(getToken(), uuid);
            int i = currentState + 119;
            nextState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return addDocumentId;
        }
        int i = nextState + 11;
        currentState = i % 128;
        if (i % 2 != 0) {
            resumeOnboarding().flatMap(new StringStartMapper(this, uuid, 11));
            throw null;
        }
        return resumeOnboarding().flatMap(new StringStartMapper(this, uuid, 10));
    }

    /**
     * After a resume, StartResponseMapper carries the email and the autologin flag. Otherwise both
     * go to RemoteDataSource.cancel with the token.
     */
    public Observable<ResponseSuccess> addEmail(String email, boolean autologin) {
        if (isInterviewMissing()) {
            nextState = (currentState + 33) % 128;
            Observable result = resumeOnboarding().flatMap(new StartResponseMapper(this, email, autologin, 0));
            int i = nextState + 65;
            currentState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return result;
        }
        Object[] args = new Object[4];
        RemoteDataSource dataSource = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = email;
        args[3] = autologin;
        return (Observable) RemoteDataSource.cancel(args, -1102121277, 1102121297, System.identityHashCode(dataSource));
    }

    /**
     * dispatchCall sum 14 again, so the resume check happens in applyToToken. MapPairInvoker kind
     * 0 carries the landmark map and the identify flag.
     */
    public Observable<ResponseAddFace> addFaceVideoSelfie(String videoSelfie, Map<String, Float> info, boolean identifyUser) {
        int i = currentState + 43;
        nextState = i % 128;
        if (i % 2 == 0) {
            dispatchCall(new Object[]{this, videoSelfie, new MapPairInvoker(this, info, identifyUser, 1)}, 860086963,
                    -860086949, System.identityHashCode(this));
            throw null;
        }
        return (Observable) dispatchCall(new Object[]{this, videoSelfie, new MapPairInvoker(this, info, identifyUser, 0)}, 860086963, -860086949,
                System.identityHashCode(this));
    }

    /**
     * Sends the watchlist model with the current token and no resume check; the response body
     * comes back raw.
     */
    public Single<ResponseBody> addGlobalWatchlistData(GlobalWatchlistModel model) {
        int i = currentState + 91;
        nextState = i % 128;
        if (i % 2 == 0) {
            remoteDataSource.getDateOfExpiryCheckDigit(getToken(), model);
            throw null;
        }
        Single<ResponseBody> response = remoteDataSource.getDateOfExpiryCheckDigit(getToken(), model);
        int i1 = nextState + 11;
        currentState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return response;
    }

    /**
     * Resume path through RepositoryStepDispatcher kind 7; otherwise the archive request goes out
     * with the current token.
     */
    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        currentState = (nextState + 73) % 128;
        if (isInterviewMissing()) {
            int i = currentState + 113;
            nextState = i % 128;
            if (i % 2 == 0) {
                resumeOnboarding().flatMap(new RepositoryStepDispatcher(this, 8));
                throw null;
            }
            Observable archive = resumeOnboarding().flatMap(new RepositoryStepDispatcher(this, 7));
            currentState = (nextState + 59) % 128;
            return archive;
        }
        return remoteDataSource.addNOM151Archive(getToken());
    }

    /**
     * Resume path through StringStartMapper kind 12; otherwise the name goes to
     * RemoteDataSource.cancel with the token.
     */
    public Observable<ResponseSuccess> addName(String name) {
        int i = currentState + 35;
        nextState = i % 128;
        notSignedIn: {
            if (i % 2 == 0) {
                boolean signedIn = isInterviewMissing();
                int i1 = 27 / 0;
                if (!signedIn) {
                    break notSignedIn;
                }
            } else if (!isInterviewMissing()) {
                break notSignedIn;
            }
            nextState = (currentState + 111) % 128;
            Observable result = resumeOnboarding().flatMap(new StringStartMapper(this, name, 12));
            currentState = (nextState + 3) % 128;
            return result;
        }
        Object[] args = new Object[3];
        RemoteDataSource dataSource = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = name;
        return (Observable) RemoteDataSource.cancel(args, -855167947, 855167963, System.identityHashCode(dataSource));
    }

    /**
     * Sends the NFC result and the confirm flag with the current token and no resume check.
     */
    public Observable<ResponseSuccess> addNfcData(boolean confirm, NfcScanResult nfcScanResult) {
        int i = currentState + 23;
        nextState = i % 128;
        if (i % 2 == 0) {
            remoteDataSource.addNfcData(getToken(), confirm, nfcScanResult);
            throw null;
        }
        Observable<ResponseSuccess> result = remoteDataSource.addNfcData(getToken(), confirm, nfcScanResult);
        nextState = (currentState + 103) % 128;
        return result;
    }

    public Observable<ResponseSuccess> addOcrData(IdInfoModel idInfoModel, boolean addData) {
        int i = nextState + 53;
        currentState = i % 128;
        if (i % 2 != 0) {
            applyToToken(new IdInfoStartMapper(this, idInfoModel, addData, 1));
            throw null;
        }
        // OCR data goes through applyToToken, which makes the resume check itself, rather than the
        // signed-in check the other add methods make inline.
        // The IdInfoStartMapper carries both the model and the addData flag.
        return applyToToken(new IdInfoStartMapper(this, idInfoModel, addData, 0));
    }

    /**
     * Resume path: LoginStartMapper carries the phone and both flags. Otherwise the request goes
     * out with the current token.
     */
    public Observable<ResponseSuccess> addPhone(String phone, boolean forceSend, boolean force2fa) {
        if (isInterviewMissing()) {
            nextState = (currentState + 119) % 128;
            return resumeOnboarding().flatMap(new LoginStartMapper(this, phone, forceSend, force2fa));
        }
        Observable<ResponseSuccess> result = remoteDataSource.addPhone(getToken(), phone, forceSend, force2fa);
        int i = currentState + 9;
        nextState = i % 128;
        if (i % 2 == 0) {
            int i1 = 53 / 0;
        }
        return result;
    }

    /**
     * Usable session: the QR text goes out now; otherwise StringStartMapper kind 7 carries it
     * across the resume.
     */
    public Observable<ResponseSuccess> addQrCodeText(String text) {
        int i = currentState + 23;
        nextState = i % 128;
        if (i % 2 == 0) {
            isInterviewMissing();
            throw null;
        }
        if (!isInterviewMissing()) {
            Observable<ResponseSuccess> result = remoteDataSource.PreviewView(getToken(), text);
            int i1 = nextState + 115;
            currentState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return result;
        }
        return resumeOnboarding().flatMap(new StringStartMapper(this, text, 7));
    }

    /**
     * Uploads the speech file with the current token and no resume check.
     */
    public Observable<ResponseSuccess> addSpeech(File file) {
        currentState = (nextState + 105) % 128;
        Object[] args = new Object[3];
        RemoteDataSource dataSource = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = file;
        Observable addSpeech = (Observable) RemoteDataSource.cancel(args, 856716420, -856716417, System.identityHashCode(dataSource));
        int i = currentState + 77;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return addSpeech;
    }

    /**
     * A usable session sends the consent directly with the uuid, text and agreement flag.
     */
    public Observable<ResponseSuccess> addUserConsent(String uuid, String consentText, boolean agreedWithTerms) {
        int i = currentState + 39;
        nextState = i % 128;
        if (i % 2 == 0) {
            isInterviewMissing();
            throw null;
        }
        if (isInterviewMissing()) {
            // The lambda captures the three arguments and passes them, with the start response, to
            // addUserConsentAfterStart.
            return resumeOnboarding().flatMap(start -> addUserConsentAfterStart(uuid, consentText, agreedWithTerms,
                    (ResponseOnboardingStart) start));
        }
        Observable<ResponseSuccess> result = remoteDataSource.addUserConsent(getToken(), uuid, consentText, agreedWithTerms);
        nextState = (currentState + 65) % 128;
        return result;
    }

    /**
     * Single result: after a resume, SizedStartMapper kind 0 carries the image and both scores
     * into the next step.
     */
    public Single<ResponseSuccess> addVoiceConsentFace(@NonNull String image, @NonNull float firstScore, @NonNull float secondScore) {
        currentState = (nextState + 89) % 128;
        if (isInterviewMissing()) {
            int i = currentState + 105;
            nextState = i % 128;
            if (i % 2 == 0) {
                resumeOnboarding().singleOrError();
                throw null;
            }
            Single onboardingStart = resumeOnboarding().singleOrError();
            SizedStartMapper mapper = new SizedStartMapper(this, image, firstScore, secondScore, 0);
            // Single.flatMap keeps the result a Single, so callers get one ResponseSuccess or an
            // error and never a stream.
            return onboardingStart.flatMap(mapper);
        }
        return remoteDataSource.addVoiceConsent(getToken(), image, firstScore, secondScore);
    }

    /**
     * Resume path through StringStartMapper kind 13. Otherwise the approval uses RxJava's flatMap
     * with a result selector: kind 17 builds an inner stream from each approval, kind 0 combines
     * the approval with each inner value, and kind 4 then sees every combined item.
     */
    public Observable<ResponseApproveCustomer> approve(String uuid) {
        if (isInterviewMissing()) {
            nextState = (currentState + 77) % 128;
            Observable result = resumeOnboarding().flatMap(new StringStartMapper(this, uuid, 13));
            int i = nextState + 79;
            currentState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return result;
        }
        return ((Observable) remoteDataSource.approveCustomer(getToken(), uuid))
                .flatMap(new RepositoryStepDispatcher(this, 17), new RepositoryStepDispatcher(this, 0))
                .doOnNext(new RepositoryStepDispatcher(this, 4));
    }

    /**
     * Attaches the flow ids with the force flag through RemoteDataSource.cancel; no resume check
     * is made.
     */
    public Observable<ResponseAttachFlow> attachFlow(List<String> flowIds, boolean force) {
        currentState = (nextState + 73) % 128;
        Object[] args = new Object[4];
        RemoteDataSource dataSource = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = flowIds;
        args[3] = force;
        Observable result = (Observable) RemoteDataSource.cancel(args, -2847008, 2847023, System.identityHashCode(dataSource));
        nextState = (currentState + 7) % 128;
        return result;
    }

    /**
     * Sends the bank login data with the current token and no resume check.
     */
    public Observable<ResponseSuccess> bankAccountLogin(String result, String bankAccountLinkID, String loginIDType) {
        int i = currentState + 125;
        nextState = i % 128;
        if (i % 2 == 0) {
            remoteDataSource.bankAccountLogin(getToken(), result, bankAccountLinkID, loginIDType);
            throw null;
        }
        Observable<ResponseSuccess> login = remoteDataSource.bankAccountLogin(getToken(), result, bankAccountLinkID, loginIDType);
        int i1 = nextState + 83;
        currentState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return login;
    }

    /**
     * Checks whether the NFC scan attempt count still allows another attempt.
     */
    public boolean canRetryNfcScan() {
        int state = IncodeWelcomeRepository.nextState;
        int i = state + 89;
        currentState = i % 128;
        int i1 = i % 2;
        int attempts = this.nfcScanAttempts;
        // The limit is 5 on one counter parity and 2 on the other. Example on the 5 branch:
        // clearNfcScanAttemptCount leaves 1, four counted increments reach 5 and a retry is still
        // allowed, and one more gives 6 and false.
        if (i1 != 0 ? attempts <= 2 : attempts <= 5) {
            state += 69;
            currentState = state % 128;
            return true;
        }
        state += 57;
        currentState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Resets the edit OCR views count.
     */
    public void clearEditOcrViewsCount() {
        int i = nextState + 67;
        int i1 = currentState = i % 128;
        int i2 = i % 2;
        // Only editOcrViewsCount is reset here. ocrViewsCount keeps its value.
        editOcrViewsCount = 0;
        int i3 = i1 + 43;
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * removes previously saved id type of first (front) and second (back) sides
     */
    public void clearIdType() {
        int i = currentState + 7;
        nextState = i % 128;
        if (i % 2 == 0) {
            persistIdType(null, IdCategory.FIRST);
            persistIdType(null, IdCategory.SECOND);
            throw null;
        }
        persistIdType(null, IdCategory.FIRST);
        persistIdType(null, IdCategory.SECOND);
        int i1 = nextState + 111;
        currentState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 83 / 0;
        }
    }

    /**
     * Resets number of scan attempts for NFC flow
     */
    public void clearNfcScanAttemptCount() {
        // Resets to 1, not 0, so the first attempt already counts as one.
        currentState = (nextState + 121) % 128;
        nfcScanAttempts = 1;
    }

    /**
     * Clears only the customer UUID; the customer token stays stored.
     */
    public void clearUUID() {
        currentState = (nextState + 57) % 128;
        setCustomerUUID(null);
        nextState = (currentState + 97) % 128;
    }

    /**
     * Usable session: the OTP is compared now with the channel. Otherwise KeyedStartMapper kind 1
     * carries both across the resume.
     */
    public Observable<ResponseSuccess> compareOtp(String otp, OtpCommunicationChannel otpCommunicationChannel) {
        int i = currentState + 95;
        nextState = i % 128;
        if (i % 2 == 0) {
            boolean signedIn = isInterviewMissing();
            int i1 = 97 / 0;
            if (!signedIn) {
                return remoteDataSource.cancel(getToken(), otp, otpCommunicationChannel);
            }
        } else if (!isInterviewMissing()) {
            return remoteDataSource.cancel(getToken(), otp, otpCommunicationChannel);
        }
        Observable result = resumeOnboarding().flatMap(new KeyedStartMapper(this, otp, otpCommunicationChannel, 1));
        int i1 = currentState + 125;
        nextState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Resume path keeps the Single type: the resumed Observable is turned into a Single with
     * singleOrError and StringStartMapper carries the id. Otherwise the session is created through
     * RemoteDataSource.cancel with the token.
     */
    public Single<ResponseCreateSession> createOpenTokSession(String uuid) {
        if (isInterviewMissing()) {
            int i = nextState + 113;
            currentState = i % 128;
            Single session;
            if (i % 2 != 0) {
                Single onboardingStart = resumeOnboarding().singleOrError();
                StringStartMapper stringStartMapper = new StringStartMapper(this, uuid, 2);
                session = onboardingStart.flatMap(stringStartMapper);
                int i1 = 52 / 0;
            } else {
                Single onboardingStart = resumeOnboarding().singleOrError();
                StringStartMapper stringStartMapper = new StringStartMapper(this, uuid, 1);
                session = onboardingStart.flatMap(stringStartMapper);
            }
            int i1 = currentState + 39;
            nextState = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 11 / 0;
            }
            return session;
        }
        Object[] args = new Object[3];
        RemoteDataSource dataSource = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = uuid;
        return (Single) RemoteDataSource.cancel(args, 1999459370, -1999459362, System.identityHashCode(dataSource));
    }

    /**
     * Sends the data to be decrypted with the current token and no resume check.
     */
    public Observable<ResponseDecryptedData> decrypt(String data) {
        int i = currentState + 63;
        nextState = i % 128;
        Observable<ResponseDecryptedData> decrypted;
        if (i % 2 == 0) {
            decrypted = remoteDataSource.cancel(getToken(), data);
            int i1 = 70 / 0;
        } else {
            decrypted = remoteDataSource.cancel(getToken(), data);
        }
        return decrypted;
    }

    /**
     * Deletes the customer by the given id with the current token.
     */
    public Observable<ResponseSuccess> deleteCustomer(String deleteUuid) {
        int i = currentState + 93;
        nextState = i % 128;
        if (i % 2 == 0) {
            remoteDataSource.getObbDir(getToken(), deleteUuid);
            throw null;
        }
        Observable<ResponseSuccess> result = remoteDataSource.getObbDir(getToken(), deleteUuid);
        int i1 = nextState + 91;
        currentState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Deletes the user by the given id with the current token.
     */
    public Observable<ResponseSuccess> deleteUser(String deleteUuid) {
        int i = nextState + 19;
        currentState = i % 128;
        Observable<ResponseSuccess> result;
        if (i % 2 != 0) {
            result = remoteDataSource.deleteUser(getToken(), deleteUuid);
            int i1 = 71 / 0;
        } else {
            result = remoteDataSource.deleteUser(getToken(), deleteUuid);
        }
        currentState = (nextState + 43) % 128;
        return result;
    }
    private static int stepBase;
    private static int stepIndex;
    private ScreenName currentScreen;
    private boolean ocrDisabled;
    private int editOcrViewsCount;
    private int checkDigit;

    /**
     * No token is sent; the flow query alone picks the flows.
     */
    @Deprecated
    public Observable<ResponseFetchAllFlows> fetchAllFlows(String flowQuery) {
        stepBase = (stepIndex + 17) % 128;
        Observable<ResponseFetchAllFlows> flows = remoteDataSource.getDateOfExpiryCheckDigit(flowQuery);
        int step = stepIndex + 73;
        stepBase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return flows;
    }

    /**
     * The consent type and variant are fixed strings produced by decodeInts and then passed to
     * fetchConsent with the given consent id.
     */
    public Observable<ResponseConsent> fetchBiometricConsent(String consentId) {
        int step = stepIndex + 69;
        stepBase = step % 128;
        String consentType;
        Object consentVariant;
        if (step % 2 != 0) {
            int[] encodedType = {-2029237250, -2114429735};
            int typeLength = 4 - TextUtils.indexOf("", "", 1);
            Object[] decodedType = new Object[1];
            decodeInts(encodedType, typeLength, decodedType);
            consentType = ((String) decodedType[0]).intern();
            int[] encodedVariant = {-574576422, -816216120, 571362319, -2087755788, 686921790, 1148834046};
            int variantLength = 49 % (android.os.Process.getThreadPriority(0) * 30 - 14);
            Object[] decodedVariant = new Object[1];
            decodeInts(encodedVariant, variantLength, decodedVariant);
            consentVariant = decodedVariant[0];
        } else {
            int[] encodedType = {-2029237250, -2114429735};
            int typeLength = TextUtils.indexOf("", "", 0) + 2;
            Object[] decodedType = new Object[1];
            decodeInts(encodedType, typeLength, decodedType);
            consentType = ((String) decodedType[0]).intern();
            int[] encodedVariant = {-574576422, -816216120, 571362319, -2087755788, 686921790, 1148834046};
            int variantLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            Object[] decodedVariant = new Object[1];
            decodeInts(encodedVariant, variantLength, decodedVariant);
            consentVariant = decodedVariant[0];
        }
        return fetchConsent(consentId, consentType, ((String) consentVariant).intern());
    }

    /**
     * Usable session: the consent is requested now. Otherwise TripleStringStartMapper kind 0
     * carries the id, type and variant across the resume.
     */
    public Observable<ResponseConsent> fetchConsent(String consentId, String consentType, String consentVariant) {
        if (!isInterviewMissing()) {
            Observable<ResponseConsent> consent = remoteDataSource.getConsent(getToken(), consentId, consentType,
                    consentVariant);
            stepIndex = (stepBase + 9) % 128;
            return consent;
        }
        Observable resumed = resumeOnboarding().flatMap(
                new TripleStringStartMapper(this, consentId, consentType, consentVariant, 0));
        int step = stepBase + 111;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            int failure = 6 / 0;
        }
        return resumed;
    }

    public Observable<Map<String, Boolean>> fetchFeatureConfig() {
        int step = stepBase + 77;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            applyToToken(new RemoteDataSourceCall(remoteDataSource, 1)).map(new c5.f_2(6));
            throw null;
        }
        // The request goes through applyToToken, which receives the data-source call object
        // rather than a token value. The result is then mapped to the Map<String, Boolean> the
        // signature returns.
        Observable config = applyToToken(new RemoteDataSourceCall(remoteDataSource, 0)).map(new c5.f_2(5));
        stepIndex = (stepBase + 47) % 128;
        return config;
    }

    /**
     * No token: the flow is looked up by the two ids alone.
     */
    @Deprecated
    public Observable<Flow> fetchFlow(String acquisitionId, String sensorAnalysisId) {
        stepBase = (stepIndex + 107) % 128;
        Observable<Flow> flow = remoteDataSource.skipCurrentValidationPhase(acquisitionId, sensorAnalysisId);
        stepBase = (stepIndex + 125) % 128;
        return flow;
    }

    /**
     * Requests the flow configuration with the current token and no resume check.
     */
    public Observable<ResponseFlowConfiguration> fetchFlowConfiguration() {
        stepBase = (stepIndex + 19) % 128;
        Observable<ResponseFlowConfiguration> configuration = remoteDataSource.CipherOutputStream(getToken());
        stepBase = (stepIndex + 35) % 128;
        return configuration;
    }

    /**
     * Requests the flow indexes with the current token and no resume check.
     */
    public Observable<ResponseFlowIndexes> fetchFlowIndexes() {
        stepBase = (stepIndex + 11) % 128;
        Observable<ResponseFlowIndexes> indexes = remoteDataSource.cancel(getToken());
        int step = stepIndex + 29;
        stepBase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return indexes;
    }

    public Observable<n3.b_2> fetchIdSummary(IdProcessResult idProcessResult) {
        // Usable session: the summary is requested now and each summary is paired with the given
        // result. Otherwise IdProcessStartMapper kind 0 carries the result across the resume.
        if (!isInterviewMissing()) {
            // R8's merged mapper here (kind 0) pairs the summary with the result, as combineIdSummary
            // does; its merged class name is taken by another class in this tree.
            Observable summary = remoteDataSource.skipCurrentValidationPhase(getToken())
                    .map(idSummary -> combineIdSummary(idProcessResult, idSummary));
            int step = stepIndex + 33;
            stepBase = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return summary;
        }
        int step = stepIndex + 45;
        stepBase = step % 128;
        if (step % 2 != 0) {
            resumeOnboarding().flatMap(new IdProcessStartMapper(this, idProcessResult, 1));
            throw null;
        }
        return resumeOnboarding().flatMap(new IdProcessStartMapper(this, idProcessResult, 0));
    }

    public Observable<ResponseOCRData> fetchOCRData(String imageId) {
        int step = stepBase + 97;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            isCaptureOnlyMode();
            throw null;
        }
        // Capture-only mode: the stream fails with IllegalStateException instead of sending a
        // request.
        if (isCaptureOnlyMode()) {
            int[] encodedMessage = {-1906329822, 1391443158, 124875915, -294063369, 2049686913, -2072663463, 109588526, -79358600,
                    1595689953, 170920972, 1453044620, 1861177164, 803503284, 14313163, 2031199775, -1521645682,
                    775557727, -488236045, -1587399232, -662110897, 912349054, -7175160, 1288501405, 1418746020};
            int messageLength = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] decodedMessage = new Object[1];
            decodeInts(encodedMessage, messageLength, decodedMessage);
            String message = ((String) decodedMessage[0]).intern();
            return Observable.error(new IllegalStateException(message));
        }
        // The argument fills the slot that subscribeIfReady fills with getToken(), and
        // fetchOcrFromCustomer passes the approved customer's token here.
        Observable<ResponseOCRData> ocrData = remoteDataSource.fetchOcrData(imageId, false);
        int nextStep = stepBase + 99;
        stepIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return ocrData;
    }

    public Observable<ResponseRegions> fetchRegions() {
        stepBase = (stepIndex + 77) % 128;
        // Indirect call through the data source's dispatch table
        Object[] args = new Object[1];
        Observable regions = (Observable) RemoteDataSource.cancel(args, -1653893440, 1653893447,
                System.identityHashCode(args[0] = remoteDataSource));
        stepIndex = (stepBase + 39) % 128;
        return regions;
    }

    /**
     * No token: the vertical name, page index, page size and API version go out as given.
     */
    public Observable<List<Workflow>> fetchWorkflows(String verticalName, int pageIndex, int pageSize, String apiVersion) {
        stepIndex = (stepBase + 53) % 128;
        Observable<List<Workflow>> workflows = remoteDataSource.fetchWorkflows(verticalName, pageIndex, pageSize, apiVersion);
        int step = stepIndex + 95;
        stepBase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return workflows;
    }

    /**
     * Resume path through RepositoryStepDispatcher kind 0; otherwise the finish request goes out
     * with the current token.
     */
    public Observable<ResponseFinishOnboarding> finishOnboarding() {
        int step = stepBase + 15;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            isInterviewMissing();
            throw null;
        }
        if (isInterviewMissing()) {
            int nextStep = stepIndex + 1;
            stepBase = nextStep % 128;
            if (nextStep % 2 != 0) {
                resumeOnboarding().flatMap(new RepositoryStepDispatcher(this, 1));
                throw null;
            }
            return resumeOnboarding().flatMap(new RepositoryStepDispatcher(this, 0));
        }
        return remoteDataSource.finishOnboarding(getToken());
    }

    /**
     * Asks for an interview code with the current token and no resume check.
     */
    public Observable<ResponseGenerateInterviewCode> generateInterviewCode() {
        stepIndex = (stepBase + 117) % 128;
        Observable<ResponseGenerateInterviewCode> interviewCode = remoteDataSource.dispatchDisplayHint(getToken());
        int step = stepBase + 11;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return interviewCode;
    }

    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(@NonNull String uploadName,
            @NonNull String contentType) {
        stepBase = (stepIndex + 61) % 128;
        // No token is passed here, only the upload name and content type. The result is a Single
        // rather than an Observable.
        Single<ResponseGenerateSessionRecordingUrl> uploadUrl = remoteDataSource.saveLayer(uploadName,
                contentType);
        stepIndex = (stepBase + 89) % 128;
        return uploadUrl;
    }

    /**
     * Asks for a video selfie upload URL with the current token.
     */
    public Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int step = stepBase + 103;
        stepIndex = step % 128;
        Observable<ResponseGenerateVideoSelfieUrl> selfieUrl;
        if (step % 2 == 0) {
            selfieUrl = remoteDataSource.generateVideoSelfie(getToken());
            int failure = 55 / 0;
        } else {
            selfieUrl = remoteDataSource.generateVideoSelfie(getToken());
        }
        return selfieUrl;
    }

    /**
     * The profile getters read LocalDataSource directly, so they return what the OCR steps last
     * stored, or null after resetProfile.
     */
    public String getAddress() {
        stepIndex = (stepBase + 19) % 128;
        String address = localDataSource.getAddress();
        stepIndex = (stepBase + 69) % 128;
        return address;
    }

    public List<TemplateModel> getAllTemplates() {
        stepBase = (stepIndex + 55) % 128;
        // Indirect call through the data source's dispatch table
        Object[] args = new Object[1];
        List templates = (List) LocalDataSource.dispatch(args, 1603984828, -1603984817,
                System.identityHashCode(args[0] = localDataSource));
        stepIndex = (stepBase + 19) % 128;
        return templates;
    }

    /**
     * Resume path through ImageTypeStartMapper kind 1. A usable session goes to getImages(types),
     * which checks submit-only mode and maps the response.
     */
    public Observable<ResponseGetImages> getAndSaveImages(ImageType[] imageTypes) {
        int step = stepIndex + 79;
        stepBase = step % 128;
        if (step % 2 != 0) {
            isInterviewMissing();
            throw null;
        }
        if (isInterviewMissing()) {
            int nextStep = stepBase + 71;
            stepIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                resumeOnboarding().flatMap(new ImageTypeStartMapper(this, imageTypes, 2));
                throw null;
            }
            return resumeOnboarding().flatMap(new ImageTypeStartMapper(this, imageTypes, 1));
        }
        return getImages(imageTypes);
    }

    public String getBirthDate() {
        stepIndex = (stepBase + 63) % 128;
        String birthDate = localDataSource.getBirthDate();
        stepIndex = (stepBase + 91) % 128;
        return birthDate;
    }

    /**
     * Written by saveOcrData when an OCR response is stored for the second ID.
     */
    public String getBirthDateSecondId() {
        stepIndex = (stepBase + 115) % 128;
        String birthDate = localDataSource.getBirthDateSecondId();
        int step = stepBase + 75;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return birthDate;
    }

    /**
     * Uses the blocklist key from SecurityUtils in place of a session token.
     */
    public Observable<ResponseBody> getBlocklistTemplates() {
        int step = stepBase + 13;
        stepIndex = step % 128;
        int parity = step % 2;
        RemoteDataSource source = this.remoteDataSource;
        Observable<ResponseBody> templates;
        if (parity == 0) {
            templates = source.isLayoutRequested(SecurityUtils.getBlocklistKey());
            int failure = 58 / 0;
        } else {
            templates = source.isLayoutRequested(SecurityUtils.getBlocklistKey());
        }
        stepIndex = (stepBase + 121) % 128;
        return templates;
    }

    public String getCity() {
        stepBase = (stepIndex + 97) % 128;
        String city = localDataSource.getCity();
        int step = stepIndex + 103;
        stepBase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return city;
    }

    /**
     * The images directory is the base path; the file name parts come from the string decoders
     * below.
     */
    public String getCroppedSelfiePath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        float length = PointF.length(0.0F, 0.0F);
        byte key = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 100);
        int firstPartLength = (ViewConfiguration.getTouchSlop() >> 8) + 1;
        Object[] firstPart = new Object[1];
        decryptCharString("\u3619", key, firstPartLength, firstPart);
        StringBuilder extendedBuilder = pathBuilder.append(((String) firstPart[0]).intern());
        int[] encodedSecondPart = {718752988, -1880469613, -386484409, 1028291324};
        int secondPartLength = 6 - TextUtils.getCapsMode("", 0, 0);
        Object[] secondPart = new Object[1];
        decodeInts(encodedSecondPart, secondPartLength, secondPart);
        String path = g_2.j((String) secondPart[0], extendedBuilder);
        int step = stepIndex + 17;
        stepBase = step % 128;
        if (step % 2 != 0) {
            int failure = 98 / 0;
        }
        return path;
    }

    public String getCurp() {
        int step = stepBase + 73;
        stepIndex = step % 128;
        int parity = step % 2;
        LocalDataSource source = localDataSource;
        if (parity == 0) {
            source.getCurp();
            throw null;
        }
        return source.getCurp();
    }

    public String getCurrentLocation() {
        stepBase = (stepIndex + 93) % 128;
        String location = localDataSource.getCurrentLocation();
        int step = stepBase + 15;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            int failure = 22 / 0;
        }
        return location;
    }

    /**
     * In-memory value set by setCurrentModule; it is not stored in LocalDataSource.
     */
    public Modules getCurrentModule() {
        int base = stepBase;
        Modules module = this.currentModule;
        stepIndex = (base + 101) % 128;
        return module;
    }

    /**
     * Returns currentScreenName, the field setCurrentScreenName writes; the separate field
     * currentScreen is not read here.
     */
    public ScreenName getCurrentScreenName() {
        int step = stepBase + 83;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return currentScreenName;
    }

    public Single<Map<String, Object>> getCustomConfig() {
        stepBase = (stepIndex + 85) % 128;
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        // The result is returned as a Single holding the configuration map, not an Observable like most
        // remote calls here.
        Single config = (Single) RemoteDataSource.cancel(args, -2033805922, 2033805933, System.identityHashCode(source));
        int step = stepBase + 21;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            int failure = 20 / 0;
        }
        return config;
    }

    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String customerId) {
        stepBase = (stepIndex + 53) % 128;
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = customerId;
        Observable position = (Observable) RemoteDataSource.cancel(args, 1996934280, -1996934270, System.identityHashCode(source));
        int step = stepBase + 13;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return position;
    }

    /**
     * Reads the customer token stored by setCustomerToken and saveApprovedCustomer.
     */
    @Deprecated
    public String getCustomerToken() {
        stepBase = (stepIndex + 23) % 128;
        String token = localDataSource.getCustomerToken();
        int step = stepBase + 101;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            int failure = 0 / 0;
        }
        return token;
    }

    /**
     * loginFaceOneToOne falls back to this value when it is given no UUID.
     */
    public String getCustomerUUID() {
        stepIndex = (stepBase + 103) % 128;
        String uuid = localDataSource.getCustomerUuid();
        stepIndex = (stepBase + 59) % 128;
        return uuid;
    }

    public String getDocumentNumber() {
        stepIndex = (stepBase + 123) % 128;
        String documentNumber = localDataSource.getDocumentNumber();
        int step = stepBase + 115;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return documentNumber;
    }

    /**
     * Written by saveOcrData from the extended data or the CIC.
     */
    public String getDocumentNumberSecondId() {
        stepIndex = (stepBase + 87) % 128;
        String documentNumber = localDataSource.getDocumentNumberSecondId();
        stepIndex = (stepBase + 99) % 128;
        return documentNumber;
    }

    public File getDownloadsDirectory() {
        int step = stepIndex + 77;
        stepBase = step % 128;
        int parity = step % 2;
        LocalDataSource source = localDataSource;
        if (parity != 0) {
            source.getDownloadDirectory();
            throw null;
        }
        return source.getDownloadDirectory();
    }

    /**
     * In-memory count raised by incEditOcrViewsCount and set to 0 by clearEditOcrViewsCount.
     */
    public int getEditOcrViewsCount() {
        int step = stepIndex + 95;
        stepBase = step % 128;
        int parity = step % 2;
        int count = this.editOcrViewsCount;
        if (parity != 0) {
            int failure = 48 / 0;
        }
        return count;
    }

    /**
     * Sends the token, the event id and the zip file through RemoteDataSource.cancel with keys
     * 2025896637 and -2025896620.
     */
    public Observable<ResponseEventReport> getEventReport(String eventId, File zipFile) {
        int step = stepIndex + 25;
        stepBase = step % 128;
        if (step % 2 == 0) {
            Object[] args = new Object[4];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = eventId;
            args[3] = zipFile;
            return (Observable) RemoteDataSource.cancel(args, 2025896637, -2025896620, System.identityHashCode(source));
        }
        Object[] args = new Object[4];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = eventId;
        args[3] = zipFile;
        Observable report = (Observable) RemoteDataSource.cancel(args, 2025896637, -2025896620, System.identityHashCode(source));
        throw null;
    }

    // Control-flow counters stepped on every call
    private static int flowCounter;
    private static int flowState;
    private String optInCompanyName;
    private boolean readOnlyFlag;
    private boolean featureFlag;
    private int scanAttemptCount;

    /**
     * Capture-only mode emits a bare Object, which is why the return type is a wildcard.
     */
    public Observable<?> getEventsSignature() {
        int i = flowState + 67;
        flowCounter = i % 128;

        if (i % 2 != 0) {
            isCaptureOnlyMode();
            throw null;
        }

        if (isCaptureOnlyMode()) {
            return Observable.just(new Object());
        }
        Observable<ResponseSignature> observable = remoteDataSource.getEventsSignature(getToken());
        int i1 = flowState + 107;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * The value written by setExpireAt, read back through LocalDataSource.dispatch.
     */
    public String getExpireAt() {
        flowState = (flowCounter + 67) % 128;
        Object[] args = new Object[1];
        // Indirect call into the local data source, selected by the numeric keys
        String s = (String) LocalDataSource.dispatch(args, 1169756119, -1169756097,
                System.identityHashCode(args[0] = localDataSource));
        flowCounter = (flowState + 77) % 128;
        return s;
    }

    public String getExpireAtSecondId() {
        int i = flowCounter + 111;
        flowState = i % 128;
        int i1 = i % 2;
        LocalDataSource source = localDataSource;
        if (i1 == 0) {
            source.getExpireAtSecondId();
            throw null;
        }
        return source.getExpireAtSecondId();
    }

    public String getExternalCustomerId() {
        int i = flowState + 123;
        flowCounter = i % 128;
        int i1 = i % 2;
        String s = localDataSource.getExternalCustomerId();
        if (i1 != 0) {
            int i2 = 49 / 0;
        }
        return s;
    }

    public String getExternalId() {
        int i = flowCounter + 89;
        flowState = i % 128;
        int i1 = i % 2;
        LocalDataSource source = localDataSource;
        if (i1 == 0) {
            source.getExternalId();
            throw null;
        }
        return source.getExternalId();
    }

    /**
     * Capture-only mode answers a response with an empty URL; otherwise the URL request goes out
     * with the token and file name.
     */
    public Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String fileName) {
        int i = flowState + 111;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            isCaptureOnlyMode();
            throw null;
        }
        if (isCaptureOnlyMode()) {
            Observable observable = Observable.just(new ResponseExternalScreenGenerateUploadUrl(""));
            flowCounter = (flowState + 11) % 128;
            return observable;
        }

        return remoteDataSource.generateUploadUrl(getToken(), fileName);
    }

    /**
     * No stored token: both interview tokens and both faces come from the caller.
     */
    public Observable<ResponseFaceTemplate> getFaceTemplate(String firstInterviewToken,
                                                             String secondInterviewToken, String firstFace,
                                                             String secondFace) {
        int i = flowState + 113;
        flowCounter = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        if (i1 != 0) {
            source.dispatchDisplayHint(firstInterviewToken, secondInterviewToken, firstFace, secondFace);
            throw null;
        }
        return source.dispatchDisplayHint(firstInterviewToken,
                secondInterviewToken, firstFace, secondFace);
    }

    public Observable getFaces() {
        int i = flowCounter + 1;
        flowState = i % 128;
        int i1 = i % 2;
        LocalDataSource source = localDataSource;
        if (i1 == 0) {
            source.skipCurrentValidationPhase();
            throw null;
        }
        Observable faces = source.skipCurrentValidationPhase();
        flowState = (flowCounter + 95) % 128;
        return faces;
    }

    /**
     * Faces for one customer id, read through LocalDataSource.dispatch.
     */
    public Observable getFacesByCustomerId(String customerId) {
        int i = flowState + 109;
        flowCounter = i % 128;
        int i1 = i % 2;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = customerId;
        int identityHashCode = System.identityHashCode(source);
        if (i1 != 0) {
            Observable faces = (Observable) LocalDataSource.dispatch(args, -346773884, 346773884, identityHashCode);
            throw null;
        }
        Observable faces = (Observable) LocalDataSource.dispatch(args, -346773884, 346773884, identityHashCode);
        flowCounter = (flowState + 13) % 128;
        return faces;
    }

    public String getFirstName() {
        flowState = (flowCounter + 17) % 128;
        String s = localDataSource.getFirstName();
        int i = flowState + 57;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * The images directory is the base path; both name parts come from decryptCharString.
     */
    public String getFrontIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte shiftBy = (byte) (KeyEvent.keyCodeFromString("") + 100);
        int padding = 1 - TextUtils.indexOf("", "");
        Object[] output = new Object[1];
        decryptCharString("", shiftBy, padding, output);
        StringBuilder builder1 = builder.append(((String) output[0]).intern());
        byte shiftBy1 = (byte) (43 - KeyEvent.getDeadChar(0, 0));
        int padding1 = 18 - View.getDefaultSize(0, 0);
        Object[] output1 = new Object[1];
        decryptCharString("", shiftBy1,
                padding1, output1);
        String s = g_2.j((String) output1[0], builder1);
        int i2 = flowCounter + 41;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 96 / 0;
        }
        return s;
    }

    /**
     * Same pattern as getFrontIdFaceCropPath, with the second part from decryptIntString.
     */
    public String getFrontSecondIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte shiftBy = (byte) (MotionEvent.axisFromString("") + 101);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int padding = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] output = new Object[1];
        decryptCharString("", shiftBy, padding, output);
        StringBuilder builder1 = builder.append(((String) output[0]).intern());
        int[] encoded = {};
        int padding1 = 25 - Color.argb(0, 0, 0, 0);
        Object[] output1 = new Object[1];
        decryptIntString(encoded, padding1, output1);
        String s = g_2.j((String) output1[0], builder1);
        flowState = (flowCounter + 11) % 128;
        return s;
    }

    /**
     * Same pattern, base path from getImagesDirectory.
     */
    public String getFullFrameSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte shiftBy = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 100);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int padding = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        Object[] output = new Object[1];
        decryptCharString("", shiftBy, padding, output);
        StringBuilder builder1 = builder.append(((String) output[0]).intern());
        int[] encoded = {};
        int padding1 = (android.os.Process.myTid() >> 22) + 17;
        Object[] output1 = new Object[1];
        decryptIntString(encoded, padding1, output1);
        String s = g_2.j((String) output1[0], builder1);
        flowState = (flowCounter + 17) % 128;
        return s;
    }

    public String getFullName() {
        flowCounter = (flowState + 77) % 128;
        String s = localDataSource.getFullName();
        flowCounter = (flowState + 53) % 128;
        return s;
    }

    public String getFullNameSecondId() {
        int i = flowState + 85;
        flowCounter = i % 128;
        int i1 = i % 2;
        String fullNameSecondId = localDataSource.getFullNameSecondId();
        if (i1 != 0) {
            int i2 = 74 / 0;
        }
        return fullNameSecondId;
    }

    public String getGender() {
        flowCounter = (flowState + 99) % 128;
        String s = localDataSource.getGender();
        flowCounter = (flowState + 23) % 128;
        return s;
    }

    public String getGivenNameMrz() {
        flowState = (flowCounter + 89) % 128;
        Object[] args = new Object[1];
        String s = (String) LocalDataSource.dispatch(args, -968226565, 968226590,
                System.identityHashCode(args[0] = localDataSource));
        flowCounter = (flowState + 55) % 128;
        return s;
    }

    public String getHouseNumber() {
        int i = flowCounter + 35;
        flowState = i % 128;
        int i1 = i % 2;
        LocalDataSource source = localDataSource;
        if (i1 == 0) {
            source.getHouseNumber();
            throw null;
        }
        String houseNumber = source.getHouseNumber();
        flowCounter = (flowState + 71) % 128;
        return houseNumber;
    }

    /**
     * Null when no back result is stored, which includes after clearIdResults.
     */
    @Nullable
    public IdScanResult getIdBackResult() {
        int i = flowState + 43;
        flowCounter = i % 128;
        int i1 = i % 2;
        LocalDataSource source = localDataSource;
        if (i1 != 0) {
            source.getIdBackResult();
            throw null;
        }
        IdScanResult result = source.getIdBackResult();
        flowState = (flowCounter + 35) % 128;
        return result;
    }

    public String getIdCic() {
        int i = flowState + 99;
        flowCounter = i % 128;
        int i1 = i % 2;
        String s = localDataSource.getIdCic();
        if (i1 != 0) {
            int i2 = 59 / 0;
        }
        return s;
    }

    /**
     * Null when no front result is stored; persistIdSummaryResults and fetchIdSummaryIfNeeded test
     * for that null.
     */
    @Nullable
    public IdScanResult getIdFrontResult() {
        flowState = (flowCounter + 9) % 128;
        IdScanResult result = localDataSource.getIdFrontResult();
        flowCounter = (flowState + 73) % 128;
        return result;
    }

    /**
     * ID type stored for the given side by persistIdType, read through LocalDataSource.dispatch.
     */
    @Nullable
    public IdScan.IdType getIdType(IdCategory idCategory) {
        int i = flowState + 107;
        flowCounter = i % 128;
        int i1 = i % 2;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = idCategory;
        int identityHashCode = System.identityHashCode(source);
        if (i1 != 0) {
            IdScan.IdType type = (IdScan.IdType) LocalDataSource.dispatch(args, -1429071373, 1429071393,
                    identityHashCode);
            throw null;
        }
        IdScan.IdType type = (IdScan.IdType) LocalDataSource.dispatch(args, -1429071373, 1429071393,
                identityHashCode);
        flowCounter = (flowState + 103) % 128;
        return type;
    }

    /**
     * Storage directory for saved images; resetSession deletes its files, and saveImages,
     * saveFaceCrop and the path getters write into it or build on it.
     */
    public File getImagesDirectory() {
        flowState = (flowCounter + 53) % 128;
        File file = localDataSource.getStorageDir();
        flowState = (flowCounter + 87) % 128;
        return file;
    }

    /**
     * A different directory from getImagesDirectory: this one comes from getStorageDirectory.
     */
    public File getInternalImagesDirectory() {
        int i = flowCounter + 95;
        flowState = i % 128;
        int i1 = i % 2;
        File file = localDataSource.getStorageDirectory();
        if (i1 == 0) {
            int i2 = 70 / 0;
        }
        int i2 = flowCounter + 109;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 44 / 0;
        }
        return file;
    }

    public String getInterviewCode() {
        flowState = (flowCounter + 123) % 128;
        String s = localDataSource.getInterviewCode();
        int i = flowState + 23;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 24 / 0;
        }
        return s;
    }

    /**
     * One of the two values isInterviewMissing tests, and the first argument resumeOnboarding
     * sends.
     */
    public String getInterviewId() {
        flowCounter = (flowState + 55) % 128;
        Object[] args = new Object[1];
        String s = (String) LocalDataSource.dispatch(args, -734242130, 734242137,
                System.identityHashCode(args[0] = localDataSource));
        int i = flowCounter + 77;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return s;
    }

    public String getInterviewSessionId() {
        int i = flowState + 23;
        flowCounter = i % 128;
        int i1 = i % 2;
        String s = localDataSource.getInterviewSessionId();
        if (i1 != 0) {
            int i2 = 33 / 0;
        }
        flowState = (flowCounter + 71) % 128;
        return s;
    }

    public String getInterviewToken() {
        flowState = (flowCounter + 67) % 128;
        String interviewToken = localDataSource.getInterviewToken();
        flowCounter = (flowState + 43) % 128;
        return interviewToken;
    }

    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
        flowCounter = (flowState + 113) % 128;
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        // Indirect call into the remote data source, selected by the numeric keys
        Observable observable = (Observable) RemoteDataSource.cancel(args, 2033974865, -2033974865, System.identityHashCode(source));
        int i = flowCounter + 59;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public String getIssuingCountry() {
        flowCounter = (flowState + 103) % 128;
        String s = localDataSource.getIssuingCountry();
        flowState = (flowCounter + 123) % 128;
        return s;
    }

    public String getLastName() {
        int i = flowCounter + 53;
        flowState = i % 128;
        int i1 = i % 2;
        LocalDataSource source = localDataSource;
        if (i1 == 0) {
            source.getLastName();
            throw null;
        }
        return source.getLastName();
    }

    public String getLastNameMrz() {
        flowState = (flowCounter + 115) % 128;
        String s = localDataSource.getLastNameMrz();
        flowState = (flowCounter + 107) % 128;
        return s;
    }

    public String getMiddleName() {
        flowState = (flowCounter + 117) % 128;
        String s = localDataSource.getMiddleName();
        flowCounter = (flowState + 113) % 128;
        return s;
    }

    public String getModelAndLibsPath() {
        flowCounter = (flowState + 91) % 128;
        Object[] args = new Object[1];
        String s = (String) LocalDataSource.dispatch(args, 1940705398, -1940705369,
                System.identityHashCode(args[0] = localDataSource));
        flowCounter = (flowState + 43) % 128;
        return s;
    }

    public IdScan.IdType getNfcIdType() {
        flowCounter = (flowState + 23) % 128;
        IdScan.IdType type = localDataSource.getNfcIdType();
        flowState = (flowCounter + 9) % 128;
        return type;
    }

    /**
     * In-memory NFC attempt count; see canRetryNfcScan for the limit.
     */
    public int getNfcScanAttemptCount() {
        int state = IncodeWelcomeRepository.flowState;
        int count = this.nfcScanAttempts;
        flowCounter = (state + 71) % 128;
        return count;
    }

    public String getNfcSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        byte shiftBy = (byte) (Drawable.resolveOpacity(0, 0) + 100);
        int padding = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        Object[] output = new Object[1];
        decryptCharString("", shiftBy, padding, output);
        StringBuilder builder1 = builder.append(((String) output[0]).intern());
        int[] encoded = {};
        int padding1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
        Object[] output1 = new Object[1];
        decryptIntString(encoded, padding1, output1);
        String s = g_2.j((String) output1[0], builder1);
        flowState = (flowCounter + 73) % 128;
        return s;
    }

    /**
     * In-memory only: set from each start response by applyStart, saveStart and PreviewView, and
     * not written to LocalDataSource.
     */
    public String getOptInCompanyName() {
        int i = flowState = (flowCounter + 25) % 128;
        String s = optInCompanyName;
        flowCounter = (i + 85) % 128;
        return s;
    }

    /**
     * Resume path through RepositoryStepDispatcher kind 13; otherwise the request goes out with
     * the current token.
     */
    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        if (isInterviewMissing()) {
            int i = flowCounter + 37;
            flowState = i % 128;
            Observable observable;
            if (i % 2 == 0) {
                observable = resumeOnboarding()
                        .flatMap(new RepositoryStepDispatcher(this, 14));
                int i1 = 17 / 0;
            } else {
                observable = resumeOnboarding()
                        .flatMap(new RepositoryStepDispatcher(this, 13));
            }
            flowState = (flowCounter + 95) % 128;
            return observable;
        }
        return remoteDataSource.getPaymentProofInfo(getToken());
    }

    public CommonConfig getPersistedCommonConfig() {
        flowCounter = (flowState + 85) % 128;
        CommonConfig config = localDataSource.getPersistedCommonConfig();
        flowState = (flowCounter + 47) % 128;
        return config;
    }

    /**
     * Persisted feature flags, read from LocalDataSource.onNewFaceDetected as a Single.
     */
    public Single<Map<String, Boolean>> getPersistedFeatureConfig() {
        flowCounter = (flowState + 115) % 128;
        Single<Map<String, Boolean>> featureConfig = localDataSource.onNewFaceDetected();
        int i = flowState + 25;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 99 / 0;
        }
        return featureConfig;
    }

    /**
     * Start response stored by persistServerConfig, read through GeofencingApi.
     */
    public ResponseOnboardingStart getPersistedServerConfig() {
        int i = flowCounter + 23;
        flowState = i % 128;
        int i1 = i % 2;
        LocalDataSource source = localDataSource;
        if (i1 == 0) {
            source.GeofencingApi();
            throw null;
        }
        ResponseOnboardingStart start = source.GeofencingApi();
        int i2 = flowState + 9;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 71 / 0;
        }
        return start;
    }
  private static int flowShadowCounter;

  private boolean optInEnabled;
  private boolean localisationAvailable;
  private boolean stylingAvailable;

  private boolean enoughRamForStreaming;

  private int nfcScanAttemptCount;
  private int ocrEditCount;

  /**
   * Session config stored by persistSessionConfig.
   */
  public SessionConfig getPersistedSessionConfig() {
    flowCounter = (flowShadowCounter + 25) % 128;
    SessionConfig config = localDataSource.FillAnimation();
    flowCounter = (flowShadowCounter + 37) % 128;
    return config;
  }

  public boolean isProcessNfcData() {
    flowCounter = (flowShadowCounter + 3) % 128;
    boolean processNfcData = localDataSource.isProcessNfcData();
    int step = flowCounter + 35;
    flowShadowCounter = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return processNfcData;
  }

  public boolean isShowNfcSymbolConfirmationScreen() {
    flowShadowCounter = (flowCounter + 45) % 128;
    boolean show = localDataSource.isShowNfcSymbolConfirmationScreen();
    int step = flowShadowCounter + 1;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      int unused = 21 / 0;
    }
    return show;
  }

  public boolean isShowRetakeScreenForAutoCapture() {
    flowCounter = (flowShadowCounter + 87) % 128;
    boolean show = localDataSource.isShowRetakeScreenForAutoCapture();
    flowCounter = (flowShadowCounter + 1) % 128;
    return show;
  }

  public boolean isEnabledRotationOnRetakeScreen() {
    flowShadowCounter = (flowCounter + 75) % 128;
    boolean enabled = localDataSource.isEnabledRotationOnRetakeScreen();
    flowCounter = (flowShadowCounter + 5) % 128;
    return enabled;
  }

  /**
   * Value stored by persistExternalTokenUsage.
   */
  public boolean isExternalTokenUsed() {
    int step = flowCounter + 21;
    flowShadowCounter = step % 128;
    int parity = step % 2;
    boolean externalTokenUsed = localDataSource.isExternalTokenUsed();
    if (parity == 0) {
      int unused = 85 / 0;
    }
    int next = flowCounter + 81;
    flowShadowCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return externalTokenUsed;
  }

  public String getState() {
    flowShadowCounter = (flowCounter + 111) % 128;
    String state = localDataSource.getState();
    int step = flowCounter + 61;
    flowShadowCounter = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return state;
  }

  /**
   * The street is read through LocalDataSource.dispatch rather than a named getter.
   */
  public String getStreet() {
    int step = flowCounter + 43;
    flowShadowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity == 0) {
      String street = (String) LocalDataSource.dispatch(new Object[]{source}, -1098420878, 1098420887,
        System.identityHashCode(source));
      throw null;
    }
    String street = (String) LocalDataSource.dispatch(new Object[]{source}, -1098420878, 1098420887,
      System.identityHashCode(source));
    int next = flowShadowCounter + 65;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return street;
  }

  public String getPostalCode() {
    int step = flowCounter + 51;
    flowShadowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity == 0) {
      source.getPostalCode();
      throw null;
    }
    return source.getPostalCode();
  }

  public String getPoaStreet() {
    flowShadowCounter = (flowCounter + 65) % 128;
    String street = localDataSource.getPoaStreet();
    flowShadowCounter = (flowCounter + 77) % 128;
    return street;
  }

  public String getPoaState() {
    int step = flowShadowCounter + 93;
    flowCounter = step % 128;
    int parity = step % 2;
    String state = localDataSource.getPoaState();
    if (parity != 0) {
      int unused = 65 / 0;
    }
    flowCounter = (flowShadowCounter + 33) % 128;
    return state;
  }

  public String getPoaPostalCode() {
    int step = flowCounter + 125;
    flowShadowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity == 0) {
      source.getPoaPostalCode();
      throw null;
    }
    return source.getPoaPostalCode();
  }

  public String getPoaCity() {
    int step = flowShadowCounter + 83;
    flowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity != 0) {
      source.getPoaCity();
      throw null;
    }
    return source.getPoaCity();
  }

  /**
   * Token for the remote calls. A null here while an interview id is stored makes
   * isInterviewMissing return true.
   */
  public String getToken() {
    int step = flowShadowCounter + 95;
    flowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity != 0) {
      source.getToken();
      throw null;
    }
    String token = source.getToken();
    flowShadowCounter = (flowCounter + 45) % 128;
    return token;
  }

  /**
   * Requests the E2EE public key with the current token.
   */
  public Single<ResponseBody> getPublicKeyE2EE() {
    flowCounter = (flowShadowCounter + 55) % 128;
    Single<ResponseBody> publicKey = remoteDataSource.getPublicKey(getToken());
    int step = flowShadowCounter + 45;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return publicKey;
  }

  // Resolved through the data source's call dispatcher.
  public File getScreenRecordingsDirectory() {
    flowCounter = (flowShadowCounter + 103) % 128;
    Object[] args = new Object[1];
    File directory = (File) LocalDataSource.dispatch(args, -2140286112, 2140286126,
      System.identityHashCode(args[0] = localDataSource));
    int step = flowCounter + 11;
    flowShadowCounter = step % 128;
    if (step % 2 == 0) {
      int unused = 66 / 0;
    }
    return directory;
  }

  /**
   * Set from each start response's opt-in flag by applyStart, saveStart and PreviewView.
   */
  public boolean isOptInEnabled() {
    int step = flowShadowCounter + 103;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return optInEnabled;
  }

  public boolean isDynamicLocalisationAvailable() {
    int step = flowShadowCounter + 11;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return dynamicLocalisationAvailable;
  }

  public boolean isDynamicStylingAvailable() {
    int step = flowShadowCounter + 119;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return dynamicStylingAvailable;
  }

  /**
   * In-memory flag set by setEnoughRAMAvailableForStreaming.
   */
  public boolean isEnoughRAMAvailableForStreaming() {
    int counter = flowCounter;
    boolean enough = this.enoughRamAvailableForStreaming;
    flowShadowCounter = (counter + 109) % 128;
    return enough;
  }

  /**
   * Adds one when the counter sum is odd and leaves the count unchanged when it is even.
   */
  public void incNfcScanAttemptCount() {
    int counter = flowCounter;
    int step = counter + 41;
    flowShadowCounter = step % 128;
    nfcScanAttempts = step % 2 == 0 ? nfcScanAttempts : nfcScanAttempts + 1;
    counter += 49;
    flowShadowCounter = counter % 128;
  }

  /**
   * Adds one to the in-memory edit count; clearEditOcrViewsCount sets it back to 0.
   */
  public void incEditOcrViewsCount() {
    int counter = flowCounter;
    editOcrViewsCount++;
    int step = counter + 63;
    flowShadowCounter = step % 128;
    if (step % 2 == 0) {
      int unused = 50 / 0;
    }
  }

  /**
   * Requests the workflow root node with the current token.
   */
  public Observable<ResponseWorkflowNode> getWorkflowRootNode() {
    flowShadowCounter = (flowCounter + 115) % 128;
    Observable<ResponseWorkflowNode> rootNode = remoteDataSource.fetchWorkflowNode(getToken());
    int step = flowShadowCounter + 13;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return rootNode;
  }

  /**
   * No token: only the verification challenge is sent.
   */
  public Observable<ResponseInitFaceAuth> initFaceAuth(String verificationChallenge) {
    flowCounter = (flowShadowCounter + 91) % 128;
    Observable<ResponseInitFaceAuth> faceAuth = remoteDataSource.initFaceAuth(verificationChallenge);
    flowShadowCounter = (flowCounter + 95) % 128;
    return faceAuth;
  }

  /**
   * The security key from SecurityUtils takes the token's place; face box, pose, detection data,
   * processor type, video path and auth mode follow in order.
   */
  public Observable<ResponseSuccess> insertLivenessStat(
    final float faceRight,
    final float faceLeft,
    final float faceTop,
    final float faceBottom,
    final float faceYaw,
    final float facePitch,
    final FaceProcessingUtils.DetectionData livenessDetectData,
    final String faceProcessorType,
    @Nullable final String videoPath,
    final SelfieScan.FaceAuthMode faceAuthMode) {

    flowShadowCounter = (flowCounter + 1) % 128;
    Observable<ResponseSuccess> stat = remoteDataSource.cancel(
      SecurityUtils.getSecurityKey(),
      faceRight,
      faceLeft,
      faceTop,
      faceBottom,
      faceYaw,
      facePitch,
      livenessDetectData,
      faceProcessorType,
      videoPath,
      faceAuthMode
    );
    flowShadowCounter = (flowCounter + 111) % 128;
    return stat;
  }

  /**
   * Resume path through RepositoryStepDispatcher kind 9; otherwise the finished status is
   * requested with the current token.
   */
  public Observable<ResponseFinished> isManualCorrectionFinished() {
    flowCounter = (flowShadowCounter + 55) % 128;
    if (isInterviewMissing()) {
      int step = flowCounter + 85;
      flowShadowCounter = step % 128;
      if (step % 2 == 0) {
        resumeOnboarding().flatMap(new RepositoryStepDispatcher(this, 10));
        throw null;
      }
      return resumeOnboarding()
        .flatMap(new RepositoryStepDispatcher(this, 9));
    }
    return remoteDataSource.fetchFinished(getToken());
  }

  public Observable<ResponseResults> getResults(boolean finishSessionAfterGettingResults) {
    flowCounter = (flowShadowCounter + 55) % 128;

    // Resume path: BooleanStartDispatcher kind 4 carries the flag across the resume.
    if (isInterviewMissing()) {
      flowCounter = (flowShadowCounter + 7) % 128;
      return resumeOnboarding()
        .flatMap(new BooleanStartDispatcher(this, finishSessionAfterGettingResults, 4));
    } else if (finishSessionAfterGettingResults) {

      // Polling path: the finished status is requested on the io scheduler and re-subscribed by
      // repeatWhen. takeUntil completes after the first answer its test accepts, and that answer
      // is still emitted. The filter passes answers to BooleanStartDispatcher kind 5, and
      // doOnTerminate attaches ActionRunner kind 0.
      return ((Observable) remoteDataSource.fetchFinished(getToken()))
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .repeatWhen(new CallbackDispatcher(9))
        // The dispatcher's test (app.functional.Matcher2) is not an RxJava Predicate, so it is
        // passed as one by method reference.
        .takeUntil((io.reactivex.rxjava3.functions.Predicate) new RepositoryStepDispatcher(this, 1)::test)
        .filter((io.reactivex.rxjava3.functions.Predicate) new RepositoryStepDispatcher(this, 2)::test)
        .flatMap(new BooleanStartDispatcher(this, finishSessionAfterGettingResults, 5))
        .doOnTerminate(new ActionRunner(this, 0));
    } else {
      // Without the flag, the results are requested once with the current token.
      return remoteDataSource.getResults(getToken());
    }
  }

  /**
   * Requests a question by index with the random flag and the current token.
   */
  public Observable<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int questionIndex, boolean isRandomValue) {
    flowShadowCounter = (flowCounter + 73) % 128;
    Observable<ResponseVideoSelfieQuestions> questions =
      remoteDataSource.cancel(getToken(), questionIndex, isRandomValue);
    flowCounter = (flowShadowCounter + 35) % 128;
    return questions;
  }

  /**
   * Base path from getImagesDirectory; the name parts come from the decoders.
   */
  public String getVideoSelfieTempPath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (TextUtils.lastIndexOf("", '0', 0) + 101);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int decodeArg = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    int suffixArg = TextUtils.lastIndexOf("", '0', 0) + 24;
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowCounter = (flowShadowCounter + 71) % 128;
    return path;
  }

  public String getVideoSelfiePath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (100 - (ViewConfiguration.getTouchSlop() >> 8));
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int decodeArg = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    int suffixArg = TextUtils.indexOf("", "", 0) + 15;
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowShadowCounter = (flowCounter + 13) % 128;
    return path;
  }

  public String getVsIdFrontPath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 100);
    int decodeArg = View.resolveSizeAndState(0, 0, 0) + 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    int suffixArg = TextUtils.indexOf("", "", 0, 0) + 11;
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowCounter = (flowShadowCounter + 57) % 128;
    return path;
  }

  public String getVsIdBackPath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (100 - (ViewConfiguration.getFadingEdgeLength() >> 16));
    int decodeArg = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    int suffixArg = TextUtils.getTrimmedLength("") + 10;
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowShadowCounter = (flowCounter + 61) % 128;
    return path;
  }

  public String getVsSelfiePath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (100 - TextUtils.getCapsMode("", 0, 0));
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int decodeArg = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    int suffixArg = 9 - (android.os.Process.myPid() >> 22);
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowShadowCounter = (flowCounter + 103) % 128;
    return path;
  }

  public String getVsDocumentPath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (MotionEvent.axisFromString("") + 101);
    int decodeArg = TextUtils.indexOf("", "") + 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int suffixArg = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowShadowCounter = (flowCounter + 21) % 128;
    return path;
  }

  public String getVsAudioPath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (View.resolveSize(0, 0) + 100);
    int decodeArg = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int suffixArg = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowShadowCounter = (flowCounter + 37) % 128;
    return path;
  }

  public String getVsVoiceConsentSelfiePath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 100);
    int decodeArg = 1 - Color.green(0);
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    byte suffixKey = (byte) (23 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
    int suffixArg = 71 - AndroidCharacter.getMirror('0');
    Object[] decodedSuffix = new Object[1];
    decodeString("", suffixKey, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    int step = flowCounter + 21;
    flowShadowCounter = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return path;
  }

  /**
   * Reads the stored template from LocalDataSource.loadTemplate.
   */
  public TemplateModel getTemplate() {
    int step = flowShadowCounter + 25;
    flowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity != 0) {
      source.loadTemplate();
      throw null;
    }
    return source.loadTemplate();
  }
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
        boolean showRetakeScreen = ((Boolean) LocalDataSource.dispatch(new Object[]{source}, 3612249, -3612247,
                System.identityHashCode(source))).booleanValue();
        stateIndex = (stateOffset + 83) % 128;
        return showRetakeScreen;
    }

    /**
     * In-memory flag set by setSkipGlareBackId.
     */
    public boolean isSkipGlareBackId() {
        int next = stateOffset + 35;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return skipGlareBackId;
    }

    /**
     * Returns true only when both videoStreaming and skipValidation are set.
     */
    public boolean isVideoStreamingAvailable() {
        int offset = stateOffset;
        stateIndex = (offset + 97) % 128;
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

    /**
     * Returns the flag setVideoStreamingDependencyAvailable writes.
     */
    public boolean isVideoStreamingDependencyAvailable() {
        stateIndex = (stateOffset + 39) % 128;
        stateOffset = (stateIndex + 47) % 128;
        return videoStreamingAvailable;
    }

    /**
     * Local liveness: only the Base64 image and the audit image are sent, and the current time in
     * milliseconds fills the request-id slot.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String base64Image, String auditTrailImage) {
        stateIndex = (stateOffset + 125) % 128;
        Single<ResponseFaceLogin> result = remoteSource.loginFaceOneToN(base64Image, null, null, false, auditTrailImage, System.currentTimeMillis());
        int next = stateOffset + 65;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 75 / 0;
        }
        return result;
    }

    /**
     * Server liveness: the file, landmarks and detection flag are sent, with the caller's request
     * id.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNServerLiveness(String file, Map<String, Float> landmarks, boolean enableFaceDetection, String auditTrailImage, long requestId) {
        stateOffset = (stateIndex + 41) % 128;
        Single<ResponseFaceLogin> result = remoteSource.loginFaceOneToN(null, file, landmarks, enableFaceDetection, auditTrailImage, requestId);
        stateIndex = (stateOffset + 49) % 128;
        return result;
    }

    /**
     * A null customerUUID falls back to getCustomerUUID; every other value goes to the remote call
     * as given.
     */
    public Single<ResponseFaceLogin> loginFaceOneToOne(@Nullable String customerUUID, @Nullable String file64, @Nullable Map<String, Float> landmarks, @Nullable String auditTrailImage, boolean identifyPassive, @Nullable String requestId, long requestDate) {
        String uuid;
        RemoteDataSource remoteDataSource = remoteSource;
        if (customerUUID != null) {
            stateOffset = (stateIndex + 91) % 128;
            uuid = customerUUID;
        } else {
            uuid = getCustomerUUID();
        }
        Single<ResponseFaceLogin> result = remoteDataSource.OverlayImagePainter(uuid, file64, landmarks, auditTrailImage, identifyPassive, requestId, requestDate);
        stateIndex = (stateOffset + 49) % 128;
        return result;
    }

    /**
     * Publishes the event with its data on the event result bus; nothing is sent to the backend.
     */
    @Deprecated
    public void onEvent(Event event, HashMap<String, Object> data) {
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(event, data));
        stateIndex = (stateOffset + 19) % 128;
    }

    public void onInterviewEvent(InterviewEvent interviewEvent) {
        int next = stateOffset + 15;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            // Each interview event is converted with InterviewEventKt.toInterviewEventResult before it is
            // published on the interview bus.
            IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toInterviewEventResult(interviewEvent));
            int trap = 78 / 0;
        } else {
            IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toInterviewEventResult(interviewEvent));
        }
        stateOffset = (stateIndex + 119) % 128;
    }

    /**
     * Stores the common config; getPersistedCommonConfig reads it back.
     */
    public void persistCommonConfig(CommonConfig commonConfig) {
        stateIndex = (stateOffset + 61) % 128;
        localSource.saveCommonConfig(commonConfig);
        stateIndex = (stateOffset + 121) % 128;
    }

    /**
     * Stores the rotation flag that isEnabledRotationOnRetakeScreen reads.
     */
    public void persistEnableRotationOnRetakeScreen(boolean enableRotationOnRetakeScreen) {
        stateOffset = (stateIndex + 119) % 128;
        localSource.saveEnableRotationOnRetakeScreen(enableRotationOnRetakeScreen);
        int next = stateOffset + 5;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 22 / 0;
        }
    }

    /**
     * Stores the flag through LocalDataSource.dispatch; isExternalTokenUsed reads a value of the
     * same name.
     */
    public void persistExternalTokenUsage(boolean externalTokenUsage) {
        int next = stateIndex + 87;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            Object[] args = new Object[2];
            LocalDataSource source = localSource;
            args[0] = source;
            args[1] = externalTokenUsage;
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

    /**
     * Stores the feature flags through LocalDataSource.dispatch.
     */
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

    /**
     * Stores the back scan result; getIdBackResult reads it, and clearIdResults passes null here.
     */
    public void persistIdBackResult(IdScanResult backResult) {
        stateOffset = (stateIndex + 17) % 128;
        localSource.saveIdBackResult(backResult);
        stateOffset = (stateIndex + 11) % 128;
    }

    /**
     * Stores the front scan result; clearIdResults passes null, and persistIdSummaryResults may
     * pass a result with status -1.
     */
    public void persistIdFrontResult(IdScanResult frontResult) {
        stateIndex = (stateOffset + 87) % 128;
        localSource.saveIdFrontResult(frontResult);
        int next = stateIndex + 43;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the ID type for one side; clearIdType passes null for both sides.
     */
    public void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        stateOffset = (stateIndex + 61) % 128;
        localSource.OverlayImagePainter(idType, idCategory);
        stateIndex = (stateOffset + 93) % 128;
    }

    /**
     * Stores the NFC ID type that getNfcIdType reads.
     */
    public void persistNfcIdType(IdScan.IdType nfcIdType) {
        int next = stateIndex + 41;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            localSource.saveNfcIdType(nfcIdType);
            throw null;
        }
        localSource.saveNfcIdType(nfcIdType);
        stateIndex = (stateOffset + 33) % 128;
    }

    /**
     * Stores the NFC processing flag through LocalDataSource.dispatch.
     */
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

    /**
     * Stores the start response that getPersistedServerConfig reads.
     */
    public void persistServerConfig(ResponseOnboardingStart serverConfig) {
        int next = stateIndex + 43;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            localSource.saveOnboardingStart(serverConfig);
            throw null;
        }
        localSource.saveOnboardingStart(serverConfig);
        stateOffset = (stateIndex + 27) % 128;
    }

    /**
     * Stores the session config that getPersistedSessionConfig reads.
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

    /**
     * Stores the flag that isShowNfcSymbolConfirmationScreen reads.
     */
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

    /**
     * Stores the flag that isShowRetakeScreenForAutoCapture reads.
     */
    public void persistShowRetakeScreenForAutoCapture(boolean showRetakeScreenForAutoCapture) {
        stateOffset = (stateIndex + 105) % 128;
        localSource.saveShowRetakeScreenForAutoCapture(showRetakeScreenForAutoCapture);
        int next = stateIndex + 91;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    /**
     * Stores the flag through LocalDataSource.dispatch; isShowRetakeScreenForManualCapture reads
     * it back the same way.
     */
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
     * No resume check: the address statement is processed with the current token, and the response
     * is flatMapped through RepositoryStepDispatcher kind 2.
     */
    public Observable<ResponseSuccess> processAddressStatement() {
        int next = stateIndex + 97;
        stateOffset = next % 128;
        Observable observable;
        if (next % 2 == 0) {
            observable = ((Observable) remoteSource.processAddress(getToken()))
                    .flatMap(new RepositoryStepDispatcher(this, 3));
            int trap = 11 / 0;
        } else {
            observable = ((Observable) remoteSource.processAddress(getToken()))
                    .flatMap(new RepositoryStepDispatcher(this, 2));
        }
        return observable;
    }

    /**
     * Resume path through RepositoryStepDispatcher kind 11; otherwise the request goes to
     * RemoteDataSource.cancel with the token.
     */
    public Observable<ResponseAntifraud> processAntifraud() {
        if (isInterviewMissing()) {
            stateOffset = (stateIndex + 85) % 128;
            Observable observable = resumeOnboarding()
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
        RemoteDataSource source = remoteSource;
        args[0] = source;
        args[1] = getToken();
        return (Observable) RemoteDataSource.cancel(args, -900344837, 900344858, System.identityHashCode(source));
    }

    public Observable<ResponseSuccess> processCustomWatchlist() {
        stateOffset = (stateIndex + 77) % 128;
        Observable<ResponseSuccess> successObservable = remoteSource.processWatchlist(getToken());
        int next = stateIndex + 35;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            int trap = 29 / 0;
        }
        return successObservable;
    }

    @NonNull
    public Observable<ResponseEKYB> processEKYBChecks(EKYBForm ekybForm) {
        stateOffset = (stateIndex + 15) % 128;
        // EKYB and EKYC share applyToToken. They differ only in the first LambdaDispatcher
        // argument, 2 here and 1 for EKYC, and in the form carried.
        Observable result = applyToToken(new LambdaDispatcher(2, this, ekybForm));
        int next = stateOffset + 115;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * EKYC form through applyToToken with LambdaDispatcher kind 1.
     */
    @NonNull
    public Observable<ResponseEKYC> processEKYCChecks(EKYCForm ekycForm) {
        stateOffset = (stateIndex + 57) % 128;
        Observable result = applyToToken(new LambdaDispatcher(1, this, ekycForm));
        stateOffset = (stateIndex + 45) % 128;
        return result;
    }

    /**
     * Resume path through BooleanStartDispatcher kind 2; otherwise the request goes out with the
     * current token and flag.
     */
    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean isFaceDetection) {
        if (isInterviewMissing()) {
            stateOffset = (stateIndex + 3) % 128;
            return resumeOnboarding()
                    .flatMap(new BooleanStartDispatcher(this, isFaceDetection, 2));
        }
        Observable<ResponseProcessFace> observable = remoteSource.processFaceVideoSelfie(getToken(), isFaceDetection);
        int next = stateIndex + 53;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Resume path through RepositoryStepDispatcher kind 12; otherwise the validation request goes
     * out with the current token.
     */
    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        stateOffset = (stateIndex + 13) % 128;
        if (isInterviewMissing()) {
            stateOffset = (stateIndex + 59) % 128;
            Observable observable = resumeOnboarding()
                    .flatMap(new RepositoryStepDispatcher(this, 12));
            stateIndex = (stateOffset + 11) % 128;
            return observable;
        }
        return remoteSource.validateGovernment(getToken());
    }

    public Observable<ResponseSuccess> processLaborHistory(String base64String) {
        int next = stateIndex + 3;
        stateOffset = next % 128;
        Observable<ResponseSuccess> observable;
        if (next % 2 == 0) {
            boolean resume = isInterviewMissing();
            int trap = 92 / 0;
            if (!resume) {
                observable = remoteSource.setMaxEms(getToken(), base64String);
                stateIndex = (stateOffset + 103) % 128;
                return observable;
            }
        } else if (!isInterviewMissing()) {
            observable = remoteSource.setMaxEms(getToken(), base64String);
            stateIndex = (stateOffset + 103) % 128;
            return observable;
        }
        // This is reached only when isInterviewMissing() is true. The base64 document travels with the
        // chained mapper so it can be sent once the onboarding has resumed.
        return resumeOnboarding()
                .flatMap(new StringStartMapper(this, base64String, 6));
    }

    /**
     * Capture-only mode answers a medical document built from an empty JSONObject; otherwise it is
     * fetched with the current token.
     */
    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        stateIndex = (stateOffset + 123) % 128;
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseMedicalDoc(new JSONObject()));
        }
        Observable<ResponseMedicalDoc> responseMedicalDocObservable = remoteSource.fetchMedicalData(getToken());
        stateOffset = (stateIndex + 15) % 128;
        return responseMedicalDocObservable;
    }

    /**
     * Resume path through RepositoryStepDispatcher kind 4; otherwise the payment proof is
     * processed with the current token.
     */
    public Observable<ResponseSuccess> processPaymentProof() {
        int next = stateIndex + 45;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            isInterviewMissing();
            throw null;
        }
        if (isInterviewMissing()) {
            Observable observable = resumeOnboarding()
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

    /**
     * Requests the next workflow node with the current token and no resume check.
     */
    public Observable<ResponseWorkflowNode> processWorkflowNode() {
        stateIndex = (stateOffset + 35) % 128;
        Observable<ResponseWorkflowNode> responseWorkflowNodeObservable = remoteSource.getObbDir(getToken());
        stateIndex = (stateOffset + 83) % 128;
        return responseWorkflowNodeObservable;
    }

    /**
     * Removes the locally stored face with the given image path.
     */
    public void removeFace(String imagePath) {
        int next = stateIndex + 25;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            localSource.removeFace(imagePath);
            throw null;
        }
        localSource.removeFace(imagePath);
        int after = stateIndex + 63;
        stateOffset = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    // Raw type: callers chain the SDK's merged mappers (Function<Object, Object>) onto it with
    // flatMap, which a typed stream refuses.
    public Observable resumeOnboarding() {
        stateIndex = (stateOffset + 107) % 128;
        // The stored interview id and both external ids restore the session; the Single becomes an
        // Observable, and RepositoryStepDispatcher kind 0 sees each start response before the
        // callers' mappers get it.
        Observable responseOnboardingStartObservable = remoteSource
                .startOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .toObservable()
                .doOnNext(new RepositoryStepDispatcher(this, 0));
        stateIndex = (stateOffset + 71) % 128;
        return responseOnboardingStartObservable;
    }

    // Raw type, as resumeOnboarding.
    public Single resumeOnboardingSingle() {
        stateOffset = (stateIndex + 79) % 128;
        // This issues the same resume request as resumeOnboarding but keeps the single-value type
        // Single. It attaches step 2 instead of step 0.
        Single<ResponseOnboardingStart> single = remoteSource
                .startOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId());
        RepositoryStepDispatcher onSuccess = new RepositoryStepDispatcher(this, 2);
        gs.i_2 result = new gs.i_2(single, onSuccess, 2);
        stateIndex = (stateOffset + 35) % 128;
        return result;
    }
	// Counters advanced on every call; their parity selects the branch taken.
	private static int stateB;
	private static int stateA;
	private int stateCounter;
	private ScreenName currentScreenName;
	private boolean dynamicLocalisationAvailable;
	private boolean dynamicStylingAvailable;
	private boolean enoughRamAvailableForStreaming;

	/**
	 * A null or empty string gives null and nothing is written.
	 */
	public String saveFaceCrop(String encodedString, boolean reduced) {
		int counter = stateB + 59;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			int unused = 38 / 0;
			if (encodedString == null) {
				return null;
			}
		} else if (encodedString == null) {
			return null;
		}
		// The image is decoded from Base64 and saved in getImagesDirectory; reduced chooses
		// between two file names, and the absolute path of the saved file is returned.
		if (!encodedString.isEmpty()) {
			byte[] decodedString = Base64.decode(encodedString, Base64.DEFAULT);
			Bitmap bitmapFromString = BitmapUtils.decodeByteArray(decodedString, 600, 600);
			File imagesDirectory = getImagesDirectory();
			String str;
			if (reduced) {
				int next = stateB + 105;
				stateA = next % 128;
				Object[] objArr = new Object[1];
				if (next % 2 == 0) {
					decryptIntString(new int[]{}, 109 >> Color.alpha(1), objArr);
				} else {
					decryptIntString(new int[]{}, Color.alpha(0) + 25, objArr);
				}
				str = ((String) objArr[0]).intern();
			} else {
				byte b = (byte) (TextUtils.indexOf("", "", 0) + 43);
				int alpha = (KeyEvent.getMaxKeyCode() >> 16) + 18;
				Object[] objArr2 = new Object[1];
				decryptCharString("", b, alpha, objArr2);
				str = ((String) objArr2[0]).intern();
			}
			String imagePath = BitmapUtils.saveBitmapToFile(bitmapFromString, imagesDirectory, str).getAbsolutePath();
			stateA = (stateB + 47) % 128;
			return imagePath;
		}
		return null;
	}

	/**
	 * Resume path through UploadIdScanMapper kind 2; otherwise the back scan goes out with the
	 * current token.
	 */
	public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest request) {
		int counter = stateA + 125;
		stateB = counter % 128;
		boolean ready;
		if (counter % 2 != 0) {
			ready = isInterviewMissing();
			int unused = 23 / 0;
		} else {
			ready = isInterviewMissing();
		}
		if (ready) {
			return resumeOnboarding().flatMap(new UploadIdScanMapper(this, request, 2));
		}
		Observable<ResponseIdScan> backIdScan = remoteDataSource.dispatchDisplayHint(getToken(), request);
		int next = stateA + 119;
		stateB = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return backIdScan;
	}

	/**
	 * Six values go to RemoteDataSource.cancel: the source, the token, the OS name, the version,
	 * the model and the manufacturer.
	 */
	public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String buildOSXMLName, String version, String model,
			String manufacturerName) {
		stateB = (stateA + 85) % 128;
		Object[] args = new Object[6];
		RemoteDataSource source = this.remoteDataSource;
		String token = getToken();
		args[0] = source;
		args[1] = token;
		args[2] = buildOSXMLName;
		args[3] = version;
		args[4] = model;
		args[5] = manufacturerName;
		Observable deviceInfo = (Observable) RemoteDataSource.cancel(args, 529137393, -529137379,
				System.identityHashCode(source));
		int next = stateA + 7;
		stateB = next % 128;
		if (next % 2 != 0) {
			int unused = 97 / 0;
		}
		return deviceInfo;
	}

	/**
	 * Resume path: the lambda hands every argument to the uploadDocument bridge.
	 */
	public Observable<ResponseSuccess> sendDocumentScan(DocumentType type, File filePath,
			String frontIdData, UploadProgressRequestBody.UploadProgressListener listener, int i) {
		int counter = stateA + 3;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			isInterviewMissing();
			throw null;
		}
		if (isInterviewMissing()) {
			return resumeOnboarding().flatMap(start -> uploadDocument(this, type, filePath, frontIdData,
					listener, i, (ResponseOnboardingStart) start));
		}
		// The last argument of cancel is the int parameter i here, not an identity hash.
		Observable documentScan = (Observable) RemoteDataSource.cancel(new Object[]{remoteDataSource, getToken(),
				type, filePath, frontIdData, listener, Integer.valueOf(i)}, 352987392, -352987383, i);
		stateA = (stateB + 117) % 128;
		return documentScan;
	}

	/**
	 * Capture-only mode answers an empty ResponseInterviewEventsSingle; otherwise the event goes
	 * out with the current token.
	 */
	public Observable<ResponseInterviewEventsSingle> sendEvent(InterviewEvent event) {
		int counter = stateA + 71;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			isCaptureOnlyMode();
			throw null;
		}
		if (isCaptureOnlyMode()) {
			Observable emptyResponse = Observable.just(new ResponseInterviewEventsSingle(""));
			stateA = (stateB + 73) % 128;
			return emptyResponse;
		}
		return remoteDataSource.addInterviewEvent(getToken(), event);
	}

	/**
	 * The front scan goes through applyToToken with UploadIdScanMapper, so the resume check
	 * happens there rather than inline as in sendBackIdScan.
	 */
	public Observable<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest uploadIdScanRequest) {
		int counter = stateB + 75;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			applyToToken(new UploadIdScanMapper(this, uploadIdScanRequest, 1));
			throw null;
		}
		return applyToToken(new UploadIdScanMapper(this, uploadIdScanRequest, 0));
	}

	/**
	 * Resume path: EncryptContinuation carries both coordinates and all nine strings across the
	 * resume.
	 */
	public Observable<ResponseGeolocation> sendGeolocation(double latitude, double longitude, String poiName,
			String poiFormattedAddress, String locationName,
			String coordinatesType, String errorCodeText, String errorTypeText,
			String errorDomain, String isManual, String retryNum) {
		int counter = stateA + 93;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			isInterviewMissing();
			throw null;
		}
		if (isInterviewMissing()) {
			stateB = (stateA + 41) % 128;
			return resumeOnboarding().flatMap(
					new EncryptContinuation(this, latitude, longitude, poiName, poiFormattedAddress, locationName,
							coordinatesType, errorCodeText, errorTypeText, errorDomain, isManual, retryNum));
		}
		return remoteDataSource.getDateOfExpiryCheckDigit(getToken(), latitude, longitude, poiName,
				poiFormattedAddress, locationName, coordinatesType, errorCodeText, errorTypeText,
				errorDomain, isManual, retryNum);
	}

	/**
	 * Resume path through LambdaDispatcher kind 3 with the channel; otherwise the OTP request goes
	 * out with the current token.
	 */
	public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel otpCommunicationChannel) {
		int counter = stateA + 31;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			isInterviewMissing();
			throw null;
		}
		if (isInterviewMissing()) {
			Observable flatMap = resumeOnboarding().flatMap(
					new LambdaDispatcher(3, this, otpCommunicationChannel));
			int next = stateA + 29;
			stateB = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return flatMap;
		}
		Observable<ResponseSuccess> otpResponse = remoteDataSource.dispatchDisplayHint(
				getToken(), otpCommunicationChannel);
		stateB = (stateA + 85) % 128;
		return otpResponse;
	}

	/**
	 * Resume path through FileUploadStartMapper kind 0 with the file and listener; otherwise the
	 * signature upload goes out with the current token.
	 */
	public Observable<ResponseSuccess> sendSignature(File file, UploadProgressRequestBody.UploadProgressListener listener) {
		if (isInterviewMissing()) {
			int counter = stateA + 111;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				resumeOnboarding().flatMap(new FileUploadStartMapper(this, file, listener, 1));
				throw null;
			}
			return resumeOnboarding().flatMap(new FileUploadStartMapper(this, file, listener, 0));
		}
		Observable<ResponseSuccess> signatureResponse = remoteDataSource.cancel(getToken(), file,
				listener);
		int next = stateA + 29;
		stateB = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return signatureResponse;
	}

	/**
	 * Resume path through IndexedStartMapper kind 15; otherwise the report goes to
	 * RemoteDataSource.cancel with the token.
	 */
	public Observable<ResponseSuccess> sendUnsafeEnvironment() {
		int counter = stateB + 121;
		stateA = counter % 128;
		boolean ready;
		if (counter % 2 == 0) {
			ready = isInterviewMissing();
			int unused = 32 / 0;
		} else {
			ready = isInterviewMissing();
		}
		if (ready) {
			return resumeOnboarding().flatMap(new IndexedStartMapper(this, 15));
		}
		Object[] args = new Object[2];
		RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
		args[1] = getToken();
		Observable unsafeEnvironment = (Observable) RemoteDataSource.cancel(args, 1874517557, -1874517544,
				System.identityHashCode(source));
		stateB = (stateA + 83) % 128;
		return unsafeEnvironment;
	}

	/**
	 * Resume path through KeyedStartMapper kind 0 with both strings; otherwise the frame goes out
	 * with the current token.
	 */
	public Observable<ResponseSuccess> sendZoomedFrame(String frontIdData, String base64Face) {
		int counter = stateA + 47;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			isInterviewMissing();
			throw null;
		}
		if (isInterviewMissing()) {
			stateB = (stateA + 109) % 128;
			return resumeOnboarding().flatMap(new KeyedStartMapper(this, frontIdData, base64Face, 0));
		}
		Observable<ResponseSuccess> zoomedFrame = remoteDataSource.dispatchDisplayHint(
				getToken(), frontIdData, base64Face);
		stateA = (stateB + 103) % 128;
		return zoomedFrame;
	}

	public void setAddress(String address) {
		int counter = stateA + 23;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setAddress(address);
			int unused = 99 / 0;
		} else {
			localDataSource.setAddress(address);
		}
		stateB = (stateA + 107) % 128;
	}

	/**
	 * The birth date is written through LocalDataSource.dispatch rather than a named setter.
	 */
	public void setBirthDate(String birthDate) {
		stateB = (stateA + 93) % 128;
		Object[] args = new Object[2];
		LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
		args[1] = birthDate;
		LocalDataSource.dispatch(args, -740122809, 740122819, System.identityHashCode(source));
		int next = stateA + 35;
		stateB = next % 128;
		if (next % 2 != 0) {
			int unused = 81 / 0;
		}
	}

	public void setBirthDateSecondId(String birthDateSecondId) {
		stateA = (stateB + 25) % 128;
		localDataSource.setBirthDateSecondId(birthDateSecondId);
		int next = stateA + 105;
		stateB = next % 128;
		if (next % 2 != 0) {
			int unused = 96 / 0;
		}
	}

	public void setCity(String city) {
		int counter = stateA + 77;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setCity(city);
			throw null;
		}
		localDataSource.setCity(city);
	}

	public void setCurp(String curp) {
		int counter = stateA + 115;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setCurp(curp);
			throw null;
		}
		localDataSource.setCurp(curp);
	}

	/**
	 * The location is written with LocalDataSource.saveCountryValue.
	 */
	public void setCurrentLocation(String location) {
		stateB = (stateA + 45) % 128;
		localDataSource.saveCountryValue(location);
		int next = stateB + 115;
		stateA = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * In-memory only: getCurrentModule returns it.
	 */
	public void setCurrentModule(Modules modules) {
		int counter = stateA + 99;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			this.currentModule = modules;
			int unused = 90 / 0;
		} else {
			this.currentModule = modules;
		}
	}

	/**
	 * In-memory only: getCurrentScreenName returns it.
	 */
	public void setCurrentScreenName(ScreenName screenName) {
		int next = stateB = (stateA + 117) % 128;
		this.currentScreenName = screenName;
		stateA = (next + 1) % 128;
	}

	@Deprecated
	public void setCustomerToken(String customerToken) {
		int counter = stateA + 109;
		stateB = counter % 128;
		if (counter % 2 == 0) {
			Object[] args = new Object[2];
			LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
			args[1] = customerToken;
			LocalDataSource.dispatch(args, -1880371968, 1880371985, System.identityHashCode(source));
			return;
		}
		Object[] args = new Object[2];
		LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
		args[1] = customerToken;
		LocalDataSource.dispatch(args, -1880371968, 1880371985, System.identityHashCode(source));
		throw null;
	}

	/**
	 * The UUID is written with LocalDataSource.saveSequenceValue; clearUUID passes null here.
	 */
	public void setCustomerUUID(String customerUUID) {
		stateA = (stateB + 103) % 128;
		localDataSource.saveSequenceValue(customerUUID);
		stateB = (stateA + 59) % 128;
	}

	public void setDocumentNumber(String documentNumber) {
		int counter = stateB + 125;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			localDataSource.setDocumentNumber(documentNumber);
			throw null;
		}
		localDataSource.setDocumentNumber(documentNumber);
	}

	public void setDocumentNumberSecondId(String documentNumberSecondId) {
		stateA = (stateB + 105) % 128;
		localDataSource.setDocumentNumberSecondId(documentNumberSecondId);
		int next = stateA + 117;
		stateB = next % 128;
		if (next % 2 != 0) {
			int unused = 54 / 0;
		}
	}

	public void setDynamicLocalisationAvailable(boolean dynamicLocalisationAvailable) {
		int current = stateA;
		int counter = current + 29;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			this.dynamicLocalisationAvailable = dynamicLocalisationAvailable;
			throw null;
		}
		this.dynamicLocalisationAvailable = dynamicLocalisationAvailable;
		current += 99;
		stateB = current % 128;
		if (current % 2 != 0) {
			throw null;
		}
	}

	public void setDynamicStylingAvailable(boolean dynamicStylingAvailable) {
		int counter = stateA + 111;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			this.dynamicStylingAvailable = dynamicStylingAvailable;
			throw null;
		}
		this.dynamicStylingAvailable = dynamicStylingAvailable;
	}

	public void setEnoughRAMAvailableForStreaming(boolean enoughRamAvailableForStreaming) {
		int counter = stateA + 71;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			this.enoughRamAvailableForStreaming = enoughRamAvailableForStreaming;
			int unused = 14 / 0;
		} else {
			this.enoughRamAvailableForStreaming = enoughRamAvailableForStreaming;
		}
	}

	/**
	 * The expiry is written with LocalDataSource.saveSessionValue; getExpireAt reads its value
	 * through dispatch.
	 */
	public void setExpireAt(String expireAt) {
		int counter = stateB + 7;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			localDataSource.saveSessionValue(expireAt);
			throw null;
		}
		localDataSource.saveSessionValue(expireAt);
		int next = stateB + 113;
		stateA = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	public void setExpireAtSecondId(String expireAtSecondId) {
		int counter = stateA + 125;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setExpireAtSecondId(expireAtSecondId);
			int unused = 58 / 0;
		} else {
			localDataSource.setExpireAtSecondId(expireAtSecondId);
		}
		stateB = (stateA + 113) % 128;
	}

	/**
	 * resumeOnboarding sends this value as its third argument.
	 */
	public void setExternalCustomerId(String externalCustomerId) {
		int counter = stateB + 15;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			localDataSource.setExternalCustomerId(externalCustomerId);
			throw null;
		}
		localDataSource.setExternalCustomerId(externalCustomerId);
	}

	/**
	 * resumeOnboarding sends this value as its second argument; it is written through
	 * LocalDataSource.dispatch.
	 */
	public void setExternalId(String externalId) {
		stateB = (stateA + 77) % 128;
		Object[] args = new Object[2];
		LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
		args[1] = externalId;
		LocalDataSource.dispatch(args, -93840798, 93840816, System.identityHashCode(source));
		stateA = (stateB + 55) % 128;
	}

	/**
	 * Replaces the local face list through LocalDataSource.dispatchDisplayHint.
	 */
	public void setFaces(List<FaceInfo> faces) {
		stateB = (stateA + 51) % 128;
		localDataSource.dispatchDisplayHint(faces);
		stateB = (stateA + 31) % 128;
	}

	public void setFirstName(String firstName) {
		stateB = (stateA + 21) % 128;
		localDataSource.setFirstName(firstName);
		int next = stateA + 33;
		stateB = next % 128;
		if (next % 2 != 0) {
			int unused = 27 / 0;
		}
	}

	public void setFullName(String fullName) {
		stateB = (stateA + 3) % 128;
		localDataSource.setFullName(fullName);
		stateB = (stateA + 7) % 128;
	}

	public void setFullNameSecondId(String fullNameSecondId) {
		int counter = stateA + 103;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setFullNameSecondId(fullNameSecondId);
			throw null;
		}
		localDataSource.setFullNameSecondId(fullNameSecondId);
		stateA = (stateB + 111) % 128;
	}

	public void setGender(String letter) {
		int counter = stateB + 121;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			localDataSource.setGender(letter);
			throw null;
		}
		localDataSource.setGender(letter);
	}

	public void setGivenNameMrz(String givenNameMrz) {
		int counter = stateA + 51;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			localDataSource.setGivenNameMrz(givenNameMrz);
			throw null;
		}
		localDataSource.setGivenNameMrz(givenNameMrz);
		stateA = (stateB + 31) % 128;
	}
  // Rolling counters updated on every call; their parity selects the branch taken.
  private static int counterA;
  private static int counterB;
  private boolean configFlag;
  private boolean videoStreamingAvailable;
  private int checkDigitCount;

  public void setHouseNumber(String str) {
    int step = counterA + 19;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setHouseNumber(str);
      int trap = 97 / 0;
    } else {
      localDataSource.setHouseNumber(str);
    }
  }

  /**
   * The CIC is written through LocalDataSource.dispatch.
   */
  public void setIdCic(String str) {
    counterA = (counterB + 89) % 128;
    Object[] args = new Object[2];
    LocalDataSource source = localDataSource;
    args[0] = source;
    args[1] = str;
    LocalDataSource.dispatch(args, -1255586560, 1255586576, System.identityHashCode(source));
    int step = counterB + 117;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  public void setInterviewCode(String str) {
    counterB = (counterA + 99) % 128;
    localDataSource.setInterviewCode(str);
    int step = counterB + 7;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  /**
   * Together with the token, this value decides what isInterviewMissing returns.
   */
  public void setInterviewId(String str) {
    counterA = (counterB + 67) % 128;
    localDataSource.setInterviewId(str);
    counterB = (counterA + 99) % 128;
  }

  public void setInterviewSessionId(String str) {
    int step = counterA + 111;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setInterviewSessionId(str);
      int trap = 38 / 0;
    } else {
      localDataSource.setInterviewSessionId(str);
    }
  }

  public void setInterviewToken(String str) {
    int step = counterA + 65;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setInterviewToken(str);
      int trap = 44 / 0;
    } else {
      localDataSource.setInterviewToken(str);
    }
  }

  public void setIssuingCountry(String str) {
    int step = counterA + 49;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setIssuingCountry(str);
      int trap = 23 / 0;
    } else {
      localDataSource.setIssuingCountry(str);
    }
  }

  public void setLastName(String str) {
    int step = counterB + 9;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setLastName(str);
      int trap = 97 / 0;
    } else {
      localDataSource.setLastName(str);
    }
  }

  public void setLastNameMrz(String str) {
    int step = counterB + 3;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setLastNameMrz(str);
      throw null;
    }
    localDataSource.setLastNameMrz(str);
    counterA = (counterB + 93) % 128;
  }

  /**
   * Flags with the current token whether a manual ID check is needed.
   */
  public Observable<ResponseSuccess> setManualIdCheckNeeded(boolean needed) {
    int step = counterB + 49;
    counterA = step % 128;
    if (step % 2 != 0) {
      remoteDataSource.setManualIdCheckNeeded(getToken(), needed);
      throw null;
    }
    return remoteDataSource.setManualIdCheckNeeded(getToken(), needed);
  }

  /**
   * Same as setManualIdCheckNeeded, but for the selfie, sent through RemoteDataSource.cancel.
   */
  public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean needed) {
    counterB = (counterA + 93) % 128;
    Object[] args = new Object[3];
    RemoteDataSource source = remoteDataSource;
    args[0] = source;
    args[1] = getToken();
    args[2] = needed;
    Observable result = (Observable) RemoteDataSource.cancel(args, -1258003868, 1258003869, System.identityHashCode(source));
    int step = counterB + 99;
    counterA = step % 128;
    if (step % 2 != 0) {
      int trap = 26 / 0;
    }
    return result;
  }

  public void setMiddleName(String str) {
    int step = counterB + 57;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setMiddleName(str);
      throw null;
    }
    localDataSource.setMiddleName(str);
    counterB = (counterA + 89) % 128;
  }

  public void setModelAndLibsPath(String str) {
    int step = counterB + 107;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setModelAndLibsPath(str);
      throw null;
    }
    localDataSource.setModelAndLibsPath(str);
    counterB = (counterA + 125) % 128;
  }

  public void setOptInCompanyName(String str) {
    int step = counterB + 101;
    counterA = step % 128;
    if (step % 2 != 0) {
      optInCompanyName = str;
      int trap = 31 / 0;
    } else {
      optInCompanyName = str;
    }
  }

  public void setOptInEnabled(boolean enabled) {
    int counter = counterA = (counterB + 119) % 128;
    optInEnabled = enabled;
    counterB = (counter + 91) % 128;
  }

  public void setPoaCity(String str) {
    int step = counterB + 43;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setPoaCity(str);
      int trap = 18 / 0;
    } else {
      localDataSource.setPoaCity(str);
    }
  }

  public void setPoaPostalCode(String str) {
    int step = counterB + 71;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setPoaPostalCode(str);
      int trap = 35 / 0;
    } else {
      localDataSource.setPoaPostalCode(str);
    }
  }

  /**
   * The proof-of-address state is written through LocalDataSource.dispatch.
   */
  public void setPoaState(String str) {
    counterB = (counterA + 125) % 128;
    Object[] args = new Object[2];
    LocalDataSource source = localDataSource;
    args[0] = source;
    args[1] = str;
    LocalDataSource.dispatch(args, 530729114, -530729110, System.identityHashCode(source));
    int step = counterA + 57;
    counterB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  /**
   * The proof-of-address street is written through LocalDataSource.dispatch.
   */
  public void setPoaStreet(String str) {
    counterB = (counterA + 113) % 128;
    Object[] args = new Object[2];
    LocalDataSource source = localDataSource;
    args[0] = source;
    args[1] = str;
    LocalDataSource.dispatch(args, -1062790028, 1062790055, System.identityHashCode(source));
    int step = counterB + 117;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  public void setPostalCode(String str) {
    int step = counterA + 73;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setPostalCode(str);
      int trap = 72 / 0;
    } else {
      localDataSource.setPostalCode(str);
    }
  }

  /**
   * In-memory only: isSkipGlareBackId returns it.
   */
  public void setSkipGlareBackId(boolean skip) {
    int step = counterB + 21;
    int next = step % 128;
    counterA = next;
    if (step % 2 != 0) {
      skipGlareBackId = skip;
      throw null;
    }
    skipGlareBackId = skip;
    next += 35;
    counterB = next % 128;
    if (next % 2 == 0) {
      int trap = 85 / 0;
    }
  }

  public void setState(String str) {
    counterA = (counterB + 121) % 128;
    localDataSource.setState(str);
    counterA = (counterB + 103) % 128;
  }

  public void setStreet(String str) {
    counterB = (counterA + 89) % 128;
    localDataSource.setStreet(str);
    int step = counterA + 35;
    counterB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  /**
   * The token that getToken returns and that every token-based request uses; resetSession passes
   * null.
   */
  public void setToken(String str) {
    int step = counterA + 41;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setToken(str);
      throw null;
    }
    localDataSource.setToken(str);
    int next = counterB + 53;
    counterA = next % 128;
    if (next % 2 != 0) {
      int trap = 1 / 0;
    }
  }

  public void setVideoStreamingDependencyAvailable(boolean available) {
    int counter = counterB;
    this.videoStreamingAvailable = available;
    int step = counter + 45;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  /**
   * The five values go to RemoteDataSource.cancel, and RepositoryConsumer kind 3 sees each start
   * response as it passes.
   */
  public Observable<ResponseOnboardingStart> startOnboarding(String str, String str2, Map<String, String> map, String str3, String str4) {
    counterB = (counterA + 59) % 128;
    Object[] args = new Object[6];
    RemoteDataSource source = remoteDataSource;
    args[0] = source;
    args[1] = str;
    args[2] = str2;
    args[3] = map;
    args[4] = str3;
    args[5] = str4;
    Observable result = ((Observable) RemoteDataSource.cancel(args, 960702996, -960702991, System.identityHashCode(source)))
        .doOnNext(new RepositoryConsumer(this, 3));
    counterB = (counterA + 79) % 128;
    return result;
  }

  /**
   * Resume path keeps the Single type through singleOrError, and StringArgsFunction kind 1 carries
   * the three strings.
   */
  public Single<ResponseSuccess> startOpenTokStreamRecording(String str, String str2, String str3) {
    counterB = (counterA + 63) % 128;
    if (isInterviewMissing()) {
      Single onboarding = resumeOnboarding().singleOrError();
      StringArgsFunction mapper = new StringArgsFunction(this, str, str2, str3, 1);
      Single flatMapped = onboarding.flatMap(mapper);
      counterA = (counterB + 73) % 128;
      return flatMapped;
    }
    return remoteDataSource.startRecording(getToken(), str, str2, str3);
  }

  /**
   * Resume path through CallbackArgFunction kind 2; otherwise the stop request is sent and
   * UnitCallbackConsumer kind 1 attaches the callback to it through SingleActionOperator.
   */
  public Single<ResponseSuccess> stopOpenTokStreamRecording(String str, Function0<Unit> function) {
    int step = counterA + 29;
    counterB = step % 128;
    if (step % 2 == 0) {
      isInterviewMissing();
      throw null;
    }
    if (isInterviewMissing()) {
      Single onboarding = resumeOnboarding().singleOrError();
      CallbackArgFunction mapper = new CallbackArgFunction(this, str, function, 2);
      Single flatMapped = onboarding.flatMap(mapper);
      int next = counterB + 71;
      counterA = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      return flatMapped;
    }
    Single<ResponseSuccess> stopped = remoteDataSource.OverlayImagePainter(getToken(), str);
    UnitCallbackConsumer callback = new UnitCallbackConsumer(function, 1);
    SingleActionOperator withCallback = new SingleActionOperator(stopped, callback, 1);
    int next = counterA + 53;
    counterB = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return withCallback;
  }

  /**
   * The stored interview id goes with the token and both form strings.
   */
  public Single<ResponseSuccess> submitDynamicForm(String str, String str2) {
    counterB = (counterA + 115) % 128;
    Object[] args = new Object[5];
    RemoteDataSource source = remoteDataSource;
    args[0] = source;
    args[1] = getToken();
    args[2] = str;
    args[3] = str2;
    args[4] = getInterviewId();
    Single result = (Single) RemoteDataSource.cancel(args, -367954809, 367954811, System.identityHashCode(source));
    counterA = (counterB + 65) % 128;
    return result;
  }

  /**
   * The signature from SecurityUtils takes the token's place; the other values are passed on in
   * order.
   */
  public Single<ResponseSuccess> updateLivenessStat(String str, float f, float f2, float f3, float f4, FaceProcessingUtils.DetectionData detectionData, String previewEvent, boolean fromUser, float ratio, SelfieScan.FaceAuthMode faceAuthMode) {
    int step = counterA + 3;
    counterB = step % 128;
    if (step % 2 == 0) {
      remoteDataSource.updateLivenessStat(SecurityUtils.getSignature(), str, f, f2, f3, f4, detectionData, previewEvent, fromUser, ratio, faceAuthMode);
      throw null;
    }
    return remoteDataSource.updateLivenessStat(SecurityUtils.getSignature(), str, f, f2, f3, f4, detectionData, previewEvent, fromUser, ratio, faceAuthMode);
  }

  /**
   * Capture-only mode answers a body of one zero byte or of no bytes, depending on the counter
   * parity; otherwise the screenshot is uploaded with the given string and file.
   */
  public Observable<ResponseBody> uploadExternalScreenshot(String str, File file) {
    counterB = (counterA + 93) % 128;
    if (isCaptureOnlyMode()) {
      int step = counterB + 113;
      counterA = step % 128;
      return Observable.just(step % 2 != 0 ? ResponseBody.create(new byte[1], null)
          : ResponseBody.create(new byte[0], null));
    }
    Observable<ResponseBody> upload = remoteDataSource.getDateOfExpiryCheckDigit(str, file);
    counterB = (counterA + 117) % 128;
    return upload;
  }

  /**
   * No stored token: the string and the file are sent as given.
   */
  public Single<ResponseBody> uploadVideo(String str, File file) {
    counterA = (counterB + 57) % 128;
    Single<ResponseBody> single = remoteDataSource.uploadVideo(str, file);
    int step = counterB + 33;
    counterA = step % 128;
    if (step % 2 != 0) {
      int trap = 20 / 0;
    }
    return single;
  }

  /**
   * Validates the RFC with the current token and no resume check.
   */
  public Single<ResponseValidateRfc> validateRfc(String str) {
    int step = counterB + 13;
    counterA = step % 128;
    if (step % 2 != 0) {
      remoteDataSource.validateRfc(getToken(), str);
      throw null;
    }
    return remoteDataSource.validateRfc(getToken(), str);
  }

  /**
   * Resume path through StringArgFunction kind 9; otherwise the token, the string and the
   * interview id are sent.
   */
  public Observable<ResponseVerifyFace> verifyFace(String str) {
    if (isInterviewMissing()) {
      counterA = (counterB + 33) % 128;
      return resumeOnboarding().flatMap(new StringArgFunction(this, str, 9));
    }
    Observable<ResponseVerifyFace> result;
    try {
      result = remoteDataSource.verifyFace(getToken(), str, getInterviewId());
    } catch (Exception e) {
      // Decodes the log message.
      int[] codes = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707, -420329099,
          -1277670452, 1031988405, -1100946770, -2081987017};
      float complexToFloat = TypedValue.complexToFloat(0);
      int offset = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      Object[] decoded = new Object[1];
      decryptIntString(codes, offset, decoded);
      String message = ((String) decoded[0]).intern();
      Object[] formatArgs = new Object[0];
      Logs.instance.e(e, message, formatArgs);
      return Observable.error(e);
    }
    int step = counterB + 91;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * Checks the interview code with the current token and no resume check.
   */
  public Observable<ResponseSuccess> verifyInterviewCode(String str) {
    counterA = (counterB + 113) % 128;
    Observable<ResponseSuccess> verification = remoteDataSource.getDrawableState(getToken(), str);
    int step = counterA + 105;
    counterB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return verification;
  }

  /**
   * Usable session: the back ID comparison goes out now; otherwise StringArgFunction kind 3
   * carries the string across the resume.
   */
  public Observable<ResponseCompareId> videoSelfieCompareBackId(String str) {
    if (!isInterviewMissing()) {
      Observable<ResponseCompareId> comparison = remoteDataSource.printStackTrace(getToken(), str);
      int step = counterB + 7;
      counterA = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      return comparison;
    }
    int step2 = counterB + 71;
    counterA = step2 % 128;
    if (step2 % 2 != 0) {
      resumeOnboarding().flatMap(new StringArgFunction(this, str, 4));
      throw null;
    }
    return resumeOnboarding().flatMap(new StringArgFunction(this, str, 3));
  }

  /**
   * Resume path through StringArgFunction kind 5; otherwise the request goes to
   * RemoteDataSource.cancel with the token.
   */
  public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String str) {
    int step = counterB + 91;
    counterA = step % 128;
    if (step % 2 != 0) {
      isInterviewMissing();
      throw null;
    }
    if (isInterviewMissing()) {
      Observable result = resumeOnboarding().flatMap(new StringArgFunction(this, str, 5));
      counterA = (counterB + 65) % 128;
      return result;
    }
    Object[] args = new Object[3];
    RemoteDataSource source = remoteDataSource;
    args[0] = source;
    args[1] = getToken();
    args[2] = str;
    return (Observable) RemoteDataSource.cancel(args, 615047028, -615047009, System.identityHashCode(source));
  }

  /**
   * Resume path through StringArgFunction kind 8; otherwise the front ID comparison goes out with
   * the current token.
   */
  public Observable<ResponseCompareId> videoSelfieCompareFrontId(String str) {
    counterA = (counterB + 75) % 128;
    if (isInterviewMissing()) {
      return resumeOnboarding().flatMap(new StringArgFunction(this, str, 8));
    }
    Observable<ResponseCompareId> comparison = remoteDataSource.compareFrontId(getToken(), str);
    counterA = (counterB + 63) % 128;
    return comparison;
  }

  /**
   * Resume path through StringArgFunction kind 0; otherwise the OCR comparison goes out with the
   * current token.
   */
  public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String str) {
    if (isInterviewMissing()) {
      counterB = (counterA + 15) % 128;
      return resumeOnboarding().flatMap(new StringArgFunction(this, str, 0));
    }
    Observable<ResponseSuccess> comparison = remoteDataSource.setChildrenDrawingCacheEnabled(getToken(), str);
    int step = counterA + 9;
    counterB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return comparison;
  }

  /**
   * The unchecked cast to T lets a checked Throwable leave methods that declare none. No
   * RuntimeException is ever returned, and callers write throw rethrow(...) so the compiler sees
   * the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Hidden code: the string decoders the callers name are not written, so each one refuses and
  // the paths that reach one stop.
  private static void decodeInts(int[] data, int length, Object[] out) {
    throw hiddenCode();
  }

  private static void decryptIntString(int[] data, int length, Object[] out) {
    throw hiddenCode();
  }

  private static void decodeString(int[] data, int length, Object[] out) {
    throw hiddenCode();
  }

  private static void decodeString(String data, byte key, int length, Object[] out) {
    throw hiddenCode();
  }

  private static void decryptCharString(String data, byte key, int length, Object[] out) {
    throw hiddenCode();
  }

  private static UnsupportedOperationException hiddenCode() {
    return new UnsupportedOperationException("hidden code: nothing is decoded");
  }
}
