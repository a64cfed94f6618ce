package filewriter

import app.storage3.FileAccessor
import app.storage3.FileOrchestrator
import persistence.DataWriter

/**
 * Appends each element, one line of text, to the batch file the orchestrator gives (none: the
 * element is dropped).
 */
class FileDataWriter(
    val fileOrchestrator: FileOrchestrator,
    val fileAccessor: FileAccessor
) : DataWriter {

    override fun write(element: Any) {
        val file = fileOrchestrator.resolveDirectory(false) ?: return
        fileAccessor.write(file, (element.toString() + "\n").toByteArray(Charsets.UTF_8), true)
    }
}
