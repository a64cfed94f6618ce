package app.flow3

import app.flow2.WalletRootKind
import app.modal.ActionsViewModel
import com.cylanix.android.awwebview.AWWebView
import di.CoreIoC
import domain.CoreConfig
import kotlinx.coroutines.CompletableDeferred
import modal.CloseIcon
import modal.ModalPresenterConfig
import modal.ModalService

/**
 * Shows a wallet root page: an account web view on the root's page, in a modal with a close icon,
 * titled with a string resource.
 */
class WalletPresenter(private val coreIoC: CoreIoC) {

    /** Presents [rootKind]'s page titled [titleRes] and returns once the modal has closed. */
    suspend fun present(titleRes: Int, rootKind: WalletRootKind) {
        val context = coreIoC.resolve(CoreConfig::class.java)?.appContext
            ?: throw IllegalArgumentException("Please ensure that context is set on ICoreConfig")
        val modalService = coreIoC.resolve(ModalService::class.java)
            ?: throw IllegalArgumentException("Please ensure that IModalPresenter is registered on CoreIoC")
        val closed = CompletableDeferred<Unit>()
        var modal: ActionsViewModel? = null
        val modalConfig = ModalPresenterConfig(
            titleText = context.getString(titleRes),
            leadingActionItem = CloseIcon(onClick = { modal?.close() })
        )
        modal = modalService.present(modalConfig) { viewContext ->
            AWWebView(viewContext).apply { page = rootKind.page }
        }.await() as ActionsViewModel?
        // A modal that could not be shown leaves nothing to wait for.
        val shown = modal ?: return
        shown.closeCallback = { closed.complete(Unit) }
        closed.await()
    }
}
