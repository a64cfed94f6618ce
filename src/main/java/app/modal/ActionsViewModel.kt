package app.modal

import android.content.Context
import androidx.lifecycle.ViewModel
import domain.AppDomain2
import di.CoreIoC
import ioc.DefaultCoreIoC
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import modal.ActionState
import modal.CloseIcon
import modal.ModalPresenterConfig
import modal.TextItem

class ActionsViewModel : ViewModel() {

    internal var config: ModalPresenterConfig? = null
    internal var appDomain: AppDomain2? = null
    internal var content: ((Context) -> Any)? = null
    /** The content of the other modal of a pair (login <-> join) that the shown one switches to. */
    var switchAction: ((Context) -> Any)? = null

    /**
     * Comes from a lazy in ModalLoader's companion, so one loader is shared by every instance in
     * the process.
     */
    val presenter: ModalLoader = ModalLoader.presenterFactory.value as ModalLoader
    val coreIoC: CoreIoC = DefaultCoreIoC.instance
    val title = MutableStateFlow<String?>("")
    val leadingAction = MutableStateFlow<ActionState?>(null)
    val trailingAction = MutableStateFlow<ActionState?>(null)
    /**
     * As a StateFlow, the trigger replays Unit to each new collector once set, and later close()
     * calls emit nothing new.
     */
    private val closeTrigger = MutableStateFlow<Unit?>(null)
    val closeRequests: Flow<Unit> =
        closeTrigger.filterNotNull()
    private val backTrigger = MutableStateFlow<Unit?>(null)
    val backRequests: Flow<Unit> =
        backTrigger.filterNotNull()
    internal var onClose: () -> Any = ModalFactory.NO_OP

    /**
     * Reads what ModalLoader.present stored under this uuid; an unknown uuid resets every field to
     * its default. The waiting awaitable is then completed with this view model, if still
     * referenced.
     */
    fun setUuid(uuid: String) {
        val presenter = presenter
        config = presenter.configByUuid[uuid]
        content = presenter.contentByUuid[uuid]?.get()
        title.value = config?.titleText ?: ""
        leadingAction.value = config?.leadingActionItem
        trailingAction.value = config?.trailingActionItem
        appDomain = config?.appDomain
        presenter.presenterByUuid[uuid]?.get()?.complete(this)
    }

    fun close() {
        closeTrigger.value = Unit
    }

    /** The leading and trailing actions under the names the click listener reads. */
    internal val leadingState: MutableStateFlow<ActionState?> get() = leadingAction
    internal val trailingState: MutableStateFlow<ActionState?> get() = trailingAction

    /** Setting it asks the fragment to go back one modal (backRequests). */
    internal val _refreshSignal: MutableStateFlow<Unit?> get() = backTrigger

    fun onActionClick(action: ActionState?) = invokeAction(action)

    /** Runs when the modal goes away (onClose under the name the presenters set). */
    var closeCallback: () -> Any
        get() = onClose
        set(value) {
            onClose = value
        }

    fun dismiss() = close()

    internal companion object {
        internal fun invokeAction(action: ActionState?) {
            (action as? TextItem)?.onClick?.invoke()
            (action as? CloseIcon)?.onClick?.invoke()
        }
    }
}
