// Stand-in for ViewPump's InflateRequest (dev.b3nedikt.viewpump, an AAR that Maven does not put on the class path):
// the view to inflate: its class name, context and attributes.
package dev.b3nedikt.viewpump

import android.content.Context
import android.util.AttributeSet

data class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet? = null,
)
