// Stand-in for the brush of a renamed text-rendering library (not served), plain: what fills or strokes a text
// run (app.textstyle.TextRunStyle), here a solid ARGB colour.
package graphics

data class BrushStyle(val argb: Int)
