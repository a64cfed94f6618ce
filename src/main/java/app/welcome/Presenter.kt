package app.welcome

import android.content.Context
import app.lorlario.LorlaRio
import app.lorlario.NavigationSource
import app.modal.ActionsViewModel
import app.webview2.LorlaRioConfig
import domain.AppDomain2
import domain.CoreConfig
import di.CoreIoC
import di.ServiceContainer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import modal.CloseIcon
import modal.ModalPresenterConfig
import modal.ModalService

class Presenter constructor(val ioc: CoreIoC, val coroutineScope: CoroutineScope) {
    /**
     * Throws instead of returning null when CoreConfig is not registered.
     */
    fun getConfig() = ((ioc as ServiceContainer).get(CoreConfig::class.java) ?: throw IllegalArgumentException("Please ensure that ICoreConfig is registered on CoreIoC")) as CoreConfig

    /**
     * Opens the account page at [urlSuffix] for [product] in a modal titled [titleResourceId]; the
     * deferred completes when the modal is closed.
     */
    fun loadModalRoutes(context: Context, titleResourceId: Int, product: AppDomain2, urlSuffix: String): CompletableDeferred<Any> {
        val closed = CompletableDeferred<Any>()
        val modalService = (ioc as ServiceContainer).get(ModalService::class.java)
            ?: throw IllegalArgumentException("Please ensure that IModalPresenter is registered on CoreIoC")
        coroutineScope.launch {
            val config = ModalPresenterConfig(
                titleText = context.getString(titleResourceId),
                leadingActionItem = CloseIcon {},
                appDomain = product
            )
            val modal = modalService.present(config) { modalContext ->
                LorlaRio(modalContext).apply {
                    source = urlSuffix
                    this.config = LorlaRioConfig(authMode = NavigationSource.authMode, appDomain = product)
                }
            }.await() as ActionsViewModel?
            modal?.closeCallback = { closed.complete(Unit) }
        }
        return closed
    }
}
