package app.flow3

import app.flow2.PageAction
import app.flow2.WalletRootKind
import app.lobby.ui.DispatchFunction
import app.modal.ActionsViewModel
import app.webview.MultiCaseLambda
import di.CoreIoC
import domain.AppDomain2
import domain.CoreConfig
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import modal.CloseIcon
import modal.ModalPresenterConfig
import modal.ModalService

/**
 * Shows a wallet root page: an account web view on the root's page, in a modal with a close icon,
 * titled with a string resource.
 */
class WalletPresenter(private val coreIoC: CoreIoC) {

    /**
     * The collecting form of [present] (app.flow2.FlowCollectStep0-5, one per root page): presents
     * [page] titled [titleRes] and hands Unit to [onClosed] once the modal has closed. [domain] is
     * the product area the page is for; the account web view reads its domain from the core
     * config, so it is not read here.
     */
    suspend fun collect(domain: AppDomain2, titleRes: Int, page: PageAction, onClosed: (Any?) -> Any) {
        present(titleRes, page as WalletRootKind)
        onClosed(Unit)
    }

    /** Presents [rootKind]'s page titled [titleRes] and returns once the modal has closed. */
    suspend fun present(titleRes: Int, rootKind: WalletRootKind) {
        val context = coreIoC.resolve(CoreConfig::class.java)?.appContext
            ?: throw IllegalArgumentException("Please ensure that context is set on ICoreConfig")
        val modalService = coreIoC.resolve(ModalService::class.java)
            ?: throw IllegalArgumentException("Please ensure that IModalPresenter is registered on CoreIoC")
        val closed = CompletableDeferred<Unit>()
        // The page's controller: its web view gets the config, the session updates and the callback
        // whose close (or top-up) dismisses the controller's modal (MultiCaseLambda's page case).
        val controller = WebViewController(coreIoC, CoroutineScope(Dispatchers.Main))
        val modalConfig = ModalPresenterConfig(
            titleText = context.getString(titleRes),
            leadingActionItem = CloseIcon(onClick = { DispatchFunction(controller, 10)() })
        )
        val content = MultiCaseLambda(controller, rootKind, null, null, Ref.ObjectRef<Unit>(), 5)
        val modal = modalService.present(modalConfig) { viewContext -> content.invoke(viewContext) }
            .await() as ActionsViewModel?
        controller.modal = WeakReference(modal)
        // A modal that could not be shown leaves nothing to wait for.
        val shown = modal ?: return
        shown.closeCallback = { closed.complete(Unit) }
        closed.await()
    }
}
