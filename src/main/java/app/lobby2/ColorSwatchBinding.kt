package app.lobby2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The views of layout_color_swatch: the root (also the coloured container), the hex text and the
 * colour name. kind tells which layout the binding was made for (8: the colour swatch).
 */
class ColorSwatchBinding(
    val root: LinearLayout,
    val container: LinearLayout,
    val hexText: TextView,
    val nameText: TextView,
    val kind: Int,
) {
    fun getRoot(): View = root
}
