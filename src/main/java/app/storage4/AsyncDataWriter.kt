package app.storage4

import app.session3.DispatchRunnable
import concurrency.executeSafe
import executor.TaskExecutor
import filewriter.FileDataWriter
import logging.LoggerProvider
import persistence.DataWriter

/**
 * A data writer that does not block the caller, the actual write, using the delegate data writer, is done in a separate
 * thread
 **/
class AsyncDataWriter(
    delegateWriter: FileDataWriter,
    val executorService: TaskExecutor,
    val internalLogger: LoggerProvider
) : DataWriter {

    /**
     * Kept as the DataWriter type, although the constructor takes a FileDataWriter.
     */
    val delegateWriter: DataWriter = delegateWriter

    /**
     * Returns at once, and the element is handed to the executor, so write failures never reach
     * the caller.
     */
    override fun write(element: Any) {
        val t = DispatchRunnable(8, this, element)
        executorService.executeSafe("Data writing", internalLogger, t)
    }
}
