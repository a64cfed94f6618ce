// Stand-in for AndroidX emoji2 (not served on Maven Central): EmojiCompat.MetadataRepoLoaderCallback, and
// under R8's shrunk name m_2 the callback the background loader wraps around it, which shuts the loader's
// executor down once the load has ended either way.
package b4

import java.util.concurrent.ThreadPoolExecutor

abstract class MetadataRepoLoaderCallback {
    abstract fun onLoaded(metadataRepo: Any?)

    abstract fun onLoadFailed(error: Throwable?)
}

class m_2(
    private val callback: MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor,
) : MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: Any?) {
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onLoadFailed(error: Throwable?) {
        try {
            callback.onLoadFailed(error)
        } finally {
            executor.shutdown()
        }
    }
}
