// Stand-in for ViewPump's InflateResult (dev.b3nedikt.viewpump, an AAR that Maven does not put on the class path):
// the inflated view (null when nothing could inflate it) with the request's name, context and attributes.
package dev.b3nedikt.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class InflateResult(
    val view: View? = null,
    val name: String,
    val context: Context,
    val attrs: AttributeSet? = null,
)
