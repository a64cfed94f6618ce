package filewriter

import app.storage3.FileAccessor
import app.storage3.FileOrchestrator
import persistence.DataWriter
import storage.BatchEntry
import storage.BatchWriter
import storage.EventType
import storage.EventWriter

/**
 * Appends each element, one line of text, to the batch file the orchestrator gives (none: the
 * element is dropped). With an event writer, the element goes through it and its serialized
 * bytes are the line.
 */
class FileDataWriter(
    val fileOrchestrator: FileOrchestrator,
    val fileAccessor: FileAccessor,
    val eventWriter: EventWriter? = null
) : DataWriter, BatchWriter {

    override fun write(element: Any) {
        if (eventWriter != null) eventWriter.write(this, element, EventType.DEFAULT)
        else appendLine(element.toString().toByteArray(Charsets.UTF_8))
    }

    override fun append(entry: BatchEntry, eventType: EventType): Boolean = appendLine(entry.data)

    private fun appendLine(bytes: ByteArray): Boolean {
        val file = fileOrchestrator.resolveDirectory(false) ?: return false
        return fileAccessor.write(file, bytes + "\n".toByteArray(Charsets.UTF_8), true)
    }
}
