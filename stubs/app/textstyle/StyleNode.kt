// Stand-in for the base style node of a renamed text-rendering library (not served), plain: the base that
// app.textstyle.TextRunStyle extends.
package app.textstyle

abstract class StyleNode
