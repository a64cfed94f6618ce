// Stand-in for AndroidX emoji2's EmojiCompatInitializer.BackgroundDefaultLoader under R8's shrunk name
// (not served on Maven Central): b = the context the default config is made from.
package i

import android.content.Context

class a_2(context: Context) {
    @JvmField
    val b: Context = context.applicationContext ?: context
}
