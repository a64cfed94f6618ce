// Stand-in for Jetpack Compose UI composition locals (androidx.compose.ui.platform, not served on Maven
// Central): the context is the running application, the density the one of its display.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

/** The context the stand-in composition runs in; set by whoever shows composable content. */
object ComposeContextHolder {
    @JvmStatic
    var context: Context? = null
}

val LocalContext = staticCompositionLocalOf<Context> {
    ComposeContextHolder.context ?: error("no context for composable content")
}

val LocalDensity = staticCompositionLocalOf<Density> {
    val metrics = LocalContext.current.resources.displayMetrics
    Density(metrics.density, metrics.scaledDensity)
}

val LocalFocusManager = staticCompositionLocalOf<androidx.compose.ui.focus.FocusManager> {
    object : androidx.compose.ui.focus.FocusManager {
        override fun clearFocus(force: Boolean) {
        }
    }
}
