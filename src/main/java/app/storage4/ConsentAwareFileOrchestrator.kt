/*
 * Picks a file orchestrator for each consent state and queues a data-migration task on the
 * executor when consent is first read and again on each change. The constructor queues the first
 * task with a null previous consent, then registers for consent callbacks. moveFile and
 * resolveDirectory forward to delegateOrchestrator.
 */
package app.storage4

import app.callback.AlgorithmParameters
import app.listeners.ActionListener
import app.permission.PermissionCallback
import app.permission.PermissionState2
import app.storage3.FileOrchestrator
import concurrency.executeSafe
import executor.TaskExecutor
import java.io.File
import logging.LoggerProvider

open class ConsentAwareFileOrchestrator(
    consentProvider: ActionListener,
    val pendingOrchestrator: FileOrchestrator,
    val grantedOrchestrator: FileOrchestrator,
    val dataMigrator: FileMoverContext,
    val executorService: TaskExecutor,
    val internalLogger: LoggerProvider
) : FileOrchestrator, PermissionCallback {

    companion object {
        /**
         * Shared by every instance; the NOT_GRANTED state maps to this one object.
         */
        @JvmField
        val noOpOrchestrator = AlgorithmParameters()
    }

    /**
     * Must be assigned before moveFile or resolveDirectory runs, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegateOrchestrator: FileOrchestrator

    init {
        val initialConsent = consentProvider.getConfig()
        val noConsentFileOrchestrator = resolveOrchestrator(null)
        val desiredFileOrchestrator = resolveOrchestrator(initialConsent)

        executorService.executeSafe(
            "Data migration",
            internalLogger,
            com.braze.ui.inappmessage.factories.a_2(
                this, null, noConsentFileOrchestrator, initialConsent,
                desiredFileOrchestrator
            )
        )

        // Registration happens only after the first task is queued, so any task for a consent
        // change is submitted after it.
        consentProvider.register(this)
    }

    final override fun moveFile(file: File): File {
        return delegateOrchestrator.moveFile(file)
    }

    final override fun resolveDirectory(isInternalStorage: Boolean): File {
        return delegateOrchestrator.resolveDirectory(isInternalStorage)
    }

    /**
     * A null state is treated like PENDING, so both resolve to pendingOrchestrator.
     */
    fun resolveOrchestrator(ps: PermissionState2?): FileOrchestrator {
        return when (ps) {
            PermissionState2.GRANTED -> grantedOrchestrator
            PermissionState2.NOT_GRANTED -> noOpOrchestrator
            PermissionState2.PENDING -> pendingOrchestrator
            null -> pendingOrchestrator
        }
    }

    final override fun onPermissionResult(previousConsent: PermissionState2, newConsent: PermissionState2) {
        val oldConsentFileOrchestrator = resolveOrchestrator(previousConsent)
        val newConsentFileOrchestrator = resolveOrchestrator(newConsent)
        // The previous state is passed along with both resolved orchestrators, so the task sees
        // the old and new sides.
        executorService.executeSafe(
            "Data migration",
            internalLogger,
            com.braze.ui.inappmessage.factories.a_2(
                this, previousConsent, oldConsentFileOrchestrator, newConsent,
                newConsentFileOrchestrator
            )
        )
    }

    /**
     * Always null, whatever the consent state.
     */
    final override fun getDefaultFile(): File? {
        return null
    }

    /**
     * Always searches the granted orchestrator, whatever the current consent.
     */
    final override fun findFileExcluding(excludeFiles: Set<File>): File? {
        return grantedOrchestrator.findFileExcluding(excludeFiles)
    }
}
