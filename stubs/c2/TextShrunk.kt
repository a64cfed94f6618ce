// Stand-in for Jetpack Compose UI text under R8's shrunk names (package c2, not served on Maven Central):
// f0_2 = TextStyle (its R8 members d, b and a are on the TextStyle stand-in), d0_2 = TextLayoutResult
// (d = the text overflowed its bounds), s_2 = PlatformParagraphStyle, u_2 = PlatformTextStyle. Plain: nothing is laid out here, so a layout never overflows.
package c2

import androidx.compose.ui.text.TextStyle

typealias f0_2 = TextStyle

/** The span part of a text style (TextStyle.a): b = the packed font size. */
class SpanStyleShrunk(@JvmField val b: Long)

/** PlatformParagraphStyle: a = the emoji support it asks for. */
class s_2(@JvmField val a: Any?)

/** PlatformTextStyle(spanStyle, paragraphStyle). */
class u_2(@JvmField val spanStyle: Any?, @JvmField val paragraphStyle: s_2?)

class d0_2 {
    fun d(): Boolean = false
}
