// Stand-in for Restring (dev.b3nedikt.restring, an AAR that Maven does not put on the class path):
// the locale whose strings the app shows.
package dev.b3nedikt.restring

import android.content.Context
import java.util.Locale

object Restring {
    @JvmStatic
    var locale: Locale = Locale.getDefault()

    /** Wraps a context so its resources serve restrung texts; the stand-in has no string store, so the context serves its own. */
    @JvmStatic
    fun wrapContext(context: Context): Context = context
}
