/*
 * Puts a chat gateway behind one shared instance. Call initialize first: it builds the config
 * component and registers a plugin whose callback starts a session. Then call setActivity, which
 * builds the gateway around that activity. Starting a session before setActivity fails, because
 * salesforceChatManager is not yet assigned.
 */
package com.cylanix.libs.salesforcelibrary

import android.app.Activity
import androidx.annotation.Keep
import chat2.ChatGateway
import chat2.SalesforceChatLorlaRioPlugin
import com.cylanix.libs.salesforcelibrary.domain.SalesforceConfig
import defaults.DefaultProviders
import app.bridge3.SwitchLambda
import app.geolocation.ModuleFactory
import app.salesforce.ContextHolder
import app.salesforce.ProviderFactory
import app.salesforce.SalesforceFactory
import app.salesforce.SalesforceConfigHolder
import app.salesforce.SalesforceModule
import app.salesforce.SalesforceConfigProvider
import factories.ContextBoundFactory
import inject.MemoizedProviders
import inject.ProviderAdapter
import app.plugins.ChatPlugin
import app.plugins.PluginRegistry
import app.plugins.PluginRegistry2
import d00.ViewFinder

@Keep
class SalesforceChat
internal constructor(
    private val pluginRegistry: PluginRegistry2 = PluginRegistry.defaultRegistry,
) {
    // Only setActivity assigns this, and each call replaces it with a gateway built for the new
    // activity.
    internal lateinit var salesforceChatManager: ChatGateway

    private lateinit var singletonComponent: SalesforceFactory

    companion object {

        /*
            This strategy for singleton with safe initialization on thread
            such implementation will be lazily initialized and immutable
         */
        @JvmStatic
        val instance: SalesforceChat by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SalesforceChat()
        }
    }

    // The function becomes the onUrlBlocked handler, so the plugin can start a session itself.
    private fun getPlugin(openChatActionLink: String, function: () -> Unit): ChatPlugin =
        SalesforceChatLorlaRioPlugin(
            openChatActionLink = openChatActionLink,
            onUrlBlocked = SwitchLambda(function, 16)
        )

    fun onLaunchSalesforceChat() = salesforceChatManager.startSession()


    fun initialize(config: SalesforceConfig) {
        // Each call builds a new component and passes another plugin to addPlugin.
        singletonComponent = SalesforceModule(SalesforceConfigHolder(config))

        pluginRegistry.addPlugin(
            getPlugin(
                openChatActionLink = config.openChatActionLink,
                function = ::onLaunchSalesforceChat
            )
        )
    }

    @Suppress("unused")
    fun openChatManually() = onLaunchSalesforceChat()

    fun setActivity(activity: Activity) {
        // This reads a lateinit property, so calling it before initialize throws
        // UninitializedPropertyAccessException.
        val component = singletonComponent
        val contextHolder = ContextHolder(activity)
        val firstContextProvider = MemoizedProviders.memoize(ProviderAdapter(ProviderFactory(contextHolder, 0)))
        val boundProvider = MemoizedProviders.memoize(ProviderAdapter(ContextBoundFactory(contextHolder, firstContextProvider, 3)))
        val secondContextProvider = MemoizedProviders.memoize(ProviderAdapter(ProviderFactory(contextHolder, 1)))
        // Unlike the providers around it, this one is handed to ModuleFactory without memoize.
        val thirdContextProvider = ProviderFactory(contextHolder, 2)
        val sharedProvider = MemoizedProviders.memoize(ProviderAdapter(DefaultProviders.shared))
        val componentProvider = SalesforceConfigProvider(component)
        val supportProvider = MemoizedProviders.memoize(ProviderAdapter(ViewFinder.sharedFactory))
        // The arguments are positional and are not in the order they were created, so reordering
        // them moves a provider into a different slot.
        val managerFactory = ModuleFactory(
            boundProvider,
            secondContextProvider,
            thirdContextProvider,
            sharedProvider,
            firstContextProvider,
            componentProvider,
            supportProvider,
            1
        )
        // The cast throws ClassCastException if the factory returns anything other than a
        // ChatGateway.
        salesforceChatManager = MemoizedProviders.memoize(ProviderAdapter(managerFactory)).get() as ChatGateway
    }
}
