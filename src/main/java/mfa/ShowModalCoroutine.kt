/*
 * Presents a titled modal through the ModalService from CoreIoC and wires up its closing. It
 * builds a config with a close icon, presents it with a ModalCallback and awaits the resulting
 * view model. It then sets callback as that model's closeCallback, so closing the modal runs it.
 */
package mfa

import android.content.Context
import app.modal.ActionsViewModel
import app.lorlario.NavigationSource
import callbacks.ModalCallback
import domain.AppDomain2
import java.lang.ref.WeakReference
import modal.CloseIcon
import modal.ModalPresenterConfig
import modal.ModalService

class ShowModalCoroutine(
    private val presenter: MfaPresenter,
    private val context: Context,
    private val titleResId: Int,
    private val navigation: AppDomain2,
    private val callback: () -> Unit,
    private val source: String,
    private val collector: NavigationSource
) {
    suspend fun run() {
        // Declared before the config so the close icon's lambda can capture it. It stays null
        // until present returns, so a close tap before then does nothing. The weak reference does
        // not keep the view model alive.
        var viewModel: WeakReference<ActionsViewModel>? = null
        val modalService = presenter.coreIoC.resolve(ModalService::class.java) ?: throw IllegalArgumentException(
            "Please ensure that IModalPresenter is registered on CoreIoC"
        )
        val config = ModalPresenterConfig(
            titleText = context.getString(titleResId),
            leadingActionItem = CloseIcon {
                // Closes the shown modal (as the other account modals' close icons do); its close
                // callback then completes the setup.
                viewModel?.get()?.close()
            },
            appDomain = navigation,
            nested = false
        )
        val factory = ModalCallback(
            presenter,
            source,
            collector,
            navigation
        )
        val mvm = modalService.present(config, factory).await() as ActionsViewModel?
        viewModel = WeakReference(mvm)
        viewModel?.get()?.closeCallback = callback
    }
}
