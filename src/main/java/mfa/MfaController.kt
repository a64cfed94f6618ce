package mfa

import account.ControllerActions
import app.dispatch.MappingDispatcher
import ioc.IocProvider
import di.CoreIoC
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class MfaController(
    val coreIoC: CoreIoC,
    val presenter: MfaPresenter,
    val scope: CoroutineScope
): ControllerActions, FunctionAdapter {
    companion object {
        /**
         * Default lazy is synchronized, so at most one presenter is built.
         */
        val presenterLazy = lazy {
            MfaPresenter(
                IocProvider.coreIoC(),
                MappingDispatcher(8),
                CoroutineScope(Dispatchers.Main)
            )
        }

        /**
         * Reuses presenterLazy, so both share one presenter; the controller gets its own scope.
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
