// Stand-in for Restring (dev.b3nedikt.restring, an AAR that Maven does not put on the class path):
// the locale whose strings the app shows.
package dev.b3nedikt.restring

import java.util.Locale

object Restring {
    @JvmStatic
    var locale: Locale = Locale.getDefault()
}
