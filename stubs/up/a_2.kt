// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig under R8's shrunk name (not served on Maven
// Central): r = create, the config for the system's emoji font provider, or null when the device has none.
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
}
