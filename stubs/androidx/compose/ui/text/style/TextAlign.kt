// Stand-in for Jetpack Compose UI text alignment (androidx.compose.ui.text.style, not served on Maven Central).
package androidx.compose.ui.text.style

enum class TextAlign {
    Left, Right, Center, Justify, Start, End;

    companion object {
        val Unspecified: TextAlign? = null
    }
}
