package app.callback

import app.storage3.FileOrchestrator
import java.io.File

/**
 * The shared no-op: as an orchestrator it has no folder and no file, so nothing is written or read.
 */
class AlgorithmParameters : FileOrchestrator {

    override fun moveFile(file: File): File? = null

    override fun resolveDirectory(isInternalStorage: Boolean): File? = null

    override fun getDefaultFile(): File? = null

    override fun findFileExcluding(excludeFiles: Set<File>): File? = null
}
