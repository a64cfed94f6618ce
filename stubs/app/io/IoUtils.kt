// Stand-in for the image loader library's I/O helpers (shrunk to app.io.IoUtils): the cache folder
// and quiet closing, as the decoders in app.media.decode call them.
package app.io

import android.content.Context
import java.io.Closeable
import java.io.File

object IoUtils {
    /** The app's cache folder, made when missing. */
    @JvmStatic
    fun cacheDir(context: Context): File = context.cacheDir.apply { mkdirs() }

    /** Closes [closeable], ignoring what close throws (a RuntimeException still escapes). */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
