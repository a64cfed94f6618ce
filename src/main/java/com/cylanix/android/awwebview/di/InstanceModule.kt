/*
 * Builds the Dagger object graph for one web view instance from a weak web view reference and a
 * context. Every binding is @InstanceScope, so within one component each provider runs at most
 * once and its result is shared, for example the IConfigProvider, the CookieManager-backed use
 * cases and the ILoginFlowCompleteLock. Navigation events reach the web view client and chrome
 * client, which both delegate to one MultiWebViewPolicy. That policy fans out to ten policies,
 * each wrapping the use case or presenter built by the other providers here. Consumers get the web
 * view only through the weak reference, so they must cope with it being cleared.
 */
package com.cylanix.android.awwebview.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebSettings
import biometric.ReportType
import com.cylanix.android.awwebview.AWWebViewChromeClient
import com.cylanix.android.awwebview.AWWebViewClient
import com.cylanix.android.awwebview.AWWebViewUseCase
import com.cylanix.android.awwebview.ConfigProvider
import com.cylanix.android.awwebview.IAWWebView
import com.cylanix.android.awwebview.IAWWebViewUseCase
import com.cylanix.android.awwebview.IConfigProvider
import com.cylanix.android.awwebview.IIWAUseCase
import com.cylanix.android.awwebview.ITMXUseCase
import com.cylanix.android.awwebview.IWAUseCase
import com.cylanix.android.awwebview.TMXUseCase
import com.cylanix.android.awwebview.biometrics.AWBiometricManager
import com.cylanix.android.awwebview.biometrics.BiometricUseCase
import com.cylanix.android.awwebview.biometrics.IAWBiometricManager
import com.cylanix.android.awwebview.biometrics.IBiometricUseCase
import com.cylanix.android.awwebview.bridges.IBiometricToJavascriptBridge
import com.cylanix.android.awwebview.download.FileDownloadUseCase
import com.cylanix.android.awwebview.download.IFileDownloadUseCase
import com.cylanix.android.awwebview.filePicker.FilePickerUseCase
import com.cylanix.android.awwebview.filePicker.IFilePickerUseCase
import com.cylanix.android.awwebview.idscan.AWIxsafenUseCase
import com.cylanix.android.awwebview.idscan.IAWIxsafenUseCase
import com.cylanix.android.awwebview.login.ILoginFlowCompleteLock
import com.cylanix.android.awwebview.login.ILoginFlowUseCase
import com.cylanix.android.awwebview.login.LoginFlowCompleteLock
import com.cylanix.android.awwebview.login.LoginFlowUseCase
import com.cylanix.android.awwebview.policies.BalanceMayHaveChangedPolicy
import com.cylanix.android.awwebview.policies.CloseRequestPolicy
import com.cylanix.android.awwebview.policies.ErrorInterceptionPolicy
import com.cylanix.android.awwebview.policies.ExternalUrlPolicy
import com.cylanix.android.awwebview.policies.FilePickerPolicy
import com.cylanix.android.awwebview.policies.ForcePxRejectionPolicy
import com.cylanix.android.awwebview.policies.HandleUrlPolicy
import com.cylanix.android.awwebview.policies.LoginFlowPolicy
import com.cylanix.android.awwebview.policies.MultiWebViewPolicy
import com.cylanix.android.awwebview.policies.NavigationButtonsPolicy
import com.cylanix.android.awwebview.policies.UrlSchemePolicy
import com.cylanix.android.awwebview.prove.IProveUseCase
import com.cylanix.android.awwebview.prove.ProveUseCase
import com.cylanix.android.awwebview.securestorage.IAWSecureStorage
import com.cylanix.android.awwebview.tools.ExternalUrlPresenter
import com.cylanix.android.awwebview.tools.IDeviceWrapper
import com.cylanix.android.awwebview.tools.IExternalUrlPresenter
import com.cylanix.android.awwebview.tools.IRandomNumberFactory
import com.cylanix.android.awwebview.tools.IUserAgentFactory
import com.cylanix.android.awwebview.tools.RandomNumberFactory
import com.cylanix.android.awwebview.tools.UserAgentFactory
import com.cylanix.android.awwebview.trustly.ILightboxActivityPresenter
import com.cylanix.android.awwebview.trustly.ITrustlyUseCase
import com.cylanix.android.awwebview.trustly.LightboxActivityPresenter
import com.cylanix.android.awwebview.trustly.TrustlyUseCase
import com.cylanix.android.awwebview.urlscheme.IUrlSchemeHandler
import com.cylanix.android.awwebview.urlscheme.IUrlSchemeModule
import com.cylanix.android.awwebview.urlscheme.PaymentsUrlSchemeModule
import com.cylanix.android.awwebview.urlscheme.UrlSchemeHandler
import dagger.Module
import dagger.Provides
import cipher.CipherSource as PermissionRequest2
import app.identity.IxsafenLauncher
import app.identity.DocumentTypeParser
import app.identity.FaceCaptureTypeParser
import app.identity.IdScanLauncher
import app.identity.IssuingCountryParser
import mobileauth.MobileAuthClient
import java.lang.ref.WeakReference

