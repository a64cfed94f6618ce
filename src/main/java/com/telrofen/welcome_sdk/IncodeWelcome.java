package com.telrofen.welcome_sdk;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;

import com.telrofen.welcome_sdk.listeners.BaseListener;

import st.BiometricsDialogListener;

/**
 * The identity SDK's entry: one instance per process (getInstance), the configuration the screens
 * and interceptors read, and the listener types the host app implements. Written from its callers;
 * the members that need the data side's types (repository components, session start) join once
 * those types compile.
 */
public class IncodeWelcome {

    private static IncodeWelcome instance;

    /** Screen-recording permission granted by the user; read and cleared by ScreenRecordingManager. */
    public static RecordingPermissionData recordingPermissionData;

    private final InternalConfig internalConfig = new InternalConfig();

    private boolean testMode;

    private boolean captureOnlyMode;

    private boolean submitOnlyMode;

    private boolean delayedMode;

    private boolean externalTokenUsed;

    private boolean installSizeOptimizationEnabled;

    private SSLPinningFailedListener sslPinningFailedListener;

    private String apiUrl;

    private SessionConfig sessionConfig;

    private OnboardingListener onboardingListener;

    /*
     * The result buses: each screen publishes its module's result (or the workflow's next node) on
     * its bus; the flow that started the screen listens there.
     */
    public final BiometricsDialogListener introBus = new BiometricsDialogListener();

    public final BiometricsDialogListener userConsentBus = new BiometricsDialogListener();

    public final BiometricsDialogListener machineLearningConsentBus = new BiometricsDialogListener();

    public final BiometricsDialogListener frontIdScanBus = new BiometricsDialogListener();

    public final BiometricsDialogListener backIdScanBus = new BiometricsDialogListener();

    public final BiometricsDialogListener idProcessBus = new BiometricsDialogListener();

    public final BiometricsDialogListener idInfoBus = new BiometricsDialogListener();

    public final BiometricsDialogListener nameBus = new BiometricsDialogListener();

    public final BiometricsDialogListener ekycBus = new BiometricsDialogListener();

    public final BiometricsDialogListener aesBus = new BiometricsDialogListener();

    public final BiometricsDialogListener approveBus = new BiometricsDialogListener();

    public final BiometricsDialogListener antifraudBus = new BiometricsDialogListener();

    public final BiometricsDialogListener geolocationBus = new BiometricsDialogListener();

    public final BiometricsDialogListener onDeviceGeolocationResultBus = new BiometricsDialogListener();

    public final BiometricsDialogListener dynamicFormsBus = new BiometricsDialogListener();

    public final BiometricsDialogListener documentValidationBus = new BiometricsDialogListener();

    public final BiometricsDialogListener governmentValidationBus = new BiometricsDialogListener();

    public final BiometricsDialogListener globalWatchlistBus = new BiometricsDialogListener();

    public final BiometricsDialogListener customWatchlistBus = new BiometricsDialogListener();

    public final BiometricsDialogListener videoSelfieBus = new BiometricsDialogListener();

    public final BiometricsDialogListener acceptVideoSelfieBus = new BiometricsDialogListener();

    public final BiometricsDialogListener videoSelfiePermissionChecksBus = new BiometricsDialogListener();

    public final BiometricsDialogListener ocrDataBus = new BiometricsDialogListener();

    public final BiometricsDialogListener curpValidationBus = new BiometricsDialogListener();

    public final BiometricsDialogListener eventResultBus = new BiometricsDialogListener();

    public final BiometricsDialogListener interviewEventResultBus = new BiometricsDialogListener();

    public final BiometricsDialogListener nextWorkflowModuleBus = new BiometricsDialogListener();

    public BiometricsDialogListener getOcrDataBus() {
        return ocrDataBus;
    }

    public BiometricsDialogListener getCurpValidationBus() {
        return curpValidationBus;
    }

    public BiometricsDialogListener getEventResultBus() {
        return eventResultBus;
    }

    public BiometricsDialogListener getInterviewEventResultBus() {
        return interviewEventResultBus;
    }

    public BiometricsDialogListener getEKYCBus() {
        return ekycBus;
    }

    public BiometricsDialogListener getAntifraudBus() {
        return antifraudBus;
    }

    /*
     * Error bodies of the calls the entry makes for a module listener (ListenerErrorHandler 0..6): the
     * failure goes to the listener's onError.
     */
    static void forwardErrorToListener(BaseListener listener, Throwable error) {
        listener.onError(error);
    }

    static void reportErrorToListener(BaseListener listener, Throwable error) {
        listener.onError(error);
    }

    static void notifyListenerOfError(BaseListener listener, Throwable error) {
        listener.onError(error);
    }

    static void deliverErrorToListener(BaseListener listener, Throwable error) {
        listener.onError(error);
    }

    static void passErrorToListener(BaseListener listener, Throwable error) {
        listener.onError(error);
    }

    static void sendErrorToListener(BaseListener listener, Throwable error) {
        listener.onError(error);
    }

    static void relayErrorToListener(BaseListener listener, Throwable error) {
        listener.onError(error);
    }

    public static synchronized IncodeWelcome getInstance() {
        if (instance == null) {
            instance = new IncodeWelcome();
        }
        return instance;
    }

