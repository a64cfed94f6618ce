package app.callback

import app.storage3.FileOrchestrator
import handler.SpanEventMapper
import java.io.File
import lobby.mapper.SpanEvent

/**
 * The shared no-op: as an orchestrator it has no folder and no file, so nothing is written or read;
 * as a span event mapper it keeps each event as it is.
 */
class AlgorithmParameters : FileOrchestrator, SpanEventMapper {

    override fun map(event: SpanEvent): SpanEvent = event

    override fun moveFile(file: File): File? = null

    override fun resolveDirectory(isInternalStorage: Boolean): File? = null

    override fun getDefaultFile(): File? = null

    override fun findFileExcluding(excludeFiles: Set<File>): File? = null
}
