package app.welcome

import android.content.Context
import domain.AppDomain2
import domain.CoreConfig
import di.CoreIoC
import di.ServiceContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
        // The close icon dismisses the modal through the view model that the action keeps.
        coroutineScope.launch { LoadPresenterAction(Ref.ObjectRef(), this@Presenter, context, titleResourceId, product, urlSuffix, closed)(this) }
        return closed
    }
}