    /**
     * The host app's hand-over: points the SDK at the identity API, keeps the session (an external
     * token marks the session as started outside the SDK) and the listener that gets the outcome.
     * The session start itself (startOnboardingSession, through the data side's repository) and the
     * first screen are not in the build yet, so nothing starts past this point.
     */
    public void startOnboarding(Context context, String apiUrl, SessionConfig sessionConfig, OnboardingListener listener) {
        this.apiUrl = apiUrl;
        this.sessionConfig = sessionConfig;
        this.externalTokenUsed = sessionConfig.getExternalToken() != null;
        this.onboardingListener = listener;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public OnboardingListener getOnboardingListener() {
        return onboardingListener;
    }

    public InternalConfig getInternalConfig() {
        return internalConfig;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCaptureOnlyMode() {
        return captureOnlyMode;
    }

    public boolean isSubmitOnlyMode() {
        return submitOnlyMode;
    }

    public boolean isDelayedMode() {
        return delayedMode;
    }

    public boolean isExternalTokenUsed() {
        return externalTokenUsed;
    }

    public boolean isEnabledInstallSizeOptimization() {
        return installSizeOptimizationEnabled;
    }

    public SSLPinningFailedListener getSslPinningFailedListener() {
        return sslPinningFailedListener;
    }

    /**
     * The data read from the user's ID (OCR): published on the OCR data bus and shown on the ID
     * info screen. An empty instance stands for an ID that gave no data.
     */
    public static final class OCRData {
        private final String fullName;

        private final String birthDate;

        private final String gender;

        private final String address;

        private final String cic;

        private final java.util.Map<String, Object> extendedOcrJsonData;

        public OCRData(String fullName, String birthDate, String gender, String address, String cic,
                java.util.Map<String, Object> extendedOcrJsonData) {
            this.fullName = fullName;
            this.birthDate = birthDate;
            this.gender = gender;
            this.address = address;
            this.cic = cic;
            this.extendedOcrJsonData = extendedOcrJsonData;
        }

        public static OCRData createEmpty() {
            return new OCRData(null, null, null, null, null, null);
        }

        /** The data that test mode publishes instead of a real ID's. */
        public static OCRData createDummy() {
            return new OCRData("Test User", "01/01/1990", "M", "Test Street 1", "000000000", null);
        }

        public String getFullName() {
            return fullName;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getGender() {
            return gender;
        }

        public String getAddress() {
            return address;
        }

        public String getCic() {
            return cic;
        }

        public java.util.Map<String, Object> getExtendedOcrJsonData() {
            return extendedOcrJsonData;
        }
    }

    /** Told whether data that a screen sent (name, consent...) was stored by the server. */
    public interface AddDataListener {
        void onSuccess();

        void onError(Throwable error);
    }

    /** Told when the server's certificate does not match the pinned one. */
    public interface SSLPinningFailedListener {
        void onSSLPinningFailed();
    }

    /** The intent and result code of the screen-capture permission. */
    public static final class RecordingPermissionData {
        private final int resultCode;

        private final Intent data;

        public RecordingPermissionData(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Intent getData() {
            return data;
        }
    }

    /** Settings that the screens, interceptors and environment checks read. */
    public static final class InternalConfig {
        private float brightnessThreshold;

        private String queueName;

        private boolean introAllowContinueWithoutConsent;

        private boolean waitForDocumentScanTutorials;

        private boolean emulatorDetectionDisabled;

        private boolean hookDetectionDisabled;

        private boolean virtualEnvironmentDetectionDisabled;

        private boolean rootDetectionDisabled;

        public float getBrightnessThreshold() {
            return brightnessThreshold;
        }

        public String getQueueName() {
            return queueName;
        }

        public boolean isIntroAllowContinueWithoutConsent() {
            return introAllowContinueWithoutConsent;
        }

        public boolean isWaitForDocumentScanTutorials() {
            return waitForDocumentScanTutorials;
        }

        public boolean isEmulatorDetectionDisabled() {
            return emulatorDetectionDisabled;
        }

        public boolean isHookDetectionDisabled() {
            return hookDetectionDisabled;
        }

        public boolean isVirtualEnvironmentDetectionDisabled() {
            return virtualEnvironmentDetectionDisabled;
        }

        public boolean isRootDetectionDisabled() {
            return rootDetectionDisabled;
        }
    }

    /** The socket factory, trust manager and connection specs that NetworkModule puts on its OkHttp client. */
    public static final class SSLConfig {
        private final SSLSocketFactory sslSocketFactory;

        private final X509TrustManager trustManager;

        private final List<ConnectionSpec> connectionSpecs;

        public SSLConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, List<ConnectionSpec> connectionSpecs) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.connectionSpecs = connectionSpecs;
        }

        public SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        public X509TrustManager getTrustManager() {
            return trustManager;
        }

        public List<ConnectionSpec> getConnectionSpecs() {
            return connectionSpecs;
        }
    }

    /** The address that the geolocation screen resolves. */
    public static final class AddressFields {
        private final String street;

        private final String colony;

        private final String postalCode;

        private final String city;

        private final String state;

        private final String countryName;

        public AddressFields(String street, String colony, String postalCode, String city, String state, String countryName) {
            this.street = street;
            this.colony = colony;
            this.postalCode = postalCode;
            this.city = city;
            this.state = state;
            this.countryName = countryName;
        }

        public String getStreet() {
            return street;
        }

        public String getColony() {
            return colony;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getCountryName() {
            return countryName;
        }
    }

    /**
     * The host app's callbacks for an onboarding flow. Each step's callback does nothing unless
     * overridden. The steps whose results are data-side types (results/) are added with those types.
     */
    public abstract static class OnboardingListener {
        public void onSuccess() {
        }

        public void onError(Throwable error) {
        }

        public void onUserCancelled() {
        }

        public void onIntroCompleted() {
        }

        public void onUserConsentCompleted() {
        }

        public void onConferenceEnded() {
        }

        public void onEstimatedWaitingTime(int waitingTime) {
        }

        public void onQueuePositionChanged(int position) {
        }

        public void onTaxIdValidationCompleted(boolean valid) {
        }

        public void onGovernmentValidationCompleted(boolean valid) {
        }

        public void onGeolocationUnavailable(Throwable error) {
        }
    }
}
