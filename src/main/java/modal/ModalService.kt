package modal

import android.content.Context
import async.Awaitable

/**
 * Presents full-screen modals and alert dialogs; registered on CoreIoC at start.
 */
interface ModalService {
    fun getAppContext(): Context

    /**
     * Opens a modal with [modalConfig] around the view that [source] builds; the awaitable completes
     * with the modal's view model once it is shown.
     */
    fun present(modalConfig: ModalPresenterConfig, source: (Context) -> Any): Awaitable

    /**
     * Keeps [config] for the alert screen and opens it.
     */
    fun saveConfigAndOpenUI(config: ModalPresenterAlertConfig)
}
