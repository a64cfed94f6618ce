package com.telrofen.welcome_sdk.data;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import operators.SingleFlatMap;
import reactive.Observable;
import reactive.Single;

/**
 * Coordinates the data sources of the welcome flow.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    // Control-flow state counters; they only steer the branches below.
    private static int nextState = 0;
    private final boolean offlineMode;
    private final RemoteDataSource remoteDataSource;
    private int ocrViewsCount;
    /**
     * Every update takes % 128 of a non-negative sum, so both counters stay in 0..127.
     */
    private static int currentState = 0;
    private int editOcrIndex;
    private int nfcScanAttempts;

    public Observable<ResponseSuccess> addConsent(boolean withUserImage, String placeHolderId) {
        if (isSignedIn()) {
            currentState = (nextState + 109) % 128;
            // When signed in, the consent request is chained after resumeOnboarding(). It is sent
            // only once the onboarding start response arrives, and the mapper receives that
            // response together with withUserImage and placeHolderId.
            return resumeOnboarding().flatMap(new StartResponseMapper(this, withUserImage, placeHolderId));
        }
        // When not signed in, the request goes straight to the remote source with the current
        // token.
        Observable<ResponseSuccess> consent = remoteDataSource.addConsent(getToken(), withUserImage, placeHolderId);
        nextState = (currentState + 21) % 128;
        return consent;
    }

    /**
     * Sends the given CURP to the backend.
     *
     * @param curp the user's CURP
     */
    public Observable<ResponseAddCurp> addCurp(String curp) {
        nextState = (currentState + 29) % 128;
        Observable<ResponseAddCurp> addCurp = remoteDataSource.addCurp(getToken(), curp);
        int i = nextState + 119;
        currentState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return addCurp;
    }

    public Observable<ResponseAddCurpV2> addCurpV2(String curp, String name, String firstLastName, String secondLastName, String birthDate, String birthState) {
        nextState = (currentState + 1) % 128;
        // The slot layout is fixed: the data source in slot 0, the token in slot 1, then the six
        // parameters in declaration order. It must stay in step with the key pair passed to
        // dispatchCall.
        Object[] args = new Object[8];
        RemoteDataSource dataSource = this.remoteDataSource;
        // getToken() is read once, before the array is filled. Slot 1 therefore holds the token as
        // it stood when the call began.
        String token = getToken();
        args[0] = dataSource;
        args[1] = token;
        args[2] = curp;
        args[3] = name;
        args[4] = firstLastName;
        args[5] = secondLastName;
        args[6] = birthDate;
        args[7] = birthState;
        // The two int keys, together with the data source's identity hash, choose the call that
        // dispatchCall makes. The result is an untyped Observable and is returned as is.
        Observable observable = (Observable) RemoteDataSource.dispatchCall(args, 795688427, -795688421, System.identityHashCode(dataSource));
        currentState = (nextState + 55) % 128;
        return observable;
    }

    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String queueName) {
        nextState = (currentState + 93) % 128;
        // The queue name is passed through as given. Queueing never checks the signed-in state.
        Observable<ResponseAddToQueue> queued = remoteDataSource.addCustomerToInterviewQueue(getToken(), queueName);
        nextState = (currentState + 11) % 128;
        return queued;
    }

    public Observable<ResponseSuccess> addDocumentId(String uuid) {
        if (!isSignedIn()) {
            Observable<ResponseSuccess> addDocumentId = remoteDataSource.addDocumentId(getToken(), uuid);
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

    public Observable<ResponseSuccess> addEmail(String email, boolean autologin) {
        if (isSignedIn()) {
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
        // Slot 0 both receives the data source and yields the reference whose identity hash is
        // passed to dispatchCall. Both values come from the same object.
        RemoteDataSource dataSource = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = email;
        args[3] = autologin;
        return (Observable) RemoteDataSource.dispatchCall(args, -1102121277, 1102121297, System.identityHashCode(dataSource));
    }

    public Observable<ResponseAddFace> addFaceVideoSelfie(String videoSelfie, Map<String, Float> info, boolean identifyUser) {
        int i = currentState + 43;
        nextState = i % 128;
        if (i % 2 == 0) {
            dispatch(new Object[]{this, videoSelfie, new MapPairInvoker(this, info, identifyUser, 1)}, 860086963,
                    -860086949, System.identityHashCode(this));
            throw null;
        }
        // The face upload goes through dispatch on this repository. The info map and the
        // identifyUser flag are bundled into a MapPairInvoker rather than passed as separate
        // slots.
        return (Observable) dispatch(new Object[]{this, videoSelfie, new MapPairInvoker(this, info, identifyUser, 0)}, 860086963, -860086949,
                System.identityHashCode(this));
    }

    public Single<ResponseBody> addGlobalWatchlistData(GlobalWatchlistModel model) {
        int i = currentState + 91;
        nextState = i % 128;
        if (i % 2 == 0) {
            remoteDataSource.addGlobalWatchlistData(getToken(), model);
            throw null;
        }
        Single<ResponseBody> response = remoteDataSource.addGlobalWatchlistData(getToken(), model);
        int i1 = nextState + 11;
        currentState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return response;
    }

    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        currentState = (nextState + 73) % 128;
        if (isSignedIn()) {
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
        // When not signed in, the archive request needs only the token.
        return remoteDataSource.addNOM151Archive(getToken());
    }

    public Observable<ResponseSuccess> addName(String name) {
        int i = currentState + 35;
        nextState = i % 128;
        notSignedIn: {
            if (i % 2 == 0) {
                boolean signedIn = isSignedIn();
                int i1 = 27 / 0;
                if (!signedIn) {
                    break notSignedIn;
                }
            } else if (!isSignedIn()) {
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
        return (Observable) RemoteDataSource.dispatchCall(args, -855167947, 855167963, System.identityHashCode(dataSource));
    }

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
            executeRequest(new IdInfoStartMapper(this, idInfoModel, addData, 1));
            throw null;
        }
        // OCR data goes through executeRequest rather than the signed-in check used by the other
        // add methods. The IdInfoStartMapper carries both the model and the addData flag.
        return executeRequest(new IdInfoStartMapper(this, idInfoModel, addData, 0));
    }

    public Observable<ResponseSuccess> addPhone(String phone, boolean forceSend, boolean force2fa) {
        if (isSignedIn()) {
            nextState = (currentState + 119) % 128;
            // The phone, forceSend and force2fa values travel together in the LoginStartMapper.
            // All three reach the request made after onboarding resumes.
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

    public Observable<ResponseSuccess> addQrCodeText(String text) {
        int i = currentState + 23;
        nextState = i % 128;
        if (i % 2 == 0) {
            isSignedIn();
            throw null;
        }
        if (!isSignedIn()) {
            Observable<ResponseSuccess> result = remoteDataSource.addQrCodeText(getToken(), text);
            int i1 = nextState + 115;
            currentState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return result;
        }
        // A signed-in QR text upload waits for onboarding to resume. The text reaches the
        // StringStartMapper unchanged.
        return resumeOnboarding().flatMap(new StringStartMapper(this, text, 7));
    }

    public Observable<ResponseSuccess> addSpeech(File file) {
        currentState = (nextState + 105) % 128;
        Object[] args = new Object[3];
        RemoteDataSource dataSource = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = file;
        Observable addSpeech = (Observable) RemoteDataSource.dispatchCall(args, 856716420, -856716417, System.identityHashCode(dataSource));
        int i = currentState + 77;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return addSpeech;
    }

    public Observable<ResponseSuccess> addUserConsent(String uuid, String consentText, boolean agreedWithTerms) {
        int i = currentState + 39;
        nextState = i % 128;
        if (i % 2 == 0) {
            isSignedIn();
            throw null;
        }
        if (isSignedIn()) {
            // The lambda captures the three arguments and passes them, with the start response, to
            // addUserConsentOnStart.
            return resumeOnboarding().flatMap(start -> addUserConsentOnStart(this, uuid, consentText, agreedWithTerms, start));
        }
        Observable<ResponseSuccess> result = remoteDataSource.addUserConsent(getToken(), uuid, consentText, agreedWithTerms);
        nextState = (currentState + 65) % 128;
        return result;
    }

    public Single<ResponseSuccess> addVoiceConsentFace(@NonNull String image, @NonNull float firstScore, @NonNull float secondScore) {
        currentState = (nextState + 89) % 128;
        if (isSignedIn()) {
            int i = currentState + 105;
            nextState = i % 128;
            if (i % 2 == 0) {
                resumeOnboarding().singleOrError();
                throw null;
            }
            // singleOrError turns the onboarding stream into a Single. It fails if the stream
            // completes without an item or emits more than one.
            Single<ResponseOnboardingStart> onboardingStart = resumeOnboarding().singleOrError();
            SizedStartMapper mapper = new SizedStartMapper(this, image, firstScore, secondScore, 0);
            // SingleFlatMap keeps the result a Single, so callers get one ResponseSuccess or an
            // error and never a stream.
            return new SingleFlatMap(onboardingStart, mapper, 0);
        }
        // When not signed in, the two scores go to the remote source unchanged, with no rounding
        // or range check here.
        return remoteDataSource.addVoiceConsentFace(getToken(), image, firstScore, secondScore);
    }

    public Observable<ResponseApproveCustomer> approve(String uuid) {
        if (isSignedIn()) {
            nextState = (currentState + 77) % 128;
            Observable result = resumeOnboarding().flatMap(new StringStartMapper(this, uuid, 13));
            int i = nextState + 79;
            currentState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return result;
        }
        // An unsigned approve is post-processed. The result passes through a flatMap built from
        // two dispatcher steps, then doOnNext runs a further step on each emitted item as a side
        // effect without changing it.
        return remoteDataSource.approve(getToken(), uuid)
                .flatMap(new RepositoryStepDispatcher(this, 17), new RepositoryStepDispatcher(this, 0))
                .doOnNext(new RepositoryStepDispatcher(this, 4));
    }

    public Observable<ResponseAttachFlow> attachFlow(List<String> flowIds, boolean force) {
        currentState = (nextState + 73) % 128;
        Object[] args = new Object[4];
        RemoteDataSource dataSource = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = flowIds;
        args[3] = force;
        Observable result = (Observable) RemoteDataSource.dispatchCall(args, -2847008, 2847023, System.identityHashCode(dataSource));
        nextState = (currentState + 7) % 128;
        return result;
    }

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
        // The allowed attempt count depends on the parity of nextState + 89. With nextState 0 the
        // sum is 89, which is odd, so the check is attempts <= 2. With nextState 1 the sum is 90,
        // which is even, so the check is attempts <= 5. A caller therefore cannot assume one fixed
        // cap.
        int state = IncodeWelcomeRepository.nextState;
        int i = state + 89;
        currentState = i % 128;
        int i1 = i % 2;
        int attempts = this.nfcScanAttempts;
        // A count equal to the cap still returns true. With the 5 cap, a count of 5 passes and 6
        // fails.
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
        // Only editOcrIndex is reset here. ocrViewsCount keeps its value.
        editOcrIndex = 0;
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
            // Both sides are cleared by persisting null: FIRST for the front, SECOND for the back.
            // Clearing only one would leave a stale type for the other side.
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

    public void clearLocalData() {
        nextState = (currentState + 27) % 128;
        // Overlay state is reset before the customer token is dropped. Afterwards the repository
        // holds no customer token until one is set again.
        resetOverlay();
        setCustomerToken(null);
        int i = currentState + 109;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Resets number of scan attempts for NFC flow
     */
    public void clearNfcScanAttemptCount() {
        currentState = (nextState + 121) % 128;
        // The reset value is 1, not 0. canRetryNfcScan compares nfcScanAttempts directly, so after
        // a reset the count already stands at 1 against the cap.
        nfcScanAttempts = 1;
    }

    public void clearUUID() {
        currentState = (nextState + 57) % 128;
        // Clearing the UUID leaves the customer token untouched. clearLocalData is the method that
        // drops the token.
        setCustomerUUID(null);
        nextState = (currentState + 97) % 128;
    }

    public Observable<ResponseSuccess> compareOtp(String otp, OtpCommunicationChannel otpCommunicationChannel) {
        int i = currentState + 95;
        nextState = i % 128;
        if (i % 2 == 0) {
            boolean signedIn = isSignedIn();
            int i1 = 97 / 0;
            if (!signedIn) {
                return remoteDataSource.compareOtp(getToken(), otp, otpCommunicationChannel);
            }
        } else if (!isSignedIn()) {
            // When not signed in, the OTP is compared directly against the remote source with the
            // current token.
            return remoteDataSource.compareOtp(getToken(), otp, otpCommunicationChannel);
        }
        // When signed in, OTP comparison waits for the onboarding start response. The code and its
        // channel travel together in a KeyedStartMapper.
        Observable result = resumeOnboarding().flatMap(new KeyedStartMapper(this, otp, otpCommunicationChannel, 1));
        int i1 = currentState + 125;
        nextState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * A signed-in session request is built on the onboarding start Single. An unsigned one goes
     * through dispatchCall with the data source, token and uuid in slots 0 to 2.
     */
    public Single<ResponseCreateSession> createOpenTokSession(String uuid) {
        if (isSignedIn()) {
            int i = nextState + 113;
            currentState = i % 128;
            SingleFlatMap session;
            if (i % 2 != 0) {
                Single<ResponseOnboardingStart> onboardingStart = resumeOnboarding().singleOrError();
                StringStartMapper stringStartMapper = new StringStartMapper(this, uuid, 2);
                session = new SingleFlatMap(onboardingStart, stringStartMapper, 0);
                int i1 = 52 / 0;
            } else {
                Single<ResponseOnboardingStart> onboardingStart = resumeOnboarding().singleOrError();
                StringStartMapper stringStartMapper = new StringStartMapper(this, uuid, 1);
                session = new SingleFlatMap(onboardingStart, stringStartMapper, 0);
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
        // The untyped result of dispatchCall is returned as a Single. The key pair must select a
        // call that produces one.
        return (Single) RemoteDataSource.dispatchCall(args, 1999459370, -1999459362, System.identityHashCode(dataSource));
    }

    public Observable<ResponseDecryptedData> decrypt(String data) {
        int i = currentState + 63;
        nextState = i % 128;
        Observable<ResponseDecryptedData> decrypted;
        if (i % 2 == 0) {
            // Decryption always goes to the remote source with the current token, whether or not
            // the user is signed in.
            decrypted = remoteDataSource.decrypt(getToken(), data);
            int i1 = 70 / 0;
        } else {
            decrypted = remoteDataSource.decrypt(getToken(), data);
        }
        return decrypted;
    }

    public Observable<ResponseSuccess> deleteCustomer(String deleteUuid) {
        int i = currentState + 93;
        nextState = i % 128;
        if (i % 2 == 0) {
            remoteDataSource.deleteCustomer(getToken(), deleteUuid);
            throw null;
        }
        // deleteCustomer and deleteUser both send the given uuid with the current token. Neither
        // clears any local state.
        Observable<ResponseSuccess> result = remoteDataSource.deleteCustomer(getToken(), deleteUuid);
        int i1 = nextState + 91;
        currentState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return result;
    }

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
}
