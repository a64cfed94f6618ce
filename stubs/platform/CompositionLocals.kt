// Stand-in for Compose's composition locals and NoInspectorInfo under R8's renamed package platform (Compose is not
// served): nothing provides values, so consuming a local gives its default: the system display's density and font
// scale, the platform font resolver, left-to-right, and a view configuration with nothing set.
package platform

import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf
import app.density.Density
import app.density.TextUnit
import app.density.TextUnitType

/** Compose's ViewConfiguration (touch slop, timeouts); no member is read. */
interface ViewConfiguration

object CompositionLocals {
    @JvmField
    val LOCAL_DENSITY = staticCompositionLocalOf<Any> {
        val metrics = Resources.getSystem().displayMetrics
        object : Density {
            override val density: Float = metrics.density
            override val fontScale: Float = metrics.scaledDensity / metrics.density

            override fun toSp(dp: Float): TextUnit = TextUnit(dp / fontScale, TextUnitType.Sp)

            override fun toDp(sp: TextUnit): Float = sp.value * fontScale
        }
    }

    @JvmField
    val LOCAL_FONT_RESOLVER = staticCompositionLocalOf<Any> { font.FontResolverImpl() }

    @JvmField
    val LOCAL_LAYOUT_DIRECTION = staticCompositionLocalOf<Any> { app.density.LayoutDirection.Ltr }

    @JvmField
    val LOCAL_VIEW_CONFIGURATION = staticCompositionLocalOf<Any> { object : ViewConfiguration {} }
}

/** The same locals under the names the layout lambdas use. */
object Locals {
    @JvmField
    val density = CompositionLocals.LOCAL_DENSITY

    @JvmField
    val layoutDirection = CompositionLocals.LOCAL_LAYOUT_DIRECTION

    @JvmField
    val viewConfiguration = CompositionLocals.LOCAL_VIEW_CONFIGURATION
}

object Inspection {
    /** NoInspectorInfo: a modifier's inspector block that records nothing. */
    @JvmField
    val NO_INFO: (Any?) -> Unit = {}
}
