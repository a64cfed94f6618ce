// Stand-in for Jetpack Compose Material's Snackbar under R8's shrunk name (compose.u4_2.a, not served on Maven
// Central): modifier, action, dismiss action, action on new line, shape, colours and elevation, content, composer,
// changed flags, defaults mask. Plain: nothing is composed, so neither the action nor the content runs.
package compose

object u4_2 {
    @JvmStatic
    fun a(
        modifier: Any?,
        action: Any?,
        dismissAction: Any?,
        actionOnNewLine: Boolean,
        shape: Any?,
        color1: Long,
        color2: Long,
        color3: Long,
        color4: Long,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
    }
}
