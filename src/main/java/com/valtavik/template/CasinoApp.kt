package com.valtavik.template

import android.app.Application
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.account.AccountFlowController
import app.dallario.EvreRenFacade
import app.event.EvreRenPort
import app.identity.ixsafen.IxsafenDependencies
import app.incode.flow.IncodeFlowDependencies
import app.onboarding.terms.EndpointConfig
import app.plugins.PluginRegistry
import app.analytics3.AnalyticsTracker
import app.bridge2.ProviderHolder
import app.push.BrazeEventSubscriber
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import app.bridge2.InAppLauncherListener
import app.session3.DispatchRunnable
import app.bridge2.TaggedHolder
import app.di.providers.ModuleProvider
import app.session4.ScopeLauncher
import ioc.IocProvider
import app.casino.GameAnalytics
import app.casino.settings.CasinoSettingsStore
import app.config.AppConfigProvider
import app.di.AppModule
import app.deeplinks.ICoreDeepLinks
import app.deeplinks.impl.CoreDeepLinks
import app.modal.ModalLoader
import app.casino.CurrentActivityTracker
import com.cylanix.libs.salesforcelibrary.SalesforceChat
import com.cylanix.libs.salesforcelibrary.domain.SalesforceConfig
import com.mohegan.casino.R
import gameplay.GamePlayActivityRef
import main.MainFragmentV2Presenter
import user.model.AccountFlowCallbacks

/**
 * The Application named in the manifest: the program's start. It keeps the single instance
 * that activities, receivers and bridges reach through [instance].
 */
class CasinoApp : Application() {

    // Set by app.di.AppModule.injectCasinoApp.
    lateinit var analyticsDataProvider: AnalyticsTracker
    lateinit var datadogLogger: GameAnalytics
    lateinit var casinoConfig: CasinoSettingsStore
    lateinit var analyticsConfigurator: TaggedHolder
    lateinit var utilsUM: ScopeLauncher

    override fun onCreate() {
        super.onCreate()
        instance = this
        GameAnalytics.appStartTime = System.currentTimeMillis()
        // The first fill of the app's one CoreConfig: the application context.
        AppConfigProvider.instance.setContext(this)
        // The graph only wraps its providers here; each binding is built on its first get().
        Companion.appComponent = AppModule(ModuleProvider(), IocProvider(), this)
        appComponent.injectCasinoApp(this)
        // The second fill: the settings' config (casino, client token, environment). The bot-protection
        // SDK starts for its environment on the session client's first request; the account session reads it.
        AppConfigProvider.instance.initialise(casinoConfig.getConfig())
        // The one modal loader registers itself in CoreIoC as the app's ModalService (terms, MFA, chat).
        ModalLoader.presenterFactory.value
        // An opened push opens the shell on its link (V2 or V3 by the settings).
        Braze.getInstance(this).subscribeToPushNotificationEvents(
            BrazeEventSubscriber<ProviderHolder, Application>(3, appComponent.providerHolder.get() as ProviderHolder, this)
        )
        // Registered here, not in the manifest: the receiver reads the app and its graph when it is built.
        ContextCompat.registerReceiver(
            this, AppboyBroadcastReceiver(), IntentFilter("$packageName.intent.APPBOY_NOTIFICATION_OPENED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The monitoring core (made by the graph's start) gets its NTP-corrected clock: the sync starts here.
        (yd.b_2.a(null) as? ie.h_2)?.let { DispatchRunnable(5, it, this).run() }
        // In-app messages show on the resumed screen; a message button's game link opens the game screen.
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(InAppLauncherListener())
        accountSetup.value
        idScanPlugins.value
        // The support chat (set up once per process); the tracker hands it each resumed activity.
        chatSetup.value
        registerActivityLifecycleCallbacks(CurrentActivityTracker)
    }

    /** The app's one graph (the same object as the companion's [Companion.appComponent]). */
    val appComponent: AppModule
        get() = Companion.appComponent

    companion object {
        @JvmStatic
        lateinit var instance: CasinoApp
            private set

        /**
         * The account library reads its callbacks from CoreIoC and asks the host to register them there
         * (once per process: the registry refuses a second registration of a type).
         */
        private val accountSetup = lazy {
            // The deep-link routes that the account flows and the wallet register on (both ask for it in CoreIoC).
            IocProvider.coreIoC().register(ICoreDeepLinks::class.java, CoreDeepLinks())
            // The bot-protection core whose header interceptor the session graph's client carries.
            IocProvider.coreIoC().register(EvreRenPort::class.java, EvreRenFacade.lazyInstance.value)
            IocProvider.coreIoC().register(AccountFlowCallbacks::class.java, AccountFlowController.lazyDefaults.value)
        }

        /**
         * The account-verification plugins of the LorlaRio pages (`incode-idscan`, `ixsafen-idscan`)
         * go to the app's plugin registry once (it refuses a repeated id), with the app's CoreIoC.
         */
        private val idScanPlugins = lazy {
            val ioc = IocProvider.coreIoC()
            PluginRegistry.defaultRegistry.addPlugin(EndpointConfig(IncodeFlowDependencies(ioc)))
            PluginRegistry.defaultRegistry.addPlugin(EndpointConfig(IxsafenDependencies(ioc)))
        }

        /** Names the chat server (host[:port]) when set; runs and tests point it at the loopback one. */
        const val CHAT_POD_SETTING = "chat.liveAgentPod"

        /**
         * The chat's plugin goes to the registry once (it refuses a repeated id), so the chat is set
         * up on the process's first start, from the resources and the pod setting.
         */
        private val chatSetup = lazy {
            SalesforceChat.instance.initialize(
                SalesforceConfig(
                    instance.getString(R.string.salesforce_org_id),
                    instance.getString(R.string.salesforce_deployment_id),
                    instance.getString(R.string.salesforce_button_id),
                    System.getProperty(CHAT_POD_SETTING) ?: instance.getString(R.string.salesforce_live_agent_pod)
                )
            )
        }

        /** The app's one graph, reached through app.di.AppInjector under its several names. */
        lateinit var appComponent: AppModule

        /** The running web shell V2; MainActivity sets it, the JS bridge and the game screen read it. */
        var coreComponent: MainFragmentV2Presenter? = null

        fun coreComponent(): MainFragmentV2Presenter? = coreComponent

        /** The same running web shell V2, under the name the game screen reads. */
        val mainActivityRef: MainFragmentV2Presenter?
            get() = coreComponent

        /** The running game screen; GamePlayActivity sets it. */
        var gamePlayActivityRef: GamePlayActivityRef? = null

        fun sessionComponent(): GamePlayActivityRef? = gamePlayActivityRef
    }
}
