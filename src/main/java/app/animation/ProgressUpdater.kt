/*
 * Replays the animated-content call with the arguments captured at construction when the composer
 * invokes it for recomposition.
 */
package app.animation

import functions.ContentLambda
import helpers.ComposeHelpers
import runtime.ComposeFlags
import runtime.Composer
import app.identity.Alignment
import app.identity.Modifier

/**
 * Recomposition callback that calls the animated-content composable again with the captured arguments.
 */
class ProgressUpdater(
    val state: Any?,
    val modifier: Modifier,
    val changeContentAlignment: Function1<Any?, Any?>,
    val changeContentAlignment2: Alignment,
    val label: String?,
    val transformSpec: Function1<Any?, Any?>,
    val content: ContentLambda,
    val changed: Int,
    val changedFlags: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // changed goes to the call with its lowest bit set, and changedFlags is passed as given
        // after the composer argument.
        val flags = ComposeFlags.updateChanged(changed or 1)
        ComposeHelpers.animatedContent(
            state, modifier, changeContentAlignment, changeContentAlignment2,
            label, transformSpec, content,
            composer,
            flags,
            changedFlags
        )
        return Unit
    }
}
