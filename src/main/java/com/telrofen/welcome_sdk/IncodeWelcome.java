package com.telrofen.welcome_sdk;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.data.FlowType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.listeners.BaseListener;

import androidx.core.util.Consumer;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The identity SDK's entry: one instance per process (getInstance), the configuration the screens
 * and interceptors read, and the listener types the host app implements.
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

    /** Whether the onboarding runs a flow or a server-driven workflow (module by module). */
    private FlowType flowType = FlowType.FLOW;

    private SSLConfig sslConfig;

    private boolean loggingEnabled;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private DelayedOnboardingRepositoryComponent delayedOnboardingRepositoryComponent;

    /*
     * The result buses: each screen publishes its module's result (or the workflow's next node) on
     * its bus; the flow that started the screen listens there.
     */
    public final PublishSubject<Object> introBus = PublishSubject.create();

    public final PublishSubject<Object> userConsentBus = PublishSubject.create();

    /** The biometric consent text the server gave (ConsumerAdapter kind 5). */
    private com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent biometricConsentContent;

    public void setBiometricConsentContent(com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent content) {
        this.biometricConsentContent = content;
    }

    public final PublishSubject<Object> machineLearningConsentBus = PublishSubject.create();

    public final PublishSubject<Object> frontIdScanBus = PublishSubject.create();

    public final PublishSubject<Object> backIdScanBus = PublishSubject.create();

    public final PublishSubject<Object> idProcessBus = PublishSubject.create();

    public final PublishSubject<Object> idInfoBus = PublishSubject.create();

    public final PublishSubject<Object> nameBus = PublishSubject.create();

    public final PublishSubject<Object> ekycBus = PublishSubject.create();

    public final PublishSubject<Object> aesBus = PublishSubject.create();

    public final PublishSubject<Object> approveBus = PublishSubject.create();

    public final PublishSubject<Object> antifraudBus = PublishSubject.create();

    public final PublishSubject<Object> geolocationBus = PublishSubject.create();

    public final PublishSubject<Object> onDeviceGeolocationResultBus = PublishSubject.create();

    public final PublishSubject<Object> dynamicFormsBus = PublishSubject.create();

    public final PublishSubject<Object> documentValidationBus = PublishSubject.create();

    public final PublishSubject<Object> governmentValidationBus = PublishSubject.create();

    public final PublishSubject<Object> globalWatchlistBus = PublishSubject.create();

    public final PublishSubject<Object> customWatchlistBus = PublishSubject.create();

    public final PublishSubject<Object> videoSelfieBus = PublishSubject.create();

    public final PublishSubject<Object> selfieScanBus = PublishSubject.create();

    public final PublishSubject<Object> acceptVideoSelfieBus = PublishSubject.create();

    public final PublishSubject<Object> videoSelfiePermissionChecksBus = PublishSubject.create();

    public final PublishSubject<Object> ocrDataBus = PublishSubject.create();

    public final PublishSubject<Object> curpValidationBus = PublishSubject.create();

    public final PublishSubject<Object> eventResultBus = PublishSubject.create();

    public final PublishSubject<Object> interviewEventResultBus = PublishSubject.create();

    public final PublishSubject<Object> nextWorkflowModuleBus = PublishSubject.create();

    public final PublishSubject<Object> emailAddressBus = PublishSubject.create();

    public PublishSubject<Object> getOcrDataBus() {
        return ocrDataBus;
    }

    public PublishSubject<Object> getCurpValidationBus() {
        return curpValidationBus;
    }

    public PublishSubject<Object> getEventResultBus() {
        return eventResultBus;
    }

    public PublishSubject<Object> getInterviewEventResultBus() {
        return interviewEventResultBus;
    }

    public PublishSubject<Object> getEKYCBus() {
        return ekycBus;
    }

    public PublishSubject<Object> getAntifraudBus() {
        return antifraudBus;
    }

    /*
     * Error bodies of the calls the entry makes for a module listener (ListenerErrorHandler 0..6): the
     * failure goes to the listener's onError.
     */
    /** An empty completion action's body (IndexedRunnable kinds 7 and 8): nothing to do. */
    static void onActionComplete() {
    }

    /** ObjectRunnable's default kind: an empty completion action on the instance, as onActionComplete. */
    public static void onInstanceActionComplete(IncodeWelcome welcome) {
    }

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

    /*
     * Bodies of the entry's stream callbacks as CallbackDispatcher calls them under their R8 names;
     * which call each one served is not known, so each does the plainest thing its type allows.
     * The error consumers log the failure.
     */
    public static void u(Throwable error) {
        timber.log.Timber.e(error);
    }

    public static void P1(Throwable error) {
        timber.log.Timber.e(error);
    }

    public static void q1(Throwable error) {
        timber.log.Timber.e(error);
    }

    public static void s1(Throwable error) {
        timber.log.Timber.e(error);
    }

    public static void a0(Throwable error) {
        timber.log.Timber.e(error);
    }

    public static void m(Throwable error) {
        timber.log.Timber.e(error);
    }

    public static void W0(Throwable error) {
        timber.log.Timber.e(error);
    }

    public static void d(Throwable error) {
        timber.log.Timber.e(error);
    }

    /** The consumer of a call whose body is not read: releases the body. */
    public static void y(okhttp3.ResponseBody body) {
        body.close();
    }

    /** The error mapper: the failure goes on down the stream. */
    public static io.reactivex.rxjava3.core.Observable<Object> i1(Throwable error) {
        return io.reactivex.rxjava3.core.Observable.error(error);
    }

    /** The map mapper: the map passes on unchanged. */
    public static java.util.Map<String, String> L0(java.util.Map<String, String> values) {
        return values;
    }

    /** Whether a step of the on-device location fetch ends it: a location, or none to be had. */
    public static boolean j(com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult result) {
        return result.getState() != com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult.FetchingState.WAITING_FOR_LOCATION;
    }

    /** Whether a module result is a success. */
    public static boolean U(com.telrofen.welcome_sdk.results.BaseResult result) {
        return result.resultCode == com.telrofen.welcome_sdk.results.ResultCode.SUCCESS;
    }

    public static synchronized IncodeWelcome getInstance() {
        if (instance == null) {
            instance = new IncodeWelcome();
        }
        return instance;
    }

    /**
     * The host app's hand-over: points the SDK at the identity API with the session's token (an
     * external token marks the session as started outside the SDK), keeps the listener that gets
     * the outcome, builds the SDK's graph and starts its Koin. A failure there (the graph's build
     * meets hidden strings) goes to the listener's onError. Then the session starts on the server
     * and the flow's first module opens (startWorkflow).
     */
    public void startOnboarding(Context context, String apiUrl, SessionConfig sessionConfig, OnboardingListener listener) {
        this.apiUrl = apiUrl;
        this.sessionConfig = sessionConfig;
        this.externalTokenUsed = sessionConfig.getExternalToken() != null;
        this.onboardingListener = listener;
        com.telrofen.welcome_sdk.commons.Constants.baseUrl = apiUrl;
        com.telrofen.welcome_sdk.commons.Constants.authToken = sessionConfig.getExternalToken();
        android.app.Application application = (android.app.Application) context.getApplicationContext();
        try {
            if (incodeWelcomeRepositoryComponent == null) {
                buildComponents(application);
            }
            com.telrofen.welcome_sdk.di.IncodeKoin.start(application);
        } catch (Throwable error) {
            listener.onError(error);
            return;
        }
        setupOnboardingSession(sessionConfig, new com.telrofen.welcome_sdk.listeners.OnboardingSessionListener() {
            @Override
            public void onOnboardingSessionCreated(String token, String interviewId) {
                startWorkflow(context);
            }

            @Override
            public void onError(Throwable error) {
                listener.onError(error);
            }

            @Override
            public void onUserCancelled() {
                listener.onUserCancelled();
            }
        });
    }

    private io.reactivex.rxjava3.disposables.Disposable workflowSubscription;

    /**
     * Runs the session's flow: the host hands over no FlowConfig, so the flow is the server's
     * workflow. Its root node opens the first module's screen; each module's end publishes the next
     * node on nextWorkflowModuleBus (BaseModulePresenter, BaseViewModel), which opens the next one.
     */
    private void startWorkflow(Context context) {
        setFlowType(FlowType.WORKFLOW);
        if (workflowSubscription != null) {
            workflowSubscription.dispose();
        }
        workflowSubscription = nextWorkflowModuleBus.subscribe(node -> openModule(context, (ResponseWorkflowNode) node));
        incodeWelcomeRepositoryComponent.getIncodeRepository().getWorkflowRootNode()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(nextWorkflowModuleBus::onNext, onboardingListener::onError);
    }

    /**
     * Opens the screen of a workflow node's module through that screen's own start: the screens
     * that name the module type and have a start. A node that names no module ends the flow
     * (onSuccess); a module that no screen of the tree opens ends it with an error.
     */
    private void openModule(Context context, ResponseWorkflowNode node) {
        if (node.getModuleName().isEmpty()) {
            onboardingListener.onSuccess();
            return;
        }
        com.telrofen.welcome_sdk.modules.BaseModule module = com.telrofen.welcome_sdk.modules.mappers.WorkflowMapper.toModule(node);
        com.telrofen.welcome_sdk.modules.Modules type = module == null ? null : module.getModuleType();
        try {
            if (type == com.telrofen.welcome_sdk.modules.Modules.USER_CONSENT) {
                com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity.start(context, (com.telrofen.welcome_sdk.modules.UserConsent) module);
            } else if (type == com.telrofen.welcome_sdk.modules.Modules.ML_CONSENT) {
                com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity.start(context,
                        ((com.telrofen.welcome_sdk.modules.MachineLearningConsent) module).getConsentType());
            } else if (type == com.telrofen.welcome_sdk.modules.Modules.EXTERNAL_VERIFICATION) {
                com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity.start(context, (com.telrofen.welcome_sdk.modules.EKYC) module);
            } else if (type == com.telrofen.welcome_sdk.modules.Modules.AE_SIGNATURE) {
                com.telrofen.welcome_sdk.modules.AES aes = (com.telrofen.welcome_sdk.modules.AES) module;
                com.telrofen.welcome_sdk.ui.aes.AESActivity.start(context, aes.getUploadDocument(), aes.getDownloadDocument());
            } else if (type == com.telrofen.welcome_sdk.modules.Modules.DOCUMENT_CAPTURE) {
                com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity.start(context, null,
                        ((com.telrofen.welcome_sdk.modules.DocumentScan) module).getDocumentType());
            } else {
                onboardingListener.onError(new UnsupportedOperationException("No screen opens the module " + node.getModuleName()));
            }
        } catch (Throwable error) {
            onboardingListener.onError(error);
        }
    }

    /**
     * Builds the SDK's object graph once: the base component (application, network, database) and,
     * on top of it, the repository graph the screens work through and the delayed-onboarding graph;
     * the SDK's suspend calls (CoroutinesRemoteDataSource) get their service from the selector,
     * with the graph's settings. Building the repository component loads IdDetectorModule, whose
     * static initializer reads a hidden string, and the delayed-onboarding database's name is
     * hidden (LocalModule): the build fails there and the caller hands the failure on.
     */
    private void buildComponents(android.app.Application application) {
        com.telrofen.welcome_sdk.commons.components.BaseComponent baseComponent =
                com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent.builder()
                        .applicationModule(new com.telrofen.welcome_sdk.commons.modules.ApplicationModule(application))
                        .networkModule(new com.telrofen.welcome_sdk.commons.modules.NetworkModule(sslConfig, loggingEnabled))
                        .build();
        incodeWelcomeRepositoryComponent = com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent.builder()
                .baseComponent(baseComponent)
                .incodeWelcomeRepositoryModule(new com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule(loggingEnabled))
                .build();
        delayedOnboardingRepositoryComponent = com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent.builder()
                .component(baseComponent)
                .build();
        com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider.configure(
                new com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor(application), sslConfig, loggingEnabled);
        com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource.service =
                com.telrofen.welcome_sdk.data.remote.api.NetworkServiceSelector.getService();
    }

    public IncodeWelcomeRepositoryComponent getIncodeWelcomeRepositoryComponent() {
        return incodeWelcomeRepositoryComponent;
    }

    public DelayedOnboardingRepositoryComponent getDelayedOnboardingRepositoryComponent() {
        return delayedOnboardingRepositoryComponent;
    }

    /**
     * Starts a session on the server for sessionConfig (the delayed onboarding's sync sets each
     * stored onboarding's session up this way): the repository keeps the config and starts the
     * onboarding with it, off the calling thread; the listener gets the session's token and
     * interview id, or the error.
     */
    public void setupOnboardingSession(SessionConfig sessionConfig,
            com.telrofen.welcome_sdk.listeners.OnboardingSessionListener listener) {
        io.reactivex.rxjava3.core.Completable.fromAction(() -> startOnboardingSession(this, listener, sessionConfig))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(() -> { }, error -> handleOnboardingSessionError(this, listener, error));
    }

    /**
     * Syncs the onboardings stored offline, in the background: WorkManager runs the sync's work
     * (SyncDelayedOnboardingWorker), and each update of that work goes to the listener.
     */
    public void syncDelayedOnboarding(Context context, com.telrofen.welcome_sdk.listeners.SyncDelayedOnboardingListener listener) {
        androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(context);
        androidx.work.OneTimeWorkRequest request = androidx.work.OneTimeWorkRequest.from(
                com.telrofen.welcome_sdk.commons.services.SyncDelayedOnboardingWorker.class);
        final androidx.lifecycle.LiveData<List<androidx.work.WorkInfo>> workInfos =
                workManager.getWorkInfosLiveData(androidx.work.WorkQuery.Builder.fromIds(java.util.Collections.singletonList(request.getId())).build());
        workInfos.observeForever(new androidx.lifecycle.Observer<List<androidx.work.WorkInfo>>() {
                    @Override
                    public void onChanged(List<androidx.work.WorkInfo> infos) {
                        for (androidx.work.WorkInfo info : infos) {
                            handleSyncWorkUpdate(IncodeWelcome.this, listener, info);
                            if (info.getState().isFinished()) {
                                workInfos.removeObserver(this);
                            }
                        }
                    }
                });
        workManager.enqueue(request);
    }

    public static void startOnboardingSession(IncodeWelcome welcome,
            com.telrofen.welcome_sdk.listeners.OnboardingSessionListener listener, SessionConfig sessionConfig) {
        com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository =
                welcome.incodeWelcomeRepositoryComponent.getIncodeRepository();
        repository.persistSessionConfig(sessionConfig);
        repository.resumeOnboarding().firstOrError().subscribe(start -> {
            com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart session =
                    (com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart) start;
            listener.onOnboardingSessionCreated(session.tokenValue(), session.interviewIdValue());
        }, error -> handleOnboardingSessionError(welcome, listener, (Throwable) error));
    }

    public static void handleOnboardingSessionError(IncodeWelcome welcome,
            com.telrofen.welcome_sdk.listeners.OnboardingSessionListener listener, Throwable error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    // ErrorDispatchHandler's kinds: a failed SDK call's error goes to the host's listener.
    public static void handleFinishOnboardingError(
            com.telrofen.welcome_sdk.listeners.FinishOnboardingListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleReportError(
            com.telrofen.welcome_sdk.listeners.ReportListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleUserScoreError(
            com.telrofen.welcome_sdk.listeners.GetUserScoreListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleGeolocationError(
            com.telrofen.welcome_sdk.listeners.GeolocationListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleFaceMatchError(
            com.telrofen.welcome_sdk.listeners.FaceMatchListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleIdProcessError(
            com.telrofen.welcome_sdk.listeners.IdProcessListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleQrFaceLoginError(
            com.telrofen.welcome_sdk.listeners.QrFaceLoginListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleSyncDelayedOnboardingError(
            com.telrofen.welcome_sdk.listeners.SyncDelayedOnboardingListener listener, Throwable error) {
        listener.onError(error);
    }

    // IdScanErrorHandler's and SelfieScanErrorConsumer's kinds: a failed scan's error goes to the host's listener.
    public static void handleIdScanError(
            com.telrofen.welcome_sdk.listeners.IdScanListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void deliverIdScanError(
            com.telrofen.welcome_sdk.listeners.IdScanListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleSelfieScanError(
            com.telrofen.welcome_sdk.listeners.SelfieScanListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleSelfieScanFailure(
            com.telrofen.welcome_sdk.listeners.SelfieScanListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleSelfieScanException(
            com.telrofen.welcome_sdk.listeners.SelfieScanListener listener, Throwable error) {
        listener.onError(error);
    }

    /*
     * The public API's listener calls as the merged consumers (AntifraudConsumer, OCRDataConsumer,
     * FetchFlowsConsumer, ...) call them: a call's answer goes to the listener's callback, a failure
     * to its onError.
     */
    public static void onAntifraudResponse(com.telrofen.welcome_sdk.listeners.AntifraudListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud response) {
        listener.onAntifraudResponse(response);
    }

    public static void onAntifraudError(com.telrofen.welcome_sdk.listeners.AntifraudListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onDeleteUserSuccess(DeleteUserListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess response) {
        listener.onUserDeleted(response);
    }

    public static void onDeleteUserError(DeleteUserListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleFaceInfoResponse(com.telrofen.welcome_sdk.listeners.FaceInfoListener listener, List<?> faceInfo) {
        listener.onFaceInfoFetched(faceInfo);
    }

    public static void handleFaceInfoError(com.telrofen.welcome_sdk.listeners.FaceInfoListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleFlowIndexesResponse(FetchFlowIndexesListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes response) {
        listener.onFlowIndexesFetched(response);
    }

    public static void handleFlowIndexesError(FetchFlowIndexesListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleFetchFlowsResult(FetchFlowsListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows response) {
        listener.onFlowsFetched(response);
    }

    public static void handleFetchFlowsError(FetchFlowsListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleRegionsResponse(com.telrofen.welcome_sdk.listeners.FetchRegionsListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions response) {
        listener.onRegionsFetched(response);
    }

    public static void handleRegionsError(com.telrofen.welcome_sdk.listeners.FetchRegionsListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleLaborHistoryResponse(com.telrofen.welcome_sdk.listeners.ProcessLaborHistoryListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess response) {
        listener.onLaborHistoryProcessed(response);
    }

    public static void handleLaborHistoryError(com.telrofen.welcome_sdk.listeners.ProcessLaborHistoryListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleNom151ArchiveResponse(com.telrofen.welcome_sdk.listeners.AddNOM151ArchiveListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive response) {
        listener.onNOM151ArchiveAdded(response);
    }

    public static void handleNom151ArchiveError(com.telrofen.welcome_sdk.listeners.AddNOM151ArchiveListener listener, Throwable error) {
        listener.onError(error);
    }

    /** The server's OCR answer reaches the host as OCRData (its ResponseOCRData constructor). */
    public static void onOcrDataResponse(com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData response) {
        listener.onUserOCRDataFetched(new OCRData(response));
    }

    public static void onOcrDataError(com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handlePaymentProofSuccess(com.telrofen.welcome_sdk.listeners.ProcessPaymentProofListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess response) {
        listener.onPaymentProofProcessed(response);
    }

    public static void handlePaymentProofError(com.telrofen.welcome_sdk.listeners.ProcessPaymentProofListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handlePaymentProofInfo(com.telrofen.welcome_sdk.listeners.PaymentProofInfoListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo info) {
        listener.onPaymentProofInfoFetched(info);
    }

    public static void handlePaymentProofInfoError(com.telrofen.welcome_sdk.listeners.PaymentProofInfoListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleCustomWatchlistResponse(com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener listener, com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess response) {
        listener.onCustomWatchlistProcessed(response);
    }

    public static void handleCustomWatchlistError(com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onWorkflowsFetched(com.telrofen.welcome_sdk.listeners.FetchWorkflowListener listener, List<?> workflows) {
        listener.onWorkflowsFetched(workflows);
    }

    public static void onVerifyResult(VerifyListener listener, String result) {
        listener.onVerified(result);
    }

    public static void onVerifyError(VerifyListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onVerifyFailure(VerifyListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void onWorkflowFetchError(com.telrofen.welcome_sdk.listeners.FetchWorkflowListener listener, Throwable error) {
        listener.onError(error);
    }

    /*
     * A module's result on its way to the host (SelfieScanConsumer, IdScanResultHandler,
     * MediaResultConsumer, IncodeWelcomeResultConsumer, QueueEventConsumer, IdScanResultConsumer,
     * IndexedConsumer): a successful result goes on to its consumer or callback; a cancelled one to
     * onUserCancelled, a failed one to onError.
     */
    private static boolean reportFailure(BaseListener listener, com.telrofen.welcome_sdk.results.BaseResult result) {
        if (result.resultCode == com.telrofen.welcome_sdk.results.ResultCode.SUCCESS) {
            return false;
        }
        if (result.resultCode == com.telrofen.welcome_sdk.results.ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else {
            listener.onError(failureOf(result));
        }
        return true;
    }

    private static Throwable failureOf(com.telrofen.welcome_sdk.results.BaseResult result) {
        return result.error != null ? result.error : new IllegalStateException(String.valueOf(result.resultCode));
    }

    public static void handleSelfieScanResult(IncodeWelcome welcome, com.telrofen.welcome_sdk.listeners.SelfieScanListener listener,
            com.telrofen.welcome_sdk.results.SelfieScanResult result) {
        if (!reportFailure(listener, result)) {
            listener.onSelfieScanCompleted(result);
        }
    }

    /** The scan's completion hands its result on as it is, whatever its code. */
    public static void handleSelfieScanCompletion(IncodeWelcome welcome, com.telrofen.welcome_sdk.listeners.SelfieScanListener listener,
            com.telrofen.welcome_sdk.results.SelfieScanResult result) {
        listener.onSelfieScanCompleted(result);
    }

    public static void handleIdScanResult(IncodeWelcome welcome, com.telrofen.welcome_sdk.listeners.IdScanListener listener, com.telrofen.welcome_sdk.results.IdScanResult result) {
        listener.onIdScanCompleted(result);
    }

    public static void deliverIdScanResult(IncodeWelcome welcome, com.telrofen.welcome_sdk.listeners.IdScanListener listener, com.telrofen.welcome_sdk.results.IdScanResult result) {
        listener.onIdScanCompleted(result);
    }

    public static void handleNfcScanResult(IncodeWelcome welcome, BaseListener listener, Consumer consumer,
            com.telrofen.welcome_sdk.results.NfcScanResult result) {
        consumer.accept(result);
    }

    public static void handleVideoSelfieResult(IncodeWelcome welcome, Consumer consumer, BaseListener listener,
            com.telrofen.welcome_sdk.results.VideoSelfieResult result) {
        if (!reportFailure(listener, result)) {
            consumer.accept(result);
        }
    }

    public static void handleCurpValidationResult(IncodeWelcome welcome, Consumer consumer, BaseListener listener,
            com.telrofen.welcome_sdk.results.CurpValidationResult result) {
        if (!reportFailure(listener, result)) {
            consumer.accept(result);
        }
    }

    public static void handleFaceMatchResult(IncodeWelcome welcome, Consumer consumer, BaseListener listener,
            com.telrofen.welcome_sdk.results.FaceMatchResult result) {
        if (!reportFailure(listener, result)) {
            consumer.accept(result);
        }
    }

    public static void onVideoSelfieResult(IncodeWelcome welcome, OnboardingListener listener, com.telrofen.welcome_sdk.results.VideoSelfieResult result) {
        listener.onVideoSelfieCompleted(result);
    }

    public static void onCurpValidationResult(IncodeWelcome welcome, OnboardingListener listener,
            com.telrofen.welcome_sdk.results.CurpValidationResult result) {
        listener.onCurpValidationCompleted(result);
    }

    public static void onIdProcessResult(IncodeWelcome welcome, OnboardingListener listener, com.telrofen.welcome_sdk.results.IdProcessResult result) {
        listener.onIdProcessed(result);
    }

    public static void onIdInfoResult(IncodeWelcome welcome, OnboardingListener listener, com.telrofen.welcome_sdk.results.IdInfoResult result) {
        listener.onIdInfoCompleted(result);
    }

    public static void onNfcScanResult(IncodeWelcome welcome, OnboardingListener listener, com.telrofen.welcome_sdk.results.NfcScanResult result) {
        listener.onNfcScanCompleted(result);
    }

    public static void forwardResult(IncodeWelcome welcome, Consumer consumer, Object result) {
        consumer.accept(result);
    }

    /** A failure of the video-conference queue ends the onboarding with that error. */
    public static void handleQueueError(OnboardingListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleEventResult(OnboardingListener listener, com.telrofen.welcome_sdk.results.EventResult result) {
        listener.onEvent(result.getEvent(), result.getData());
    }

    public static void handleInterviewEventResult(OnboardingListener listener, com.telrofen.welcome_sdk.results.InterviewEventResult result) {
        listener.onEvent(result);
    }

    /** A scanned side's result: the front and back go to their callbacks, a failed scan to onError. */
    public static void onIdScanResult(IncodeWelcome welcome, OnboardingListener listener,
            com.telrofen.welcome_sdk.modules.IdScan idScan, com.telrofen.welcome_sdk.results.BaseResult result) {
        if (result instanceof com.telrofen.welcome_sdk.results.FrontIdScanResult) {
            listener.onIdFrontCompleted(((com.telrofen.welcome_sdk.results.FrontIdScanResult) result).getResult());
        } else if (result instanceof com.telrofen.welcome_sdk.results.BackIdScanResult) {
            listener.onIdBackCompleted(((com.telrofen.welcome_sdk.results.BackIdScanResult) result).getResult());
        } else if (result.resultCode == com.telrofen.welcome_sdk.results.ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else if (result.resultCode != com.telrofen.welcome_sdk.results.ResultCode.SUCCESS) {
            listener.onError(failureOf(result));
        }
    }

    /*
     * ValidationResultConsumer: a validation's verdict goes on to the consumer (the host's
     * onTaxIdValidationCompleted / onGovernmentValidationCompleted take it as a Boolean); the
     * workflow's next node goes to nextWorkflowModuleBus, as BaseModulePresenter publishes it.
     */
    public static void handleTaxIdValidationResult(Consumer consumer, com.telrofen.welcome_sdk.results.TaxIdValidationResult result) {
        consumer.accept(result.isValid());
    }

    public static void handleGovernmentValidationResult(Consumer consumer, com.telrofen.welcome_sdk.results.GovernmentValidationResult result) {
        consumer.accept(result.isSuccess);
    }

    public static void handleWorkflowNodeResponse(IncodeWelcome welcome, ResponseWorkflowNode node) {
        welcome.nextWorkflowModuleBus.onNext(node);
    }

    /** A screen's result that only lets the flow go on (consent, video selfie accepted, conference). */
    public static void handleUserConsentResult(Runnable next, com.telrofen.welcome_sdk.results.UserConsentResult result) {
        if (result.resultCode == com.telrofen.welcome_sdk.results.ResultCode.SUCCESS) {
            next.run();
        }
    }

    public static void handleAcceptVideoSelfieResult(Runnable next, com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult result) {
        if (result.resultCode == com.telrofen.welcome_sdk.results.ResultCode.SUCCESS) {
            next.run();
        }
    }

    public static void handleVideoConferenceResult(Runnable next, com.telrofen.welcome_sdk.results.VideoConferenceResult result) {
        if (result.resultCode == com.telrofen.welcome_sdk.results.ResultCode.SUCCESS) {
            next.run();
        }
    }

    /*
     * The entry's merged stream steps (IncodeWelcomeDispatcher, WelcomeConsumer, MultiArgHandler,
     * SessionFunction, SessionCallable, StringMapper, OnboardingNodeHandler, IncodeActionRunnable,
     * FinishOnboardingCallable, DocumentValidationHandler). The chains that build them are not in
     * the tree, so each body is worked out from its name and types: a mapper whose step is not
     * known passes its value on, a consumer whose step is not known logs it, a result goes to its
     * listener (a failed one to onError, a cancelled one to onUserCancelled).
     */

    /** The session start's answer: the flow type the server gives the onboarding becomes the entry's. */
    public static Object mapStartResponse(IncodeWelcome welcome, com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart start) {
        FlowType type = start.flowTypeValue();
        if (type != null) {
            welcome.setFlowType(type);
        }
        return start;
    }

    /** The started session handed on to the flow: the entry keeps the session it runs under. */
    public static Object mapOnboardingStart(IncodeWelcome welcome, SessionConfig sessionConfig,
            com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart start) {
        welcome.sessionConfig = sessionConfig;
        return mapStartResponse(welcome, start);
    }

    public static Object mapSessionValue(IncodeWelcome welcome, SessionConfig sessionConfig, Object value) {
        return value;
    }

    public static Object mapSessionObservable(IncodeWelcome welcome, SessionConfig sessionConfig, reactive.Observable2 stream) {
        return stream;
    }

    public static Object mapSessionResult(IncodeWelcome welcome, SessionConfig sessionConfig, Object value) {
        return value;
    }

    /** SessionCallable kind 0: the session a start runs under, kept on the entry. */
    public static Object prepareSession(SessionConfig sessionConfig) {
        getInstance().sessionConfig = sessionConfig;
        return sessionConfig;
    }

    public static Object mapOcrData(IncodeWelcome welcome, com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData response) {
        return new OCRData(response);
    }

    /** The finish call's answer carries no field: it goes on as it is. */
    public static Object mapFinishOnboarding(IncodeWelcome welcome, com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding response) {
        return mapFinishOnboarding(response);
    }

    public static Object mapFinishOnboarding(com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding response) {
        return response;
    }

    /** A step of the on-device location fetch as the module's result, as GeolocationPresenter makes it. */
    public static Object mapGeolocationResult(IncodeWelcome welcome, com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult result) {
        switch (result.getState()) {
            case RESULT:
                return new com.telrofen.welcome_sdk.results.GeolocationResult(com.telrofen.welcome_sdk.results.ResultCode.SUCCESS, null,
                        result.getAddress(), result.getLatitude(), result.getLongitude());
            case UNAVAILABLE:
                return new com.telrofen.welcome_sdk.results.GeolocationResult(com.telrofen.welcome_sdk.results.ResultCode.SUCCESS,
                        new com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException());
            default:
                return new com.telrofen.welcome_sdk.results.GeolocationResult(com.telrofen.welcome_sdk.results.ResultCode.ERROR,
                        new IllegalStateException(String.valueOf(result.getState())));
        }
    }

    public static Object mapDeviceFingerprint(IncodeWelcome welcome, com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint response) {
        return response;
    }

    public static Object mapIdScanResult(IncodeWelcome welcome, com.telrofen.welcome_sdk.results.IdScanResult result) {
        return result;
    }

    public static Object transformValue(IncodeWelcome welcome, Object value) {
        return value;
    }

    public static Object transformResult(IncodeWelcome welcome, Object value) {
        return value;
    }

    public static Object transformOutput(IncodeWelcome welcome, Object value) {
        return value;
    }

    /** StringMapper kinds 0 and 1: a call whose answer is not read; its body is released and the captured value goes on. */
    public static Object mapResponseBody(String value, okhttp3.ResponseBody body) {
        body.close();
        return value;
    }

    public static Object mapStringValue(String value, String incoming) {
        return value;
    }

    public static void handleMapResult(IncodeWelcome welcome, java.util.Map values) {
        timber.log.Timber.d("%s", values);
    }

    public static void handleMapPayload(IncodeWelcome welcome, java.util.Map values) {
        timber.log.Timber.d("%s", values);
    }

    public static void handleLifecycleEvent(IncodeWelcome welcome, androidx.lifecycle.Lifecycle.Event event) {
        timber.log.Timber.d("%s", event);
    }

    public static void handleFlowConfiguration(IncodeWelcome welcome, com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration configuration) {
        timber.log.Timber.d("%s", configuration);
    }

    public static void handleContextEvent(IncodeWelcome welcome, Context context, Object value) {
        timber.log.Timber.d("%s", value);
    }

    /** WelcomeConsumer kinds 1..14: a call's answer to the host's listener. */
    public static void handleOnboardingIdProcessResult(IncodeWelcome welcome, OnboardingListener listener,
            com.telrofen.welcome_sdk.results.IdProcessResult result) {
        onIdProcessResult(welcome, listener, result);
    }

    public static void handleFinishOnboarding(IncodeWelcome welcome,
            com.telrofen.welcome_sdk.listeners.FinishOnboardingListener listener,
            com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding response) {
        listener.onOnboardingFinished();
    }

    /** A step's result code: a success lets the step after it run. */
    public static void handleResultCode(BaseListener listener, Runnable next, com.telrofen.welcome_sdk.results.ResultCode code) {
        if (code == com.telrofen.welcome_sdk.results.ResultCode.SUCCESS) {
            next.run();
        } else if (code == com.telrofen.welcome_sdk.results.ResultCode.USER_CANCELLED) {
            listener.onUserCancelled();
        } else {
            listener.onError(new IllegalStateException(String.valueOf(code)));
        }
    }

    public static void handleTaggedError(String tag, BaseListener listener, Throwable error) {
        timber.log.Timber.tag(tag).e(error);
        listener.onError(error);
    }

    public static void handleListenerError(IncodeWelcome welcome, BaseListener listener, Throwable error) {
        listener.onError(error);
    }

    public static void handleVerifyResponse(IncodeWelcome welcome, VerifyListener listener, okhttp3.ResponseBody body) {
        try {
            onVerifyResult(listener, body.string());
        } catch (java.io.IOException e) {
            onVerifyError(listener, e);
        }
    }

    public static void handleEventReport(IncodeWelcome welcome, com.telrofen.welcome_sdk.listeners.ReportListener listener,
            com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport report) {
        listener.onReportReceived(report);
    }

    public static void handleUserScore(IncodeWelcome welcome, com.telrofen.welcome_sdk.listeners.GetUserScoreListener listener,
            com.telrofen.welcome_sdk.data.remote.beans.ResponseResults results) {
        listener.onUserScoreFetched(results);
    }

    public static void handleGeolocationResult(IncodeWelcome welcome, com.telrofen.welcome_sdk.listeners.GeolocationListener listener,
            processing.ProcessResult result) {
        listener.onGeolocationProcessed(result);
    }

    public static void handleIdProcessResult(IncodeWelcome welcome, com.telrofen.welcome_sdk.listeners.IdProcessListener listener,
            processing.ProcessResult result) {
        listener.onIdProcessed(result);
    }

    public static void handleQrFaceLoginResult(IncodeWelcome welcome, com.telrofen.welcome_sdk.listeners.QrFaceLoginListener listener,
            com.telrofen.welcome_sdk.results.QrFaceLoginResult result) {
        if (!reportFailure(listener, result)) {
            listener.onQrFaceLoginCompleted(result);
        }
    }

    public static void handleSyncWorkUpdate(IncodeWelcome welcome,
            com.telrofen.welcome_sdk.listeners.SyncDelayedOnboardingListener listener, androidx.work.k0 update) {
        listener.onSyncUpdate((androidx.work.WorkInfo) update);
    }

    /** MultiArgHandler kind 0: a module's result, tagged for the log, to its consumer. */
    public static void handleModuleResult(IncodeWelcome welcome, String tag, Consumer consumer, BaseListener listener,
            com.telrofen.welcome_sdk.results.BaseResult result) {
        timber.log.Timber.tag(tag).d("%s", result.resultCode);
        if (!reportFailure(listener, result)) {
            consumer.accept(result);
        }
    }

    public static void handleFlowEvent(IncodeWelcome welcome, FlowConfig flowConfig, Context context, OnboardingListener listener, Object value) {
        timber.log.Timber.d("%s", value);
    }

    public static void handleSessionStatus(IncodeWelcome welcome, SessionConfig sessionConfig, FlowConfig flowConfig, Context context, Boolean ok) {
        timber.log.Timber.d("%s", ok);
    }

    /** MultiArgHandler's default kind: a selfie scan that can't run ends with an error. */
    public static void handleSelfieScanStatus(IncodeWelcome welcome, Context context, com.telrofen.welcome_sdk.modules.SelfieScan selfieScan,
            com.telrofen.welcome_sdk.listeners.SelfieScanListener listener, Boolean ok) {
        if (!ok) {
            listener.onError(new IllegalStateException("selfie scan unavailable"));
        }
    }

    /** OnboardingNodeHandler: the workflow's next node goes to nextWorkflowModuleBus, as handleWorkflowNodeResponse. */
    public static void handleWorkflowNode(IncodeWelcome welcome, Context context, OnboardingListener listener, ResponseWorkflowNode node) {
        handleWorkflowNodeResponse(welcome, node);
    }

    public static void handleWorkflowNodeUpdate(IncodeWelcome welcome, Context context, OnboardingListener listener, ResponseWorkflowNode node) {
        handleWorkflowNodeResponse(welcome, node);
    }

    /** IncodeActionRunnable kind 0: a completed call of the onboarding, tagged for the log. */
    public static void runListenerAction(String tag, OnboardingListener listener) {
        timber.log.Timber.tag(tag).d("completed");
    }

    /** IncodeActionRunnable's default kind: a document's upload done. */
    public static void runDocumentTypeAction(IncodeWelcome welcome, com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType type) {
        timber.log.Timber.d("%s", type);
    }

    /** DocumentValidationHandler: a document's processing or validation result to its consumer, with its type. */
    public static void handleDocumentProcessResult(com.telrofen.welcome_sdk.listeners.BiConsumer consumer,
            com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType type, BaseListener listener, processing.ProcessResult result) {
        consumer.accept(result, type);
    }

    public static void handleDocumentValidationResult(com.telrofen.welcome_sdk.listeners.BiConsumer consumer,
            com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType type, BaseListener listener,
            com.telrofen.welcome_sdk.results.DocumentValidationResult result) {
        if (!reportFailure(listener, result)) {
            consumer.accept(result, type);
        }
    }

    public FlowType getFlowType() {
        return flowType;
    }

    public void setFlowType(FlowType flowType) {
        this.flowType = flowType;
    }

    /**
     * Has the server process the current workflow node (the module just finished) and hands the
     * next node to the consumer on the main thread; a failure goes to the onboarding listener.
     */
    public void processWorkflowNode(Consumer<? super ResponseWorkflowNode> consumer) {
        incodeWelcomeRepositoryComponent.getIncodeRepository().processWorkflowNode()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(consumer::accept, error -> {
                    if (onboardingListener != null) {
                        onboardingListener.onError(error);
                    }
                });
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

        /** The OCR values of the server's answer (ResponseOCRData); a missing value stays null. */
        public OCRData(com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData response) {
            this(optText(response.getJson(), "fullName"), optText(response.getJson(), "birthDate"),
                    optText(response.getJson(), "gender"), optText(response.getJson(), "address"),
                    optText(response.getJson(), "cic"), jsonMap(response.getJson().optJSONObject("extendedOcrJsonData")));
            org.json.JSONObject json = response.getJson();
            this.firstName = optText(json, "firstName");
            this.middleName = optText(json, "middleName");
            this.lastName = optText(json, "lastName");
            this.registrationDate = optNumber(json, "registrationDate");
            this.issueDate = optNumber(json, "issueDate");
            this.expirationDate = optNumber(json, "expirationDate");
            this.claveDeElector = optText(json, "claveDeElector");
            this.curp = optText(json, "curp");
            this.numeroEmisionCredencial = optText(json, "numeroEmisionCredencial");
            this.ocr = optText(json, "ocr");
            this.notExtracted = json.has("notExtracted") && !json.isNull("notExtracted")
                    ? Integer.valueOf(json.optInt("notExtracted")) : null;
            this.issuingCountry = optText(json, "issuingCountry");
            this.addressFields = new AddressFields(json.optJSONObject("addressFields"));
            this.addressFieldsFromStatement = new AddressFields(json.optJSONObject("addressFieldsFromStatement"));
        }

        // Set only by the ResponseOCRData constructor; null on the other instances.
        private String firstName;

        private String middleName;

        private String lastName;

        private Long registrationDate;

        private Long issueDate;

        private Long expirationDate;

        private String claveDeElector;

        private String curp;

        private String numeroEmisionCredencial;

        private String ocr;

        private Integer notExtracted;

        private String issuingCountry;

        private AddressFields addressFields = new AddressFields(null);

        private AddressFields addressFieldsFromStatement = new AddressFields(null);

        public String getFirstName() {
            return firstName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getLastName() {
            return lastName;
        }

        public Long getRegistrationDate() {
            return registrationDate;
        }

        public Long getIssueDate() {
            return issueDate;
        }

        public Long getExpirationDate() {
            return expirationDate;
        }

        public String getClaveDeElector() {
            return claveDeElector;
        }

        public String getCurp() {
            return curp;
        }

        public String getNumeroEmisionCredencial() {
            return numeroEmisionCredencial;
        }

        public String getOcr() {
            return ocr;
        }

        public Integer getNotExtracted() {
            return notExtracted;
        }

        public String getIssuingCountry() {
            return issuingCountry;
        }

        public AddressFields getAddressFields() {
            return addressFields;
        }

        public AddressFields getAddressFieldsFromStatement() {
            return addressFieldsFromStatement;
        }

        private static String optText(org.json.JSONObject json, String key) {
            return json == null || json.isNull(key) ? null : json.optString(key);
        }

        private static Long optNumber(org.json.JSONObject json, String key) {
            return json == null || json.isNull(key) || !json.has(key) ? null : Long.valueOf(json.optLong(key));
        }

        private static java.util.Map<String, Object> jsonMap(org.json.JSONObject json) {
            if (json == null) {
                return null;
            }
            java.util.Map<String, Object> map = new java.util.HashMap<>();
            java.util.Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.opt(key));
            }
            return map;
        }

        /** An address as the OCR read it, split into its parts; parts the OCR did not read are null. */
        public static final class AddressFields {
            private final String street;

            private final String colony;

            private final String postalCode;

            private final String city;

            private final String state;

            public AddressFields(org.json.JSONObject json) {
                this.street = optText(json, "street");
                this.colony = optText(json, "colony");
                this.postalCode = optText(json, "postalCode");
                this.city = optText(json, "city");
                this.state = optText(json, "state");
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

    /** Told that the user's data was deleted on the server; failures go to onError. */
    public interface DeleteUserListener extends BaseListener {
        void onUserDeleted(com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess response);
    }

    /** Told the flow indexes the server offers; failures go to onError. */
    public interface FetchFlowIndexesListener extends BaseListener {
        void onFlowIndexesFetched(com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes response);
    }

    /** Told the outcome of a verification the host asked for (the server's answer as text); failures go to onError. */
    public interface VerifyListener extends BaseListener {
        void onVerified(String result);
    }

    /** Told the flows the server offers; failures go to onError. */
    public interface FetchFlowsListener extends BaseListener {
        void onFlowsFetched(com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows response);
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

        /** The selfie scan's mode (login or enrollment); null until a selfie module sets it. */
        private com.telrofen.welcome_sdk.modules.SelfieScan.Mode selfieMode;

        /** How the selfie scan checks liveness; null until set (the SDK's default check). */
        private com.telrofen.welcome_sdk.modules.SelfieScan.LivenessDetectionMode livenessDetectionMode;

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

        public com.telrofen.welcome_sdk.modules.SelfieScan.Mode getSelfieMode() {
            return selfieMode;
        }

        public com.telrofen.welcome_sdk.modules.SelfieScan.LivenessDetectionMode getLivenessDetectionMode() {
            return livenessDetectionMode;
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

        public void onIdFrontCompleted(com.telrofen.welcome_sdk.results.IdScanResult result) {
        }

        public void onIdBackCompleted(com.telrofen.welcome_sdk.results.IdScanResult result) {
        }

        public void onIdProcessed(com.telrofen.welcome_sdk.results.IdProcessResult result) {
        }

        public void onIdInfoCompleted(com.telrofen.welcome_sdk.results.IdInfoResult result) {
        }

        public void onNfcScanCompleted(com.telrofen.welcome_sdk.results.NfcScanResult result) {
        }

        public void onVideoSelfieCompleted(com.telrofen.welcome_sdk.results.VideoSelfieResult result) {
        }

        public void onCurpValidationCompleted(com.telrofen.welcome_sdk.results.CurpValidationResult result) {
        }

        public void onEvent(com.telrofen.welcome_sdk.data.Event event, java.util.HashMap<String, Object> data) {
        }

        public void onEvent(com.telrofen.welcome_sdk.results.InterviewEventResult result) {
        }

        public void onSignatureCollected(com.telrofen.welcome_sdk.results.SignatureFormResult result) {
        }

        public void onResultsShown(com.telrofen.welcome_sdk.results.UserScoreResult result) {
        }

        public void onApproveCompleted(com.telrofen.welcome_sdk.results.ApproveResult result) {
        }

        public void onCaptchaCollected(com.telrofen.welcome_sdk.results.CaptchaResult result) {
        }

        public void onGeolocationFetched(com.telrofen.welcome_sdk.results.GeolocationResult result) {
        }

        public void onAddEmailCompleted(com.telrofen.welcome_sdk.results.EmailAddressResult result) {
        }

        public void onAddNameCompleted(com.telrofen.welcome_sdk.results.NameResult result) {
        }

        public void onAESCompleted(com.telrofen.welcome_sdk.results.AESResult result) {
        }

        public void onCustomWatchlistProcessed(com.telrofen.welcome_sdk.results.CustomWatchlistResult result) {
        }

        public void onGlobalWatchlistProcessed(com.telrofen.welcome_sdk.results.GlobalWatchlistResult result) {
        }

        public void onMachineLearningConsentCompleted(com.telrofen.welcome_sdk.results.MachineLearningConsentResult result) {
        }

        public void onAddPhoneCompleted(com.telrofen.welcome_sdk.results.PhoneNumberResult result) {
        }

        public void onEKYBChecksCompleted(com.telrofen.welcome_sdk.results.EKYBResult result) {
        }

        public void onEKYCChecksCompleted(com.telrofen.welcome_sdk.results.EKYCResult result) {
        }

        public void onAntifraudCompleted(com.telrofen.welcome_sdk.results.AntifraudResult result) {
        }

        public void onDynamicFormsCompleted(com.telrofen.welcome_sdk.results.DynamicFormsResult result) {
        }

        public void onQRScanCompleted(com.telrofen.welcome_sdk.results.QRScanResult result) {
        }
    }
}
