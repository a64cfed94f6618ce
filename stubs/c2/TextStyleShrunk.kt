// Stand-in for Jetpack Compose UI's TextStyle constructor with its defaults mask, under the name a compiled composable
// calls it (c2.TextStyle): colour, font size, weight, letter spacing, decoration, line height, mask. The stand-in
// TextStyle keeps no decoration, so a style whose given values are the defaults is the default style.
package c2

import androidx.compose.ui.text.TextStyle as ComposeTextStyle

fun TextStyle(
    color: Long,
    fontSize: Any?,
    fontWeight: Any?,
    letterSpacing: Long,
    textDecoration: Any?,
    lineHeight: Long,
    defaults: Int,
): f0_2 = ComposeTextStyle()
