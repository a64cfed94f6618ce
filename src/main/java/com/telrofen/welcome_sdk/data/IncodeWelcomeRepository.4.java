package com.telrofen.welcome_sdk.data;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.IdProcessResult;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sr.c0_2;
import sr.g0_2;

import app.functional.n_2;

@ApplicationScope
public class IncodeWelcomeRepository {
    private static int stateIndex;
    private static int lastState;
    private boolean obbDirChecked;
    private boolean loaded;
    private boolean ready;
    private int stage;
    private final boolean disposed;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    private int attemptCount;

    private sr.t_2 uploadFile(File source, UploadProgressRequestBody.UploadProgressListener listener, ResponseOnboardingStart data) throws Exception {
        int state = lastState + 119;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            sendSignature(source, listener);
            throw null;
        }
        return sendSignature(source, listener);
    }


    private sr.t_2 startSession(String token, ResponseOnboardingStart data) throws Exception {
        return (sr.t_2) dispatch(new Object[]{this, token, data}, 564985659, -564985646, System.identityHashCode(this));
    }


    private void applyOcrData(ResponseOCRData ocrData) {
        stateIndex = (lastState + 109) % 128;
        setFullName(ocrData.getFullName());
        setFirstName(ocrData.getFirstName());
        setLastName(ocrData.getLastName());
        setGivenNameMrz(ocrData.getGivenNameMrz());
        setLastNameMrz(ocrData.getLastNameMrz());
        stateIndex = (lastState + 19) % 128;
    }

    private sr.t_2 fetchResults(boolean flag, ResponseFinished result) throws Exception {
        int state = lastState + 101;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            remoteDataSource.getResults(getToken());
            throw null;
        }
        sr.o_2<ResponseResults> obs = remoteDataSource.getResults(getToken());
        int state2 = lastState + 81;
        stateIndex = state2 % 128;
        if (state2 % 2 != 0) {
            throw null;
        }
        return obs;
    }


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



    private sr.t_2 addConsentFlag(boolean flag, String value, ResponseOnboardingStart data) throws Exception {
        stateIndex = (lastState + 19) % 128;
        sr.o_2<ResponseSuccess> obs = addConsent(flag, value);
        lastState = (stateIndex + 7) % 128;
        return obs;
    }


    private sr.t_2 requestConsent(String processType, String documentType, String country, ResponseOnboardingStart data) throws Exception {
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
    private <T> sr.o_2<T> applyToToken(n_2 command) {
        int state = lastState + 103;
        stateIndex = state % 128;
        boolean resume;
        if (state % 2 != 0) {
            resume = shouldResumeOnboarding();
            int i = 90 / 0;
        } else {
            resume = shouldResumeOnboarding();
        }
        if (!resume) {
            sr.o_2<T> result;
            try {
                result = (sr.o_2<T>) command.apply(getToken());
            } catch (Exception e) {
                float f = ViewConfiguration.getScrollFriction();
                byte b = (byte) (92 - ((int) (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1))));
                int i = 37 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] objArr = new Object[1];
                decryptCharString("", b, i, objArr);
                String message = ((String) objArr[0]).intern();
                Object[] args = new Object[0];
                j00.e_2.a.e(e, message, args);
                return sr.o_2.error(e);
            }
            lastState = (stateIndex + 23) % 128;
            return result;
        }
        int state2 = lastState + 17;
        stateIndex = state2 % 128;
        if (state2 % 2 != 0) {
            sr.o_2 resumed = resumeOnboarding().flatMap(new NestedStartMapper(this, command, 1));
            int i2 = 57 / 0;
            return resumed;
        }
        return resumeOnboarding().flatMap(new NestedStartMapper(this, command, 0));
    }

    private sr.t_2 sendGeolocationData(double latitude, double longitude, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, ResponseOnboardingStart data) throws Exception {
        int state = lastState + 45;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            sendGeolocation(latitude, longitude, str, str2, str3, str4, str5, str6, str7, str8, str9);
            throw null;
        }
        sr.o_2<ResponseGeolocation> obs = sendGeolocation(latitude, longitude, str, str2, str3, str4, str5, str6, str7, str8, str9);
        int state2 = lastState + 107;
        stateIndex = state2 % 128;
        if (state2 % 2 != 0) {
            throw null;
        }
        return obs;
    }

    private sr.t_2 sendZoomedFrameData(String token, String path, ResponseOnboardingStart data) throws Exception {
        lastState = (stateIndex + 85) % 128;
        sr.o_2<ResponseSuccess> obs = sendZoomedFrame(token, path);
        int state = stateIndex + 119;
        lastState = state % 128;
        if (state % 2 == 0) {
            int i = 46 / 0;
        }
        return obs;
    }

    private sr.t_2 compareBackIdOcr(String feedback, ResponseOnboardingStart data) throws Exception {
        stateIndex = (lastState + 105) % 128;
        sr.o_2<ResponseSuccess> obs = videoSelfieCompareBackIdOcr(feedback);
        int state = lastState + 125;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return obs;
    }

    private sr.t_2 checkAntifraud(ResponseOnboardingStart data) throws Exception {
        stateIndex = (lastState + 99) % 128;
        sr.o_2<ResponseAntifraud> processAntifraud = processAntifraud();
        int i = stateIndex + 85;
        lastState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return processAntifraud;
    }

    private static n3.b_2 createResultEntry(IdProcessResult processResult, ResponseIdSummary idSummary) throws Exception {
        n3.b_2 result = new n3.b_2(processResult, idSummary);
        stateIndex = (lastState + 91) % 128;
        return result;
    }


    private sr.t_2 processStep(String resultId, ResponseOnboardingStart data) throws Exception {
        return (sr.t_2) dispatch(new Object[]{this, resultId, data}, 1200272612, -1200272610, System.identityHashCode(this));
    }

    private sr.t_2 loadResults(boolean flag, ResponseOnboardingStart data) throws Exception {
        stateIndex = (lastState + 37) % 128;
        sr.o_2<ResponseResults> rs = getResults(flag);
        stateIndex = (lastState + 73) % 128;
        return rs;
    }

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


    private sr.t_2 applyMapper(n_2 mapper, ResponseOnboardingStart data) throws Exception {
        stateIndex = (lastState + 99) % 128;
        sr.t_2 result = (sr.t_2) mapper.apply(getToken());
        lastState = (stateIndex + 119) % 128;
        return result;
    }

    private g0_2 addVoiceConsent(String feedback, float latitude, float longitude, ResponseOnboardingStart data) throws Exception {
        int state = stateIndex + 29;
        lastState = state % 128;
        if (state % 2 == 0) {
            addVoiceConsentFace(feedback, latitude, longitude);
            throw null;
        }
        c0_2<ResponseSuccess> result = addVoiceConsentFace(feedback, latitude, longitude);
        lastState = (stateIndex + 57) % 128;
        return result;
    }

    private sr.t_2 overlayScan(UploadIdScanRequest request, ResponseOnboardingStart data) throws Exception {
        return (sr.t_2) dispatch(new Object[]{this, request, data}, 2077380214, -2077380209, System.identityHashCode(this));
    }

    private g0_2 runInBackground(String token, Function0 condition, ResponseOnboardingStart data) throws Exception {
        return (g0_2) dispatch(new Object[]{this, token, condition, data}, 669128601, -669128585, System.identityHashCode(this));
    }


    private static Object approveInternal(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String token = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        lastState = (stateIndex + 41) % 128;
        sr.o_2<ResponseApproveCustomer> obs = repository.approve(token);
        int i = lastState + 59;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return obs;
    }

    private static void reportThrowable(Throwable e) throws Exception {
        dispatch(new Object[]{e}, -574942227, 574942230, (int) System.currentTimeMillis());
    }


    private sr.t_2 startOnboarding(ResponseOnboardingStart data) throws Exception {
        return (sr.t_2) dispatch(new Object[]{this, data}, 1465518020, -1465518014, System.identityHashCode(this));
    }


    private sr.t_2 fetchOcrFromCustomer(ResponseApproveCustomer customer) throws Exception {
        int state = lastState + 87;
        stateIndex = state % 128;
        boolean bool = state % 2 != 0;
        String token = customer.getToken();
        if (bool) {
            fetchOCRData(token);
            throw null;
        }
        sr.o_2<ResponseOCRData> result = fetchOCRData(token);
        stateIndex = (lastState + 125) % 128;
        return result;
    }


    private static sr.o_2 applyFunction(String str, Function2 fn, String str2) throws Exception {
        return (sr.o_2) dispatch(new Object[]{str, fn, str2}, -1411920831, 1411920842, (int) System.currentTimeMillis());
    }



    private sr.o_2<ResponseAddFace> addFace(String token, Function2<String, String, sr.o_2<ResponseAddFace>> finalizer) {
        return (sr.o_2) dispatch(new Object[]{this, token, finalizer}, 860086963, -860086949, System.identityHashCode(this));
    }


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
        if (obj == null) {
            int state2 = stateIndex + 119;
            lastState = state2 % 128;
            setExpireAt("");
            return;
        }
        setExpireAt(obj.toString());
    }

    private sr.t_2 loadDocument(String code, ResponseOnboardingStart data) throws Exception {
        return (sr.t_2) dispatch(new Object[]{this, code, data}, 1292895425, -1292895418, System.identityHashCode(this));
    }

    @SuppressLint({"CheckResult"})
    private void initialize() {
        dispatch(new Object[]{this}, -1544933916, 1544933928, System.identityHashCode(this));
    }

    private sr.t_2 startFlow(ResponseOnboardingStart data) throws Exception {
        return (sr.t_2) dispatch(new Object[]{this, data}, -1612838393, 1612838397, System.identityHashCode(this));
    }

    private ResponseGetImages fetchImages(ImageType[] types, ResponseGetImages images) throws Exception {
        return (ResponseGetImages) dispatch(new Object[]{this, types, images}, 934944241, -934944240, System.identityHashCode(this));
    }

    private sr.t_2 processIdResult(IdProcessResult result, ResponseOnboardingStart data) throws Exception {
        return (sr.t_2) dispatch(new Object[]{this, result, data}, 968904060, -968904052, System.identityHashCode(this));
    }

    private static sr.t_2 completeObservable(sr.o_2 obs) throws Exception {
        return (sr.t_2) dispatch(new Object[]{obs}, 1674798394, -1674798394, (int) System.currentTimeMillis());
    }

    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.disposed = false;
        this.stage = 1;
        this.loaded = false;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static void notifyOnboardingStart(IncodeWelcomeRepository repository, ResponseOnboardingStart start) {
        try {
            repository.handleOnboardingStart(start);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Emits empty OCR data when OCR is skipped, otherwise fetches it from the remote source.
    private static Object subscribeIfReady(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        lastState = (stateIndex + 39) % 128;
        if (!!shouldSkipOcr()) {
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
        repository.remoteDataSource.fetchOcrData(repository.getToken(), false).subscribe(new RepositoryStepDispatcher(repository, 1), new c5.f_2(18));
        return null;
    }

    public static sr.t_2 runProcessIdResult(IncodeWelcomeRepository repository, IdProcessResult result, ResponseOnboardingStart start) {
        try {
            return repository.processIdResult(result, start);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

}
