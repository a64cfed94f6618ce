package app.media.decode

import debug.logging.CoroutineScopes
import app.io.IoUtils
import app.media.decode.CacheDirProvider
import app.media.decode.ImageSource
import okio.BufferedSource
import okio.FileSystem

/** [ImageSource] backed by an already opened [BufferedSource]. */
class FileSource @JvmOverloads constructor(
        @JvmField val bufferedSource: BufferedSource?,
        directoryProvider: CacheDirProvider,
        @JvmField val metadata: CoroutineScopes,
) : ImageSource() {
    @JvmField var closed = false
    @JvmField var onClose: (() -> Unit)? = null

    override fun metadata(): CoroutineScopes = metadata

    /**
     * Synchronized with close, so a call never interleaves with close setting the flag.
     */
    @Synchronized override fun source(): BufferedSource {
        check(!closed) { "closed" }
        val source = bufferedSource
        if (source == null) {
            // There is no file to open in place of a missing source, so this fails.
            FileSystem.SYSTEM.source(null!!)
            throw NullPointerException()
        }
        return source
    }

    @Synchronized override fun close() {
        // The flag is set before closing, so later source() calls fail even if closing the stream
        // throws.
        closed = true
        bufferedSource?.let { IoUtils.closeQuietly(it) }
    }
}
