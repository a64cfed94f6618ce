// Stand-in for Jetpack Compose foundation's text-field layout state under R8's shrunk names
// (app.textfield): TextLayoutHolder = the State of the last TextLayoutResultProxy, whose layout gives a
// cursor's rect; DensityUtils.cursorWidth = the default cursor thickness in dp.
package app.textfield

import app.geometry.Rect

interface TextLayout {
    fun cursorRect(offset: Int): Rect
}

class TextLayoutResult(val layout: TextLayout?)

interface TextLayoutHolder {
    fun value(): TextLayoutResult?
}

object DensityUtils {
    const val cursorWidth: Float = 2f
}
