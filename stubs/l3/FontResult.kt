// Stand-in for AndroidX core's font request worker under renamed names (not served on Maven Central):
// a font result (status 0 with the typeface, else the failure code) and the task that hands the
// typeface to the holder's callback.
package l3

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import o9.FontCallback

class FontResult(@JvmField val value: Any?, @JvmField val status: Int)

class CallbackTask(private val source: Any?, private val kind: Int, private val holder: FontCallback, private val value: Any?) : Runnable {
    override fun run() {
        (holder.callback as ResourcesCompat.FontCallback?)?.onFontRetrieved(value as Typeface)
    }
}
