// Stand-in for Jetpack Compose Material's Button under R8's shrunk name (px.k0, not served on Maven Central):
// a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
// composer, changed, defaults). Plain: nothing is composed, so the content is not run and nothing is clicked.
package px

object k0 {
    @JvmStatic
    fun a(
        onClick: Function0<Unit>,
        modifier: Any?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        border: Any?,
        contentPadding: Any?,
        interactionSource: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
    }

    /**
     * Material's TextButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors,
     * contentPadding, content, composer, changed, defaults). Plain: nothing is composed, as for a.
     */
    @JvmStatic
    fun d(
        onClick: Function0<Unit>,
        modifier: Any?,
        enabled: Boolean,
        interactionSource: Any?,
        elevation: Any?,
        shape: Any?,
        border: Any?,
        colors: Any?,
        contentPadding: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
    }
}
