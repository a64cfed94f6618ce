/*
 * Validates that the dependencies chat needs are present in the service container, then launches
 * the session start in the lifecycle scope.
 */
package chat2

import android.content.Context
import app.user.ProviderCaseDefault
import com.cylanix.libs.salesforcelibrary.domain.SalesforceConfig
import appset.ConfigRepository as CoreConfigImpl
import di.CoreIoC
import di.ServiceContainer
import domain.CoreConfig
import modal.ModalService
import kotlinx.coroutines.CoroutineScope
import user.model.AccountFlowCallbacks
import app.coroutines.CoroutineLauncher

class ChatViewModel(val lifecycleScope: CoroutineScope,
                    val defaultScope: CoroutineScope,
                    val ioc: CoreIoC,
                    val chatService: ContextHolder,
                    val context: Context,
                    val config: SalesforceConfig,
                    val getProductNameUseCase: ProviderCaseDefault) :
    ChatGateway {

    /**
     * Throws IllegalArgumentException if CoreConfig is not registered or its appContext is null.
     * Any ioc that is not a ServiceContainer throws ClassCastException.
     */
    val coreConfigContext: Context
        get() = ((ioc as ServiceContainer).resolve(CoreConfig::class.java) as CoreConfigImpl?)?.appContext
            ?: throw IllegalArgumentException("CoreConfig context is not set")

    override fun startSession() {
        val serviceContainer = ioc as ServiceContainer

        val appDomain = (serviceContainer.resolve(CoreConfig::class.java) as CoreConfigImpl?)
            ?.getCurrentConfig()?.appDomain

        // require throws IllegalArgumentException when the domain is missing. After it, appDomain
        // is smart-cast to non-null for StartSessionBlock.
        require(appDomain != null) { "AppDomain is not set" }

        // Only checks presence, so a missing modal service fails here rather than after the chat
        // has started.
        requireNotNull(serviceContainer.resolve(ModalService::class.java)) {
            "ModalPresenter is not initialized"
        }

        val account = serviceContainer.resolve(AccountFlowCallbacks::class.java)
        requireNotNull(account) { "Account is not initialized" }

        // mask 3: default coroutine context and start mode
        CoroutineLauncher.launch(lifecycleScope, null, null, StartSessionBlock(account, appDomain, this), 3)
    }
}
