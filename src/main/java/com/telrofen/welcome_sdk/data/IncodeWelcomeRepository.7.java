package com.telrofen.welcome_sdk.data;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import sr.c0_2;

/**
 * Application-scoped repository in front of LocalDataSource and RemoteDataSource. stepBase and
 * stepIndex are static, so every instance shares and advances the same pair.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    private static int stepBase;
    private static int stepIndex;
    private int pageIndex;
    private ScreenName currentScreen;
    private boolean ocrDisabled;
    private int editOcrViewsCount;
    private Modules currentModule;
    private int checkDigit;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    @Deprecated
    public sr.o_2<ResponseFetchAllFlows> fetchAllFlows(String flowQuery) {
        // Each call sets one counter from the other plus an odd constant modulo 128, so values
        // stay in 0..127 as long as both start there. Starting from stepIndex 0, this line sets
        // stepBase to 17.
        stepBase = (stepIndex + 17) % 128;
        // This deprecated call sends no token, unlike the token-based calls such as
        // fetchFlowConfiguration.
        sr.o_2<ResponseFetchAllFlows> flows = remoteDataSource.fetchAllFlows(flowQuery);
        int step = stepIndex + 73;
        stepBase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return flows;
    }

    public sr.o_2<ResponseConsent> fetchBiometricConsent(String consentId) {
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
            // Process.getThreadPriority returns values in -20..19, so priority + 20 is 0..39. The
            // shift by 6 yields 0, and the length is always 9.
            int variantLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            Object[] decodedVariant = new Object[1];
            decodeInts(encodedVariant, variantLength, decodedVariant);
            consentVariant = decodedVariant[0];
        }
        // Delegating to fetchConsent means biometric consent goes through the same resume check.
        // Both type and variant are interned before being passed on.
        return fetchConsent(consentId, consentType, ((String) consentVariant).intern());
    }

    public sr.o_2<ResponseConsent> fetchConsent(String consentId, String consentType, String consentVariant) {
        // Without a pending resume, the consent is fetched directly with the stored token.
        // Otherwise onboarding is resumed first, and the same three arguments are carried into the
        // follow-up call.
        if (!isResumeRequired()) {
            sr.o_2<ResponseConsent> consent = remoteDataSource.fetchConsent(getToken(), consentId, consentType,
                    consentVariant);
            stepIndex = (stepBase + 9) % 128;
            return consent;
        }
        sr.o_2 resumed = resumeOnboarding().flatMap(
                new TripleStringStartMapper(this, consentId, consentType, consentVariant, 0));
        int step = stepBase + 111;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            int failure = 6 / 0;
        }
        return resumed;
    }

    public sr.o_2<Map<String, Boolean>> fetchFeatureConfig() {
        int step = stepBase + 77;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            requestWithToken(new RemoteDataSourceCall(remoteDataSource, 1)).map(new c5.f_2(6));
            throw null;
        }
        // The request goes through requestWithToken, which receives the data-source call object
        // rather than a token value. The result is then mapped to the Map<String, Boolean> the
        // signature returns.
        sr.o_2 config = requestWithToken(new RemoteDataSourceCall(remoteDataSource, 0)).map(new c5.f_2(5));
        stepIndex = (stepBase + 47) % 128;
        return config;
    }

    @Deprecated
    public sr.o_2<Flow> fetchFlow(String acquisitionId, String sensorAnalysisId) {
        stepBase = (stepIndex + 107) % 128;
        // Deprecated like fetchAllFlows, and likewise sent without a token. Only the two ids reach
        // the data source.
        sr.o_2<Flow> flow = remoteDataSource.fetchFlow(acquisitionId, sensorAnalysisId);
        stepBase = (stepIndex + 125) % 128;
        return flow;
    }

    public sr.o_2<ResponseFlowConfiguration> fetchFlowConfiguration() {
        stepBase = (stepIndex + 19) % 128;
        sr.o_2<ResponseFlowConfiguration> configuration = remoteDataSource.fetchFlowConfiguration(getToken());
        stepBase = (stepIndex + 35) % 128;
        return configuration;
    }

    public sr.o_2<ResponseFlowIndexes> fetchFlowIndexes() {
        stepBase = (stepIndex + 11) % 128;
        sr.o_2<ResponseFlowIndexes> indexes = remoteDataSource.fetchFlowIndexes(getToken());
        int step = stepIndex + 29;
        stepBase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return indexes;
    }

    public sr.o_2<n3.b_2> fetchIdSummary(IdProcessResult idProcessResult) {
        // The summary is mapped together with the caller's idProcessResult. When a resume is
        // pending, the resumed stream is flat-mapped with that same result instead.
        if (!isResumeRequired()) {
            sr.o_2 summary = remoteDataSource.fetchIdSummary(getToken())
                    .map(new androidx.core.app.h_2(idProcessResult, 0));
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

    public sr.o_2<ResponseOCRData> fetchOCRData(String imageId) {
        int step = stepBase + 97;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            isOcrDisabled();
            throw null;
        }
        // With OCR disabled the remote source is never called. The caller gets an error stream
        // carrying an IllegalStateException rather than a thrown exception.
        if (isOcrDisabled()) {
            int[] encodedMessage = {-1906329822, 1391443158, 124875915, -294063369, 2049686913, -2072663463, 109588526, -79358600,
                    1595689953, 170920972, 1453044620, 1861177164, 803503284, 14313163, 2031199775, -1521645682,
                    775557727, -488236045, -1587399232, -662110897, 912349054, -7175160, 1288501405, 1418746020};
            // Shifting the double-tap timeout by 16 yields 0 for any timeout under 65536 ms, so
            // the length is 45.
            int messageLength = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] decodedMessage = new Object[1];
            decodeInts(encodedMessage, messageLength, decodedMessage);
            String message = ((String) decodedMessage[0]).intern();
            return sr.o_2.error(new IllegalStateException(message));
        }
        sr.o_2<ResponseOCRData> ocrData = remoteDataSource.fetchOcrData(imageId, false);
        int nextStep = stepBase + 99;
        stepIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return ocrData;
    }

    public sr.o_2<ResponseRegions> fetchRegions() {
        stepBase = (stepIndex + 77) % 128;
        // Indirect call through the data source's dispatch table
        Object[] args = new Object[1];
        // Java evaluates arguments left to right, so args[0] is filled with remoteDataSource
        // inside the last argument before dispatch runs. Dispatch therefore always sees a
        // populated array, and the hash it gets is that of the same data source.
        sr.o_2 regions = (sr.o_2) RemoteDataSource.dispatch(args, -1653893440, 1653893447,
                System.identityHashCode(args[0] = remoteDataSource));
        stepIndex = (stepBase + 39) % 128;
        return regions;
    }

    /**
     * The pageIndex parameter shadows the field of the same name, so the field is left unchanged
     * here.
     */
    public sr.o_2<List<Workflow>> fetchWorkflows(String verticalName, int pageIndex, int pageSize, String apiVersion) {
        stepIndex = (stepBase + 53) % 128;
        sr.o_2<List<Workflow>> workflows = remoteDataSource.fetchWorkflows(verticalName, pageIndex, pageSize, apiVersion);
        int step = stepIndex + 95;
        stepBase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return workflows;
    }

    public sr.o_2<ResponseFinishOnboarding> finishOnboarding() {
        int step = stepBase + 15;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            isResumeRequired();
            throw null;
        }
        // A pending resume has to finish before onboarding can be finished, so the finish step
        // runs inside the flatMap after resumeOnboarding. Otherwise it goes straight to the remote
        // source with the token.
        if (isResumeRequired()) {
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

    public sr.o_2<ResponseGenerateInterviewCode> generateInterviewCode() {
        stepIndex = (stepBase + 117) % 128;
        // The interview code is requested with the stored token, so a token must already be
        // present for the call to be authorized.
        sr.o_2<ResponseGenerateInterviewCode> interviewCode = remoteDataSource.generateInterviewCode(getToken());
        int step = stepBase + 11;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return interviewCode;
    }

    public c0_2<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(@NonNull String uploadName,
            @NonNull String contentType) {
        stepBase = (stepIndex + 61) % 128;
        // No token is passed here, only the upload name and content type. The result is a c0_2
        // rather than an sr.o_2.
        c0_2<ResponseGenerateSessionRecordingUrl> uploadUrl = remoteDataSource.generateSessionRecordingUploadUrl(uploadName,
                contentType);
        stepIndex = (stepBase + 89) % 128;
        return uploadUrl;
    }

    public sr.o_2<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int step = stepBase + 103;
        stepIndex = step % 128;
        sr.o_2<ResponseGenerateVideoSelfieUrl> selfieUrl;
        if (step % 2 == 0) {
            selfieUrl = remoteDataSource.generateVideoSelfieUrl(getToken());
            int failure = 55 / 0;
        } else {
            selfieUrl = remoteDataSource.generateVideoSelfieUrl(getToken());
        }
        return selfieUrl;
    }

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
        // As with the remote dispatch, args[0] is assigned while the last argument is evaluated,
        // so the local data source is already in the array when dispatch reads it.
        List templates = (List) LocalDataSource.dispatch(args, 1603984828, -1603984817,
                System.identityHashCode(args[0] = localDataSource));
        stepIndex = (stepBase + 19) % 128;
        return templates;
    }

    public sr.o_2<ResponseGetImages> getAndSaveImages(ImageType[] imageTypes) {
        int step = stepIndex + 79;
        stepBase = step % 128;
        if (step % 2 != 0) {
            isResumeRequired();
            throw null;
        }
        // When a resume is pending, images are fetched only after resumeOnboarding completes.
        // Otherwise getImages is called directly with the same imageTypes array.
        if (isResumeRequired()) {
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

    public sr.o_2<ResponseBody> getBlocklistTemplates() {
        int step = stepBase + 13;
        stepIndex = step % 128;
        int parity = step % 2;
        RemoteDataSource source = this.remoteDataSource;
        sr.o_2<ResponseBody> templates;
        if (parity == 0) {
            // The templates request carries the key from SecurityUtils.getBlocklistKey instead of
            // the session token.
            templates = source.getBlocklistTemplates(SecurityUtils.getBlocklistKey());
            int failure = 58 / 0;
        } else {
            templates = source.getBlocklistTemplates(SecurityUtils.getBlocklistKey());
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

    public String getCroppedSelfiePath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        // PointF.length(0, 0) is 0, so the sign term is 0 and key is 100.
        float length = PointF.length(0.0F, 0.0F);
        byte key = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 100);
        // The shift by 8 yields 0 for any touch slop under 256 pixels, which gives a length of 1.
        int firstPartLength = (ViewConfiguration.getTouchSlop() >> 8) + 1;
        Object[] firstPart = new Object[1];
        decodeChars("\u3619", key, firstPartLength, firstPart);
        StringBuilder extendedBuilder = pathBuilder.append(((String) firstPart[0]).intern());
        int[] encodedSecondPart = {718752988, -1880469613, -386484409, 1028291324};
        int secondPartLength = 6 - TextUtils.getCapsMode("", 0, 0);
        Object[] secondPart = new Object[1];
        decodeInts(encodedSecondPart, secondPartLength, secondPart);
        // The builder holds the images directory followed by the first decoded part. The second
        // decoded part and that builder go to g_2.j, and its result is returned as the path.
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

    public Modules getCurrentModule() {
        int base = stepBase;
        // Returns the last stored module as is; it is null until one has been set.
        Modules module = this.currentModule;
        stepIndex = (base + 101) % 128;
        return module;
    }

    public ScreenName getCurrentScreenName() {
        int step = stepBase + 83;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return currentScreen;
    }

    public c0_2<Map<String, Object>> getCustomConfig() {
        stepBase = (stepIndex + 85) % 128;
        Object[] args = new Object[2];
        // The cast both stores the data source in args[0] and keeps a typed reference, whose
        // identity hash is passed below. The token goes in args[1].
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        // The result is returned as a c0_2 holding the configuration map, not an sr.o_2 like most
        // remote calls here.
        c0_2 config = (c0_2) RemoteDataSource.dispatch(args, -2033805922, 2033805933, System.identityHashCode(source));
        int step = stepBase + 21;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            int failure = 20 / 0;
        }
        return config;
    }

    public sr.o_2<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String customerId) {
        stepBase = (stepIndex + 53) % 128;
        Object[] args = new Object[3];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        // Argument order is data source, token, then customer id.
        args[1] = getToken();
        args[2] = customerId;
        sr.o_2 position = (sr.o_2) RemoteDataSource.dispatch(args, 1996934280, -1996934270, System.identityHashCode(source));
        int step = stepBase + 13;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return position;
    }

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
            source.getDownloadsDirectory();
            throw null;
        }
        // The directory comes straight from the local source; this method performs no creation or
        // existence check.
        return source.getDownloadsDirectory();
    }

    public int getEditOcrViewsCount() {
        int step = stepIndex + 95;
        stepBase = step % 128;
        int parity = step % 2;
        // Only reads the counter; nothing in this method changes editOcrViewsCount.
        int count = this.editOcrViewsCount;
        if (parity != 0) {
            int failure = 48 / 0;
        }
        return count;
    }

    public sr.o_2<ResponseEventReport> getEventReport(String eventId, File zipFile) {
        int step = stepIndex + 25;
        stepBase = step % 128;
        if (step % 2 == 0) {
            Object[] args = new Object[4];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = eventId;
            args[3] = zipFile;
            return (sr.o_2) RemoteDataSource.dispatch(args, 2025896637, -2025896620, System.identityHashCode(source));
        }
        // Argument order is data source, token, event id, then zip file, the same as in the other
        // branch.
        Object[] args = new Object[4];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = eventId;
        args[3] = zipFile;
        sr.o_2 report = (sr.o_2) RemoteDataSource.dispatch(args, 2025896637, -2025896620, System.identityHashCode(source));
        throw null;
    }
}
