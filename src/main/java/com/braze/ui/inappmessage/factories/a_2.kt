package com.braze.ui.inappmessage.factories

import app.permission.PermissionState2
import app.storage3.FileOrchestrator
import app.storage4.ConsentAwareFileOrchestrator
import java.io.File

/**
 * The data migration that runs on the orchestrator's executor when the consent changes: data kept
 * while consent was pending moves to the granted folder once granted, and is wiped when consent is
 * refused (or, at start, left over from an earlier run). Then the new orchestrator takes over.
 */
class a_2(
    val orchestrator: ConsentAwareFileOrchestrator,
    val previousConsent: PermissionState2?,
    val previousOrchestrator: FileOrchestrator,
    val newConsent: PermissionState2,
    val newOrchestrator: FileOrchestrator
) : Runnable {

    override fun run() {
        when {
            previousConsent == null && newConsent != PermissionState2.GRANTED ||
                previousConsent == PermissionState2.PENDING && newConsent == PermissionState2.NOT_GRANTED ->
                wipe(previousOrchestrator.getDefaultFile())

            previousConsent == PermissionState2.PENDING && newConsent == PermissionState2.GRANTED ->
                move(previousOrchestrator.getDefaultFile(), newOrchestrator.getDefaultFile())
        }
        orchestrator.delegateOrchestrator = newOrchestrator
    }

    private fun wipe(directory: File?) {
        if (directory != null && directory.exists()) {
            orchestrator.dataMigrator.fileMover.isAccessible(directory)
        }
    }

    private fun move(source: File?, target: File?) {
        if (source == null || target == null || !source.isDirectory) {
            return
        }
        target.mkdirs()
        source.listFiles()?.forEach { file ->
            file.renameTo(File(target, file.name))
        }
    }
}
