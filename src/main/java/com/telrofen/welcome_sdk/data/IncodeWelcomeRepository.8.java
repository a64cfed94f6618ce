package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.annotation.Nullable;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.io.File;
import java.util.Map;

import reactive.Observable2;
import reactive.RepositoryObservable;
import reactive.Single2;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Control-flow counters stepped on every call
    private static int flowCounter;
    private static int flowState;
    private String optInCompanyName;
    private boolean readOnlyFlag;
    private final boolean featureFlag;
    private int scanAttemptCount;

    public Observable2<?> getEventsSignature() {
        int i = flowState + 67;
        flowCounter = i % 128;

        if (i % 2 != 0) {
            isReadOnly();
            throw null;
        }

        if (isReadOnly()) {
            return Observable2.just(new Object());
        }
        Observable2<ResponseSignature> observable = remoteDataSource.getEventsSignature(getToken());
        int i1 = flowState + 107;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public String getExpireAt() {
        flowState = (flowCounter + 67) % 128;
        Object[] args = new Object[1];
        // Indirect call into the local data source, selected by the numeric keys
        String s = (String) LocalDataSource.dispatchCall(args, 1169756119, -1169756097,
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

    public Observable2<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String fileName) {
        int i = flowState + 111;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            isFaceTemplateFetchingState();
            throw null;
        }
        if (isFaceTemplateFetchingState()) {
            Observable2 observable = Observable2.just(new ResponseExternalScreenGenerateUploadUrl(""));
            flowCounter = (flowState + 11) % 128;
            return observable;
        }

        return remoteDataSource.getExternalScreenshotUploadUrl(getToken(), fileName);
    }

    public Observable2<ResponseFaceTemplate> getFaceTemplate(String firstInterviewToken,
                                                             String secondInterviewToken, String firstFace,
                                                             String secondFace) {
        int i = flowState + 113;
        flowCounter = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        if (i1 != 0) {
            source.getFaceTemplate(firstInterviewToken, secondInterviewToken, firstFace, secondFace);
            throw null;
        }
        return source.getFaceTemplate(firstInterviewToken,
                secondInterviewToken, firstFace, secondFace);
    }

    public RepositoryObservable getFaces() {
        int i = flowCounter + 1;
        flowState = i % 128;
        int i1 = i % 2;
        LocalDataSource source = localDataSource;
        if (i1 == 0) {
            source.getFaces();
            throw null;
        }
        RepositoryObservable faces = source.getFaces();
        flowState = (flowCounter + 95) % 128;
        return faces;
    }

    public RepositoryObservable getFacesByCustomerId(String customerId) {
        int i = flowState + 109;
        flowCounter = i % 128;
        int i1 = i % 2;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = customerId;
        int identityHashCode = System.identityHashCode(source);
        if (i1 != 0) {
            RepositoryObservable faces = (RepositoryObservable) LocalDataSource.dispatchCall(args, -346773884, 346773884, identityHashCode);
            throw null;
        }
        RepositoryObservable faces = (RepositoryObservable) LocalDataSource.dispatchCall(args, -346773884, 346773884, identityHashCode);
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
        String s = (String) LocalDataSource.dispatchCall(args, -968226565, 968226590,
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

    @Nullable
    public IdScanResult getIdFrontResult() {
        flowState = (flowCounter + 9) % 128;
        IdScanResult result = localDataSource.getIdFrontResult();
        flowCounter = (flowState + 73) % 128;
        return result;
    }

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
            IdScan.IdType type = (IdScan.IdType) LocalDataSource.dispatchCall(args, -1429071373, 1429071393,
                    identityHashCode);
            throw null;
        }
        IdScan.IdType type = (IdScan.IdType) LocalDataSource.dispatchCall(args, -1429071373, 1429071393,
                identityHashCode);
        flowCounter = (flowState + 103) % 128;
        return type;
    }

    public File getImagesDirectory() {
        flowState = (flowCounter + 53) % 128;
        File file = localDataSource.getImagesDirectory();
        flowState = (flowCounter + 87) % 128;
        return file;
    }

    public File getInternalImagesDirectory() {
        int i = flowCounter + 95;
        flowState = i % 128;
        int i1 = i % 2;
        File file = localDataSource.getInternalImagesDirectory();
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

    public String getInterviewId() {
        flowCounter = (flowState + 55) % 128;
        Object[] args = new Object[1];
        String s = (String) LocalDataSource.dispatchCall(args, -734242130, 734242137,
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

    public Observable2<ResponseGetInterviewerInfo> getInterviewerInfo() {
        flowCounter = (flowState + 113) % 128;
        Object[] args = new Object[2];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        // Indirect call into the remote data source, selected by the numeric keys
        Observable2 observable = (Observable2) RemoteDataSource.dispatchCall(args, 2033974865, -2033974865, System.identityHashCode(source));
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
        String s = (String) LocalDataSource.dispatchCall(args, 1940705398, -1940705369,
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

    public int getNfcScanAttemptCount() {
        int state = IncodeWelcomeRepository.flowState;
        int count = this.scanAttemptCount;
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

    public String getOptInCompanyName() {
        int i = flowState = (flowCounter + 25) % 128;
        String s = optInCompanyName;
        flowCounter = (i + 85) % 128;
        return s;
    }

    public Observable2<ResponsePaymentProofInfo> getPaymentProofInfo() {
        if (shouldResumeOnboarding()) {
            int i = flowCounter + 37;
            flowState = i % 128;
            Observable2 observable;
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

    public Single2<Map<String, Boolean>> getPersistedFeatureConfig() {
        flowCounter = (flowState + 115) % 128;
        Single2<Map<String, Boolean>> featureConfig = localDataSource.getPersistedFeatureConfig();
        int i = flowState + 25;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 99 / 0;
        }
        return featureConfig;
    }

    public ResponseOnboardingStart getPersistedServerConfig() {
        int i = flowCounter + 23;
        flowState = i % 128;
        int i1 = i % 2;
        LocalDataSource source = localDataSource;
        if (i1 == 0) {
            source.getPersistedServerConfig();
            throw null;
        }
        ResponseOnboardingStart start = source.getPersistedServerConfig();
        int i2 = flowState + 9;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 71 / 0;
        }
        return start;
    }


    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
}
