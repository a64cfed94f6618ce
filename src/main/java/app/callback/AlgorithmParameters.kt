package app.callback

import app.storage3.FileOrchestrator
import handler.SpanEventMapper
import java.io.File
import lobby.mapper.SpanEvent
import reporting.ErrorReporter
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * The shared no-op: as an orchestrator it has no folder and no file, so nothing is written or read;
 * as a span event mapper it keeps each event as it is; as a log handler it drops each log.
 */
class AlgorithmParameters : FileOrchestrator, SpanEventMapper, ErrorReporter {

    override fun report(
        level: Int,
        message: String,
        throwable: Throwable?,
        meta: LinkedHashMap<*, *>?,
        fingerprint: HashSet<*>?,
        timestamp: Long?
    ) {
    }

    override fun map(event: SpanEvent): SpanEvent = event

    override fun moveFile(file: File): File? = null

    override fun resolveDirectory(isInternalStorage: Boolean): File? = null

    override fun getDefaultFile(): File? = null

    override fun findFileExcluding(excludeFiles: Set<File>): File? = null
}
