// Stand-in for AndroidX activity-compose's ComponentActivity.setContent (not served): the activity shows an empty
// host view; the composable content is kept, not composed (Compose rendering is not available).
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(parent: Any? = null, content: kotlin.jvm.functions.Function2<o0.m_2, Int, Unit>) {
    val host = FrameLayout(this)
    host.tag = content
    setContentView(host)
}
