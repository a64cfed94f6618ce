/*
 * Starts the MFA setup modal and hands back a deferred for the caller to await. startMfaFlow
 * creates a fresh CompletableDeferred and calls MfaSetupCoroutine.run with it. That run reads its
 * IoC container and scope from this controller's presenter. The companion builds shared presenter
 * and controller instances lazily.
 */
package mfa

import account.ControllerActions
import app.dispatch.MappingDispatcher
import ioc.IocProvider
import di.CoreIoC
import domain.AppDomain2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class MfaController(
    val coreIoC: CoreIoC,
    val presenter: MfaPresenter,
    val scope: CoroutineScope
): ControllerActions, FunctionAdapter {
    /**
     * Opens the MFA setup modal for [product]; the deferred completes when the modal is closed.
     */
    fun startMfaFlow(product: AppDomain2): CompletableDeferred<Any> =
        CompletableDeferred<Any>().also { MfaSetupCoroutine(this, product, it).run() }

    companion object {
        val presenterLazy = lazy {
            MfaPresenter(
                IocProvider.coreIoC(),
                MappingDispatcher(8),
                CoroutineScope(Dispatchers.Main)
            )
        }

        /**
         * Reading controllerLazy forces presenterLazy, so the lazy controller gets the shared
         * presenter. Each gets its own Main-dispatcher scope.
         */
        val controllerLazy = lazy {
            MfaController(
                IocProvider.coreIoC(),
                presenterLazy.value,
                CoroutineScope(Dispatchers.Main)
            )
        }
    }
}
