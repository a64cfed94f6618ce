package workflowtasks

/**
 * The workflow task that asks for a face photo upload.
 */
data class UploadFacePhotoTask(override val id: String) : InteractiveTask()
