package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import functions.ErrorResumeFunction;
import logging.Logger;
import pairs.Pair;
import reactive.Observable;
import reactive.ObservableSource;
import retrofit2.HttpException;

@ApplicationScope
public class IncodeWelcomeRepository {
    private static int controlCounter;
    private static int controlIndex;
    private int pollCount;
    private final boolean ready;
    private int digitState;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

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

    private Pair persistIdSummaryResults(Pair pair) throws Exception {
        IdScanResult idFrontResult = getIdFrontResult();
        ResponseIdSummary summary = (ResponseIdSummary) pair.second;
        if (idFrontResult == null) {
            if (summary != null) {
                controlIndex = (controlCounter + 93) % 128;
                AddResult frontResult = summary.getFront();
                AddResult backResult = summary.getBack();
                if (frontResult != null) {
                    idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontResult,
                            (Boolean) ResponseIdSummary.dispatch(new Object[]{summary}, -1179017969,
                            1179017969, System.identityHashCode(summary)));
                }
                IdScanResult idBackResult;
                if (!(Boolean) ResponseIdSummary.dispatch(new Object[]{summary}, -1179017969, 1179017969,
                        System.identityHashCode(summary)) && backResult != null) {
                    idBackResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backResult,
                            (Boolean) ResponseIdSummary.dispatch(new Object[]{summary}, -1179017969,
                            1179017969, System.identityHashCode(summary)));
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
                IdScanResult result = new IdScanResult();
                result.scanStatus = -1;
                persistIdFrontResult(result);
            }
        }
        Pair resultPair = new Pair((IdProcessResult) pair.first, summary);
        controlCounter = (controlIndex + 71) % 128;
        return resultPair;
    }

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

    private static ObservableSource logAndError(Throwable e) throws Exception {
        controlIndex = (controlCounter + 37) % 128;
        int[] data = {};
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
        Object[] out = new Object[1];
        decodeString(data, length, out);
        String message = ((String) out[0]).intern();
        Object[] args = new Object[0];
        Logger.tree.error(e, message, args);
        Observable observable = Observable.error(e);
        controlCounter = (controlIndex + 1) % 128;
        return observable;
    }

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
        ResponseOCRData.ResponseAddressFields addressFields = data.getAddressFields();
        localDataSource.setStreet(addressFields.getStreet());
        LocalDataSource source2 = (LocalDataSource) (args4[0] = localDataSource);
        args4[1] = addressFields.getColony();
        args3[0] = addressFields;
        LocalDataSource.dispatch(args4, 1259465489, -1259465486, System.identityHashCode(source2));
        localDataSource.setPostalCode((String) ResponseOCRData.ResponseAddressFields.dispatch(args3,
                244783611, -244783611, System.identityHashCode(addressFields)));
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
        decodeKeyedString("", key, length, out);
        Object documentNumber = extendedOcrJsonData.get(((String) out[0]).intern());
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
        if (expireAt == null) {
            setExpireAtSecondId("");
            return;
        }
        setExpireAtSecondId(expireAt.toString());
    }

    private static Object publishEmptyOcrData(Object[] args) {
        Throwable e = (Throwable) args[0];
        controlIndex = (controlCounter + 43) % 128;
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        Logger.error(e);
        int i = controlIndex + 125;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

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

    private Observable uploadIdScan(UploadIdScanRequest request, String token) throws Exception {
        int i = controlIndex + 71;
        controlCounter = i % 128;
        int parity = i % 2;
        RemoteDataSource remote = this.remoteDataSource;
        if (parity != 0) {
            remote.uploadIdScan(token, request).onErrorResumeNext(new ErrorResumeFunction(4));
            throw null;
        }
        return remote.uploadIdScan(token, request).onErrorResumeNext(new ErrorResumeFunction(3));
    }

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
                    BitmapUtils.saveBitmapToFile(state % 2 != 0
                            ? BitmapUtils.decodeByteArray(Base64.decode(image, 1), 9278, 26930)
                            : BitmapUtils.decodeByteArray(Base64.decode(image, 0), 600, 600),
                            repository.getImagesDirectory(), imagePath);
                }
            }
        }
        return images;
    }

    private Observable submitEkybForm(EKYBForm form, String token) throws Exception {
        controlCounter = (controlIndex + 49) % 128;
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = token;
        args[2] = form;
        Observable observable = (Observable) RemoteDataSource.dispatch(args, 854120659, -854120655,
                System.identityHashCode(source));
        controlCounter = (controlIndex + 45) % 128;
        return observable;
    }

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
                if (httpException.code == 400) {
                    Exception failure;
                    l2: {
                        try {
                            JSONObject object = new JSONObject(httpException.response.errorBody.string());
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
                    Logger.tree.error(failure, message, args);
                }
            }
        }
        if (e.getCause() != null) {
            controlIndex = (controlCounter + 123) % 128;
            return Observable.error(e.getCause());
        }
        Observable observable = Observable.error(e);
        controlIndex = (controlCounter + 121) % 128;
        return observable;
    }

    private Observable sendIdInfo(IdInfoModel model, boolean needCheckChange, String token) throws Exception {
        controlCounter = (controlIndex + 15) % 128;
        Observable<ResponseSuccess> observable = remoteDataSource.verifyIdInfo(token, model, needCheckChange);
        controlIndex = (controlCounter + 47) % 128;
        return observable;
    }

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

    private ObservableSource processFaceVideoSelfieAfterStart(boolean flag, ResponseOnboardingStart start)
            throws Exception {
        controlIndex = (controlCounter + 125) % 128;
        Observable<ResponseProcessFace> observable = processFaceVideoSelfie(flag);
        controlIndex = (controlCounter + 5) % 128;
        return observable;
    }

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

    private boolean shouldStopPolling(ResponseFinished finished) throws Exception {
        controlIndex = (controlCounter + 85) % 128;
        if (!finished.isFinished()) {
            int i = controlIndex + 3;
            controlCounter = i % 128;
            int parity = i % 2;
            int count = pollCount;
            if (parity != 0 ? count != 28 : count != 7) {
                return false;
            }
        }
        return true;
    }

    private ObservableSource processIdResult(IdProcessResult result) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, result}, -1520427025, 1520427034,
                System.identityHashCode(this));
    }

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
}
