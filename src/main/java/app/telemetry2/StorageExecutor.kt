/*
 * Takes a task executor, a logger, and file reader and writer parameters, and exposes a mutable
 * ExecutorService that starts as null.
 */
package app.telemetry2

import app.callback.AlgorithmParameters
import executor.TaskExecutor
import java.util.concurrent.ExecutorService
import logging.LoggerProvider

class StorageExecutor(
    executorService: TaskExecutor,
    internalLogger: LoggerProvider,
    dataStoreFileReader: AlgorithmParameters,
    datastoreFileWriter: AlgorithmParameters,
) {
    var executor: ExecutorService? = null
    
}
