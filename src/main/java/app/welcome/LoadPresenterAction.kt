/*
 * Presents one modal as a suspend lambda: it looks up the modal service, builds a config whose
 * close icon clears through resultHolder, awaits the presented view model and stores it in
 * resultHolder, then sets ResultCallback so that closing the modal completes callback with Unit.
 */
package app.welcome

import app.ClearAction
import android.content.Context
import app.animation.ModalAction
import app.modal.ActionsViewModel
import app.modal.ModalLoader
import appset.ConfigRepository
import domain.AppDomain2 as AppDomain
import di.ServiceContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import modal.CloseIcon
import modal.ModalPresenterConfig
import modal.ModalService

/**
 * resultHolder is shared with the close icon's ClearAction, so both refer to the view model that
 * this action fills in.
 */
internal class LoadPresenterAction(
    private val resultHolder: Ref.ObjectRef<ActionsViewModel?>,
    private val presenter: Presenter,
    private val context: Context,
    private val titleRes: Int,
    private val filter: AppDomain?,
    private val title: String,
    private val callback: CompletableDeferred<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no ModalService registered this throws before any modal is shown.
        val modalPresenter = (presenter.ioc as ServiceContainer).get(ModalService::class.java) ?: throw IllegalArgumentException("Please ensure that IModalPresenter is registered on CoreIoC")
        // An unknown titleRes makes getString throw here.
        val stringRes = context.getString(titleRes)
        // Without a filter the app domain of the core config is used
        val config = ModalPresenterConfig(stringRes, CloseIcon(ClearAction(2, resultHolder)), appDomain = filter ?: (presenter.getConfig() as ConfigRepository).config?.appDomain, nested = true)
        // Suspends until present completes; a null result skips the close callback hookup below, leaving
        // callback uncompleted here.
        resultHolder.element = (modalPresenter as ModalLoader).present(config, ModalAction(presenter, 17, title, filter)).await() as ActionsViewModel?
        resultHolder.element?.closeCallback = ResultCallback(callback, 0)
    }
}
