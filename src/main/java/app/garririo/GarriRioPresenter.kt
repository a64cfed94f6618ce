/*
 * Shows a modal and returns a deferred that completes once that modal is closed. showModal reads
 * the app context synchronously, then launches on the injected scope to resolve the ModalService,
 * build a title and a done action, and await the presented modal. The presented modal is held only
 * through the weak modalRef, which both the done action and the close callback use.
 */
package app.garririo

import android.content.Context
import app.lorlario.LorlaRio
import app.modal.ActionsViewModel
import com.mohegan.casino.R
import di.CoreIoC
import domain.AppDomain2
import domain.CoreConfig
import e0.ModalArgs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import modal.ModalPresenterConfig
import modal.ModalService
import modal.TextItem
import app.lorlario.NavigationSource as CoroutineLauncher
import java.lang.ref.WeakReference

internal class GarriRioPresenter(
    val ioc: CoreIoC,
    val coroutineScope: CoroutineScope,
    val viewFactory: (Context) -> LorlaRio = GarriRioViewFactory(),
) {
    /**
     * Resolved again on every read, and throws rather than yielding null when CoreConfig is not
     * registered.
     */
    private val coreConfig
        get() = ioc.resolve(CoreConfig::class.java)
            ?: throw IllegalArgumentException("Please ensure that ICoreConfig is registered on CoreIoC")

    /**
     * Weak, so the presenter does not keep a modal alive after it closes; it stays empty until a
     * presentation finishes.
     */
    internal var modalRef: WeakReference<ActionsViewModel?> = WeakReference(null)

    fun showModal(
        tag: String,
        configRes: Int,
        modalConfig: AppDomain2?,
        navigator: CoroutineLauncher?,
        dismissible: Boolean,
        showCloseButton: Boolean
    ): CompletableDeferred<Unit> {
        // Checked before launching, so a missing context throws to the caller instead of inside
        // the coroutine.
        val context = coreConfig.appContext
            ?: throw IllegalArgumentException("Please ensure that context is set on ICoreConfig")

        val deferred = CompletableDeferred<Unit>()

        with(coroutineScope) {
            launch {
                val modalPresenter = ioc.resolve(ModalService::class.java)
                    ?: throw IllegalArgumentException("Please ensure that IModalPresenter is registered on CoreIoC")

                val title = context.getString(configRes)
                val modalPresenterConfig = ModalPresenterConfig(
                    titleText = title,
                    leadingActionItem = context.getString(R.string.responsible_gaming_modal_cta_done).let {
                        // Reads modalRef when clicked, not when built, so it dismisses whichever
                        // modal was stored after presenting.
                        TextItem(text = it, onClick = { modalRef.get()?.dismiss() })
                    },
                    appDomain = modalConfig ?: coreConfig.getCurrentConfig()?.appDomain,
                )
                val modalArgs = ModalArgs(
                    this@GarriRioPresenter,
                    tag,
                    modalConfig,
                    navigator,
                    dismissible,
                    showCloseButton,
                )
                // Wait for the modal to be presented and keep a weak handle on it
                modalRef = WeakReference(modalPresenter.present(modalPresenterConfig, modalArgs).await() as ActionsViewModel?)
                // If the presented value is null or already collected, no callback is set and the
                // returned deferred is not completed.
                modalRef.get()?.closeCallback = { deferred.complete(Unit) }
            }
        }

        return deferred
    }
}
