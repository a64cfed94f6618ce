/*
 * Holds the arguments for a scoped visibility composable and replays the call when the composer
 * invokes it as a recomposition callback. It uses a row scope for kind 0 and a column scope for
 * any other kind.
 */
package app.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import runtime.ComposeFlags
import runtime.Composer
import app.identity.Modifier

/**
 * Recomposition callback for the scoped visibility composables; [kind] selects the scope type.
 */
class DeferredRenderer(
    val target: Any?,
    val enabled: Boolean,
    val modifier: Modifier,
    val sizeSpec: EnterTransition,
    val alignment: ExitTransition,
    val label: String?,
    val content: (Any?, Any?, Any?) -> Any?,
    val changed: Int,
    val changedFlags: Int,
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Casts the composer and the flag number, delegates to the typed overload and returns Unit for
     * both kinds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * target must match the kind, RowScope for 0 and ColumnScope otherwise, or the cast fails.
     * changed is passed with its lowest bit set and changedFlags is passed unchanged.
     */
    fun invoke(composer: Composer, groupFlags: Int) {
        when (kind) {
            0 -> {
                val listener = target as RowScope
                com.bumptech.glide.c_2.d(
                    listener, enabled, modifier, sizeSpec,
                    alignment, label, content, composer,
                    ComposeFlags.updateChanged(changed or 1),
                    changedFlags
                )
            }
            else -> {
                val visibility = target as ColumnScope
                com.bumptech.glide.c_2.c(
                    visibility, enabled, modifier, sizeSpec,
                    alignment, label, content, composer,
                    ComposeFlags.updateChanged(changed or 1),
                    changedFlags
                )
            }
        }
    }
}
