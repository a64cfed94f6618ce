/*
 * Checks two batch file paths: data written while consent is pending ends up in the granted folder
 * once consent is granted, and reading a file that does not exist gives zero bytes and logs an
 * error.
 */
package analytics

import android.util.Log
import app.listeners.ConsentHolder
import app.permission.PermissionState2
import app.storage3.FileOrchestrator
import app.storage3.FileStorage2
import app.storage3.SafeFileChecker
import app.storage4.ConsentAwareFileOrchestrator
import app.storage4.FileMoverContext
import executor.TaskExecutor
import java.io.File
import java.nio.file.Files
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import logging.LoggerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BatchFilesTest {

    /** One folder of batch files, as the monitoring SDK keeps one per consent. */
    private class FolderOrchestrator(val root: File) : FileOrchestrator {
        /**
         * Maps a file to a sibling whose path ends in "_meta".
         */
        override fun moveFile(file: File) = File(file.path + "_meta")
        /**
         * Creates the folder on demand, so the first write has somewhere to go; every write
         * resolves to the same batch-1 file.
         */
        override fun resolveDirectory(isInternalStorage: Boolean) = File(root.apply { mkdirs() }, "batch-1")
        override fun getDefaultFile() = root
        /**
         * Returns the first file in the folder that is not excluded, or null when the folder is
         * empty or cannot be listed.
         */
        override fun findFileExcluding(excludeFiles: Set<File>) =
            root.listFiles()?.firstOrNull { it !in excludeFiles }
    }

    private val logger = LoggerHolder.logger
    /**
     * JUnit makes a new instance for each test, so each test gets its own temporary folder.
     */
    private val root = Files.createTempDirectory("batches").toFile()

    @Test
    fun pendingDataMovesToTheGrantedFolderWhenConsentIsGranted() {
        // The executor is single-threaded, so an empty task submitted and awaited runs only after
        // the orchestrator's queued work has finished.
        val executor = object : TaskExecutor, ExecutorService by Executors.newSingleThreadExecutor() {}
        val consent = ConsentHolder(PermissionState2.PENDING)
        val granted = FolderOrchestrator(File(root, "granted"))
        val orchestrator = ConsentAwareFileOrchestrator(
            consent, FolderOrchestrator(File(root, "pending")), granted,
            FileMoverContext(SafeFileChecker(logger), logger), executor, logger
        )
        executor.submit { }.get()
        val storage = FileStorage2(logger)

        // The write goes to the file the orchestrator resolves while consent is pending.
        assertTrue(storage.write(orchestrator.resolveDirectory(false), "{\"event\":1}".toByteArray(), false))
        consent.setConfig(PermissionState2.GRANTED)
        // Waits for the move that the grant queued before the reads below.
        executor.submit { }.get()

        assertEquals("{\"event\":1}", String(storage.readBytes(File(granted.root, "batch-1"))))
        // After the grant, new writes resolve to the granted folder's batch-1.
        assertEquals(File(granted.root, "batch-1"), orchestrator.resolveDirectory(false))
    }

    @Test
    fun missingFileReadsEmptyAndLogsAnError() {
        val bytes = FileStorage2(logger).readBytes(File(root, "missing"))

        assertEquals(0, bytes.size)
        // ShadowLog collects Log calls, so the error can be checked without a logger stub.
        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.contains("does not exist") })
    }
}
