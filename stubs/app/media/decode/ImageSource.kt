// Stand-in for the image loader library's image source (shrunk into app.media.decode): a closable
// source of encoded image bytes, with the metadata its decoders read.
package app.media.decode

import debug.logging.CoroutineScopes
import java.io.Closeable
import okio.BufferedSource

abstract class ImageSource : Closeable {
    abstract fun metadata(): CoroutineScopes

    abstract fun source(): BufferedSource
}
