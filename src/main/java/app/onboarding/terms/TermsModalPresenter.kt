/*
 * Shows a web page inside a modal obtained from the ModalService registered on CoreIoC.
 * openTermsPage forwards to showModal with a result callback that does nothing. showModal first
 * resolves the app context, then launches a coroutine on the presenter's scope. That coroutine
 * resolves the modal service, builds the config, presents the modal and waits for its handle. The
 * dismiss actions and the page lambda share one Ref, which holds a weak reference to that handle
 * only after present has completed.
 */
package app.onboarding.terms

import android.content.Context
import app.actions.DismissLambda
import app.dispatch.MappingDispatcher
import app.dispatch2.DispatchLambda
import app.webview.MultiCaseLambda
import app.modal.ActionsViewModel as ModalHandle
import di.CoreIoC
import domain.AppDomain2
import domain.CoreConfig
import app.coroutines.CoroutineLauncher
import app.lorlario.NavigationSource
import app.webview2.LorlaRioConfig
import com.cylanix.android.awwebview.types.AWPage
import modal.CloseIcon
import modal.ModalPresenterConfig
import modal.ModalService
import modal.TextItem
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class TermsModalPresenter(
    private val coreIoC: CoreIoC,
    val lorlaRioFactory: MappingDispatcher,
    coroutineScope: CoroutineScope
) : TermsPageNavigator {
    private val coroutineScope: CoroutineScope = coroutineScope

    /**
     * Resolved again on every access, so showModal looks it up twice; a missing registration
     * throws IllegalArgumentException.
     */
    val coreConfig: CoreConfig
        get() = coreIoC.resolve(
            CoreConfig::class.java
        ) ?: throw IllegalArgumentException("Please ensure that ICoreConfig is registered on CoreIoC")

    /**
     * The page at [url] in this terms modal with a close icon (or [actionButtonResId]'s button),
     * under the page config's app domain when it has one; closing it reports nothing back.
     */
    override fun openTermsPage(
        url: String,
        page: AWPage,
        titleResId: Int,
        actionButtonResId: Int?,
        pageConfig: LorlaRioConfig?,
        authMode: NavigationSource,
    ) {
        showModal(url, authMode, titleResId, actionButtonResId, pageConfig?.appDomain) { }
    }

    fun showModal(
        source: String,
        authMode: NavigationSource,
        messageResId: Int,
        actionButtonResId: Int?,
        appDomain: AppDomain2?,
        onTermsAccepted: (Boolean) -> Unit
    ) {
        // Resolved before launching, so a missing context throws to the caller rather than inside
        // the coroutine.
        val context: Context = coreConfig.appContext ?: throw IllegalArgumentException("Please ensure that context is set on ICoreConfig")
        CoroutineLauncher.launch(coroutineScope, null, null, {
            // The element stays null until present completes, so any action that reads it earlier
            // finds no modal handle.
            val weakRef = Ref.ObjectRef<Any?>()

            val modalService = coreIoC.resolve(
                ModalService::class.java
            ) ?: throw IllegalArgumentException("Please ensure that IModalPresenter is registered on CoreIoC")

            val modalConfig = ModalPresenterConfig(
                titleText = context.getString(messageResId),
                leadingActionItem = if (actionButtonResId == null) {
                    CloseIcon(
                        DismissLambda(4, weakRef)
                    )
                } else {
                    TextItem(
                        text = context.getString(actionButtonResId),
                        onClick = DismissLambda(5, weakRef)
                    )
                },
                appDomain = appDomain ?: coreConfig.getCurrentConfig()?.appDomain,
                nested = false
            )
            val modalResult = modalService.present(
                modalConfig,
                MultiCaseLambda(this@TermsModalPresenter, source, authMode, appDomain, DispatchLambda(16, onTermsAccepted, weakRef), 4) as (Context) -> Any
            )
            // Held weakly so these actions do not keep a closed modal reachable; get() can return
            // null, hence the safe call when setting the close callback. Closing without accepting
            // reports false.
            weakRef.element = WeakReference(modalResult.await())

            ((weakRef.element as WeakReference<*>).get() as ModalHandle?)?.closeCallback = { onTermsAccepted(false) }
        }, 3)
    }
}
