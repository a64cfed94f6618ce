package tech.solnovia.sdk

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.logging2.LoggingBase
import tech.solnovia.Storage

/**
 * This class is responsible for sending client-side denies to the SAAS backend.
 *
 * If sending fails, [submit] stores the deny on a local disk, and the stored denies
 * are sent later by calling [submit] without arguments.
 */
internal class ClientSideDenySender(
    private val xpointApi: XpointApi
) {
    /**
     * Only one send or disk pass runs at a time, so a retry pass never reads a file that a failing
     * send is still writing.
     */
    private val mutex = Mutex()

    /**
     * Sends a [result] to the SAAS Backend, or stores on a disk if fails.
     */
    fun submit(result: ClientSideDeny): Job = GlobalScope.launch {
        mutex.withLock {
            runCatching {
                xpointApi.submitMissingResult(result.clientKey, result.request, result.host)
                logger.info("result ${result.id} sent")
            }.onFailure {
                // The file is named after the request id, so storing a deny with the same id
                // replaces the earlier file.
                Storage.main.write(result.filename, result.bytes)
                logger.warn("result ${result.id} stored on disk")
            }
        }
    }

    /**
     * Sends all results stored on a disk, if there are any.
     * Files that cannot be parsed or are rejected with a conflict are removed.
     */
    fun submit(): Job = GlobalScope.launch {
        mutex.withLock {
            val results = Storage.main.items
                .filter { it.endsWith(STORED_RESULT_SUFFIX) }

            if (results.isEmpty()) {
                logger.info("no results")
                return@withLock
            }

            results.forEach { file ->
                val content = Storage.main.read(file).decodeToString()

                val deny = runCatching {
                    Json.decodeFromString<ClientSideDeny>(content)
                }.onFailure {
                    Storage.main.remove(file)
                    logger.warn("unable to parse $file - file removed")
                    // Skips to the next file, so getOrThrow is reached only when parsing
                    // succeeded.
                    return@forEach
                }.getOrThrow()

                deny.runCatching {
                    xpointApi.submitMissingResult(clientKey, request, host)
                }.onSuccess {
                    Storage.main.remove(file)
                    logger.info("result ${deny.id} sent from disk")
                }.onFailure {
                    // Only a conflict removes the file here; any other failure keeps it for the
                    // next call to submit().
                    if (it.isHTTPConflictError()) {
                        Storage.main.remove(file)
                        logger.info("result ${deny.id} conflict - removed")
                    } else {
                        logger.warn("result ${deny.id} kept stored: $it")
                    }
                }
            }
        }
    }

    companion object : LoggingBase() {
        /**
         * Used both to name stored files and to find them again, so changing it leaves existing
         * files unsent.
         */
        const val STORED_RESULT_SUFFIX = ".str"

        private val ClientSideDeny.bytes
            get() = Json.encodeToString(this).encodeToByteArray()

        private val ClientSideDeny.filename
            get() = id + STORED_RESULT_SUFFIX

        private val ClientSideDeny.id
            get() = request.clientInfo.requestId
    }
}
