/*
 * One function class serves as both the string-to-Uri parser and the Uri-to-view-Intent builder,
 * choosing its behaviour by the kind code fixed at construction.
 */
package app.links

import android.content.Intent
import android.net.Uri

/**
 * Function used as the default for the two function-typed DeepLinkRouter fields.
 */
internal class UriAndIntentFunction private constructor(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind other than KIND_URI builds the intent, and an argument of the wrong type fails with
     * a ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        KIND_URI -> Uri.parse(arg as String)
        else -> Intent(Intent.ACTION_VIEW, arg as Uri)
    }

    companion object {
        private const val KIND_URI = 0
        private const val KIND_INTENT = 1

        val URI_PARSER: (String) -> Uri = UriAndIntentFunction(KIND_URI) as (String) -> Uri
        val INTENT_BUILDER: (Uri) -> Intent = UriAndIntentFunction(KIND_INTENT) as (Uri) -> Intent
    }
}