/**
 * The context is held strongly for the module's lifetime, while the web view is held only weakly,
 * so this graph never keeps the web view alive.
 */
@Module
internal class InstanceModule(
    private val webViewReference: WeakReference<IAWWebView>,
    private val context: Context
) {

    /**
     * Returns the constructor context unchanged, so every Context consumer in the component sees
     * the same object.
     */
    @InstanceScope
    @Provides
    fun providesContext(): Context = context

    /**
     * One WeakReference is created per component and shared, so consumers such as ProveUseCase do
     * not keep the context alive through it, although this module itself still does.
     */
    @InstanceScope
    @Provides
    fun providesWeakContext(): WeakReference<Context> = WeakReference(context)

    /**
     * Hands out the constructor's reference itself, so all consumers share it and all see null
     * from get() once the web view is collected.
     */
    @InstanceScope
    @Provides
    fun providesWebView(): WeakReference<IAWWebView> = webViewReference

    /**
     * Because MultiWebViewPolicy is scoped, this client and the chrome client below wrap the same
     * policy instance and so share any state it keeps.
     */
    @InstanceScope
    @Provides
    fun providesWebViewClient(policy: MultiWebViewPolicy): AWWebViewClient =
        AWWebViewClient(policy)

    /**
     * Gets the same MultiWebViewPolicy instance as the web view client.
     */
    @InstanceScope
    @Provides
    fun providesWebViewChromeClient(policy: MultiWebViewPolicy): AWWebViewChromeClient =
        AWWebViewChromeClient(policy)


    /**
     * A single client per component, reused by ProveUseCase.
     */
    @InstanceScope
    @Provides
    fun provideProveManager(): MobileAuthClient {
        return MobileAuthClient()
    }

    /**
     * The cookie manager is the process-wide CookieManager.getInstance() singleton, the same one
     * handed to AWWebViewUseCase.
     */
    @InstanceScope
    @Provides
    fun provideProvePrefillUseCase(
        context: WeakReference<Context>,
        proveManager: MobileAuthClient,
        configProvider: IConfigProvider,
    ): IProveUseCase {
        return ProveUseCase(
            context = context,
            proveManager = proveManager,
            configProvider = configProvider,
            cookieManager = CookieManager.getInstance()
        )
    }

    /**
     * The ReportType passed in is the scoped instance from providesBiometricManager, and the
     * PermissionRequest2 and secure storage are drawn from the wider graph.
     */
    @InstanceScope
    @Provides
    fun providesAWBiometricManager(
        bioManager: ReportType,
        configProvider: IConfigProvider,
        context: Context,
        encryptionManager: PermissionRequest2,
        secureStorage: IAWSecureStorage,
        webView: WeakReference<IAWWebView>
    ): IAWBiometricManager {
        // The handler is bound to the main looper, so each posted runnable is queued there in
        // posting order whatever thread posts it.
        val handler = Handler(Looper.getMainLooper())
        // Runs the biometric callbacks on the main thread
        return AWBiometricManager({ runnable -> handler.post(runnable) }, bioManager, configProvider, context, encryptionManager, secureStorage, webView)
    }

    /**
     * Shares the process-wide CookieManager with ProveUseCase and builds on the scoped user agent
     * factory.
     */
    @InstanceScope
    @Provides
    fun providesAWWebViewUseCase(
        webView: WeakReference<IAWWebView>,
        configProvider: IConfigProvider,
        userAgentFactory: IUserAgentFactory
    ): IAWWebViewUseCase {
        return AWWebViewUseCase(
            webView,
            CookieManager.getInstance(),
            configProvider,
            userAgentFactory,
        )
    }

    /**
     * Created once per component from the context and consumed as the bioManager argument of
     * providesAWBiometricManager.
     */
    @InstanceScope
    @Provides
    fun providesBiometricManager(context: Context): ReportType {
        return ReportType.from(context)
    }

    /**
     * Receives the same scoped ILoginFlowCompleteLock as LoginFlowUseCase, so biometrics and the
     * login flow coordinate through one lock.
     */
    @InstanceScope
    @Provides
    fun providesBiometricUseCase(
        biometricManager: IAWBiometricManager,
        bridge: IBiometricToJavascriptBridge,
        secureStorage: IAWSecureStorage,
        deviceWrapper: IDeviceWrapper,
        loginFlowCompleteLock: ILoginFlowCompleteLock
    ): IBiometricUseCase {
        return BiometricUseCase(biometricManager, bridge, secureStorage, deviceWrapper, loginFlowCompleteLock)
    }

    /**
     * One ConfigProvider per component, injected into many use cases and policies, so a change
     * made through it is seen by all of them.
     */
    @InstanceScope
    @Provides
    fun providesConfigProvider(): IConfigProvider {
        return ConfigProvider()
    }

    /**
     * The single presenter is shared by FileDownloadUseCase and ExternalUrlPolicy.
     */
    @InstanceScope
    @Provides
    fun providesExternalUrlPresenter(context: Context): IExternalUrlPresenter {
        return ExternalUrlPresenter(context)
    }

    @InstanceScope
    @Provides
    fun providesFileDownloadUseCase(
        externalUrlPresenter: IExternalUrlPresenter,
    ): IFileDownloadUseCase {
        return FileDownloadUseCase(externalUrlPresenter)
    }

    /**
     * The same instance backs FilePickerPolicy inside MultiWebViewPolicy.
     */
    @InstanceScope
    @Provides
    fun providesFilePickerUseCase(
        context: Context,
        webView: WeakReference<IAWWebView>,
        deviceWrapper: IDeviceWrapper
    ): IFilePickerUseCase {
        return FilePickerUseCase(context, webView, deviceWrapper)
    }

    @InstanceScope
    @Provides
    fun providesIWAUseCase(
        webView: WeakReference<IAWWebView>,
    ): IIWAUseCase {
        return IWAUseCase(webView)
    }

    /**
     * Consumed by TrustlyUseCase, which presents the lightbox activity through it.
     */
    @InstanceScope
    @Provides
    fun providesLightboxActivityPresenter(
        context: Context,
        webView: WeakReference<IAWWebView>,
    ): ILightboxActivityPresenter {
        return LightboxActivityPresenter(context, webView)
    }

    /**
     * The lock depends only on the weak web view reference and is shared by the biometric and
     * login flow use cases.
     */
    @InstanceScope
    @Provides
    fun providesLoginFlowCompleteLock(
        webView: WeakReference<IAWWebView>
    ): ILoginFlowCompleteLock {
        return LoginFlowCompleteLock(webView)
    }

    @InstanceScope
    @Provides
    fun providesLoginFlowUseCase(
        loginFlowCompleteLock: ILoginFlowCompleteLock,
        configProvider: IConfigProvider
    ): ILoginFlowUseCase {
        return LoginFlowUseCase(loginFlowCompleteLock, configProvider)
    }

    /**
     * Builds the ten policies in a fixed listOf order, and each policy takes only the dependency
     * it uses. Scoped use cases such as webViewUseCase are shared between CloseRequestPolicy,
     * NavigationButtonsPolicy and ErrorInterceptionPolicy.
     */
    @InstanceScope
    @Provides
    fun providesMultiWebViewPolicy(
        webView: WeakReference<IAWWebView>,
        webViewUseCase: IAWWebViewUseCase,
        filePickerUseCase: IFilePickerUseCase,
        loginFlowUseCase: ILoginFlowUseCase,
        externalUrlPresenter: IExternalUrlPresenter,
        configProvider: IConfigProvider,
        urlSchemeHandler: IUrlSchemeHandler,
    ): MultiWebViewPolicy {
        return MultiWebViewPolicy(
            listOf(
                BalanceMayHaveChangedPolicy(webView),
                CloseRequestPolicy(webViewUseCase),
                NavigationButtonsPolicy(webViewUseCase),
                HandleUrlPolicy(webView),
                ExternalUrlPolicy(externalUrlPresenter, webView),
                ErrorInterceptionPolicy(webViewUseCase),
                FilePickerPolicy(filePickerUseCase),
                ForcePxRejectionPolicy(webView, configProvider),
                LoginFlowPolicy(loginFlowUseCase),
                UrlSchemePolicy(urlSchemeHandler),
            )
        )
    }

    /**
     * The `as` cast requires the lazy launcher value to be an IdScanLauncher, otherwise a
     * ClassCastException is thrown when this binding is first requested. Each call creates fresh
     * parser instances.
     */
    @InstanceScope
    @Provides
    fun providesIxsafenUseCase(
        context: Context,
        webView: WeakReference<IAWWebView>,
        configProvider: IConfigProvider,
    ): IAWIxsafenUseCase {
        // The launcher is the shared lazy one; the use case registers itself with it and with
        // IxsafenResultHandler.
        return AWIxsafenUseCase(
            context = context,
            webView = webView,
            ixsafen = IxsafenLauncher.intentBuilder.value as IdScanLauncher,
            ixsafenDocumentTypeParser = DocumentTypeParser(),
            ixsafenFaceCaptureTypeParser = FaceCaptureTypeParser(),
            ixsafenDocumentIssuingCountryParser = IssuingCountryParser(),
            configProvider = configProvider
        )
    }

    /**
     * Wires the Trustly use case into URL scheme handling, so Trustly shares its config and
     * presenter with the rest of the component.
     */
    @InstanceScope
    @Provides
    fun providesPaymentsUrlSchemeModule(
        trustlyUseCase: ITrustlyUseCase,
        webView: WeakReference<IAWWebView>,
    ): IUrlSchemeModule {
        return PaymentsUrlSchemeModule(trustlyUseCase, webView)
    }

    /**
     * The bounds are fixed here, so every consumer in the component, including UserAgentFactory,
     * shares one factory with the same range.
     */
    @InstanceScope
    @Provides
    fun providesRandomNumberFactory(): IRandomNumberFactory {
        return RandomNumberFactory(from = 100000, until = 9999999)
    }

    @InstanceScope
    @Provides
    fun providesTmxUseCase(
        webView: WeakReference<IAWWebView>,
        context: Context,
        configProvider: IConfigProvider
    ): ITMXUseCase {
        return TMXUseCase(webView, context, configProvider)
    }

    @InstanceScope
    @Provides
    fun providesTrustlyUseCase(
        configProvider: IConfigProvider,
        activityPresenter: ILightboxActivityPresenter,
        webView: WeakReference<IAWWebView>,
    ): ITrustlyUseCase {
        return TrustlyUseCase(configProvider, activityPresenter, webView)
    }

    @InstanceScope
    @Provides
    fun providesUrlSchemeHandler(
        modules: Set<@JvmSuppressWildcards IUrlSchemeModule>,
    ): IUrlSchemeHandler {
        return UrlSchemeHandler(modules)
    }

    /**
     * WebSettings.getDefaultUserAgent(context) is read once per component and passed as the base
     * string the factory works from.
     */
    @InstanceScope
    @Provides
    fun providesUserAgentFactory(
        context: Context,
        configProvider: IConfigProvider,
        randomNumberFactory: IRandomNumberFactory
    ): IUserAgentFactory {
        return UserAgentFactory(WebSettings.getDefaultUserAgent(context), configProvider, randomNumberFactory)
    }
}
