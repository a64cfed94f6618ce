// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig under R8's shrunk name (not served on Maven
// Central): r = create, the config for the system's emoji font provider, or null when the device has none.
// R8 merged Compose unit helpers into the same class: H(int) = Int.sp, G(double) = Double.sp, k = a packed TextUnit's unit check, O = pack.
package up

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo

/** FontRequestEmojiCompatConfig: a = its metadata loader. */
class FontRequestConfig(@JvmField val a: app.runtime2.v_2)

object a_2 {
    @JvmStatic
    fun r(context: Context): FontRequestConfig? {
        val providers = context.packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
        val provider = providers.firstOrNull {
            val info = it.providerInfo?.applicationInfo
            info != null && (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0
        } ?: return null
        return FontRequestConfig(app.runtime2.v_2(provider.providerInfo.packageName))
    }

    /** Int.sp: a text size in scale-independent pixels. */
    @JvmStatic
    fun H(value: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat())

    /** Double.sp: a text size in scale-independent pixels. */
    @JvmStatic
    fun G(value: Double): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat())

    /** checkArithmetic: a packed TextUnit must have a unit. */
    @JvmStatic
    fun k(packed: Long) {
        require((packed and 0xff00000000L) != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** pack(unitType, value): a TextUnit packed as Compose packs it. */
    @JvmStatic
    fun O(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)

    /** painterResource(id) under its shrunk name: the painter of the drawable resource. */
    @JvmStatic
    fun P(id: Int, composer: Any?): androidx.compose.ui.graphics.painter.Painter =
        androidx.compose.ui.res.painterResource(id)
}
