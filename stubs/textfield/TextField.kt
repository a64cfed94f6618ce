// Stand-in for Jetpack Compose's text-field internals (LegacyTextFieldState, its layout proxy, the selection
// handles) under shrunk names; Compose is not served.
package textfield

import dispatch2.ImeAction
import geometry.Point
import geometry.Rect
import layout.LayoutCoordinates
import textlayout.TextLayout

enum class Handle { Cursor, SelectionStart, SelectionEnd }

object RectBuilder {
    /** [origin] packs x and y, [size] width and height, as float bits in the upper and lower 32 bits. */
    fun fromOriginAndSize(origin: Long, size: Long): Rect {
        val left = Point.x(origin)
        val top = Point.y(origin)
        return Rect(left, top, left + Point.x(size), top + Point.y(size))
    }
}

class TextDelegate(val text: CharSequence)

class TextLayoutResultProxy(val value: TextLayout, val innerCoordinates: LayoutCoordinates?)

class TextFieldState(val onImeAction: (ImeAction) -> Unit) {
    var textDelegate: TextDelegate? = null
    var layoutCoordinates: LayoutCoordinates? = null
    var layoutResultProxy: TextLayoutResultProxy? = null

    fun layoutResult(): TextLayoutResultProxy? = layoutResultProxy
}
