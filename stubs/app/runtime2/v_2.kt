// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under R8's shrunk
// name (not served on Maven Central): d = its lock, f = the executor the load runs on, c = load. Plain: the
// font itself comes from a system font provider, which this build cannot reach, so a load reports failure.
package app.runtime2

import b4.MetadataRepoLoaderCallback
import java.util.concurrent.Executor

class v_2(@JvmField val providerPackage: String) {
    @JvmField
    val d = Any()

    @JvmField
    var f: Executor? = null

    fun c(callback: MetadataRepoLoaderCallback) {
        val load = Runnable {
            callback.onLoadFailed(IllegalStateException("Emoji font from $providerPackage can't be fetched in this build"))
        }
        synchronized(d) { f }?.execute(load) ?: load.run()
    }
}
