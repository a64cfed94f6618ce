package workflowtasks

/**
 * The workflow task that asks for a face (liveness) video upload.
 */
data class UploadFaceVideoTask(override val id: String) : InteractiveTask()
