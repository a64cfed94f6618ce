// Stand-in for Media3's asynchronous MediaCodec adapter and its factory (Media3 is not served), plain: the
// adapter configures and starts the codec on its two handler threads and releases them together.
package codec

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface
import com.google.common.base.Supplier
import java.io.IOException

class CodecConfiguration(
    val codecInfo: MediaCodecInfo,
    val mediaFormat: MediaFormat,
    val surface: Surface?,
    val crypto: MediaCrypto?
)

interface CodecAdapterFactory {
    @Throws(IOException::class)
    fun createCodec(config: CodecConfiguration): AsyncCodecAdapter
}

/** Supplies a new handler thread for the callbacks (kind 0) or the queueing (kind 1) of one track type. */
class HandlerThreadSupplier(private val trackType: Int, private val kind: Int) : Supplier<HandlerThread> {
    override fun get(): HandlerThread =
        HandlerThread((if (kind == 0) "ExoPlayer:MediaCodecAsyncAdapter:" else "ExoPlayer:MediaCodecQueueingThread:") + trackType)
}

class AsyncCodecAdapter(
    val codec: MediaCodec,
    val callbackThread: HandlerThread,
    val queueingThread: HandlerThread,
    val synchronizeCodecInteractionsWithQueueing: Boolean
) {
    fun release() {
        try {
            codec.release()
        } finally {
            callbackThread.quit()
            queueingThread.quit()
        }
    }

    companion object {
        @JvmStatic
        fun initialize(adapter: AsyncCodecAdapter, mediaFormat: MediaFormat, surface: Surface?, crypto: MediaCrypto?) {
            adapter.callbackThread.start()
            adapter.codec.configure(mediaFormat, surface, crypto, 0)
            adapter.queueingThread.start()
            adapter.codec.start()
        }
    }
}
