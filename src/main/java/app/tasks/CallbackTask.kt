package app.tasks

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.media.decode.DecodedDrawable
import app.media.decode.LockedFetcher

/**
 * R8's merged blocking task ([kind] chooses the body). Kind 7: LockedFetcher's decode, the fetched source's
 * bytes into a bitmap drawable (not sampled down); a source that is no bitmap fails.
 */
class CallbackTask(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            7 -> {
                val fetcher = owner as LockedFetcher
                val bitmap = fetcher.source.source().inputStream().use { BitmapFactory.decodeStream(it) }
                    ?: throw IllegalStateException("BitmapFactory returned a null bitmap.")
                DecodedDrawable(BitmapDrawable(fetcher.request.context.resources, bitmap), false)
            }
            else -> throw IllegalArgumentException("CallbackTask kind $kind")
        }
}
