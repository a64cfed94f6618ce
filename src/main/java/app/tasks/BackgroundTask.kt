package app.tasks

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Work run on its own thread; kind 7 writes the bitmap as PNG into the file (TaggedHolder's
 * activity-transition image).
 */
class BackgroundTask(
    @JvmField val context: Any?,
    @JvmField val target: Any?,
    @JvmField val value: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            7 -> FileOutputStream(target as File).use { out ->
                (value as Bitmap).compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        }
    }
}
