package metadata

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl
import java.io.File

/**
 * What is reported about a recorded video selfie before it is uploaded: the file and the address
 * it goes to.
 */
class VideoUploadMetadata(val videoFile: File?, val uploadUrl: ResponseGenerateVideoSelfieUrl) {
    /** The video's size in bytes; 0 when there is no file. */
    val sizeInBytes: Long get() = videoFile?.length() ?: 0L
}
