package app.media.decode

import android.content.Context
import app.io.IoUtils

import java.io.File

/** Supplies the cache directory of [context]; both kinds return the same directory. */
class CacheDirProvider @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : () -> File {
    /**
     * Kind only picks a branch; both return the same directory, so any int works.
     */
    override fun invoke(): File = when (kind) {
        0 -> { IoUtils.cacheDir(context) }
        else -> { IoUtils.cacheDir(context) }
    }
}
