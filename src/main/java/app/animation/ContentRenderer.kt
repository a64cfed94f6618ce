/*
 * Stores the arguments of one of two composable calls and replays that call when the composer
 * invokes it as a recomposition callback. The two public constructors pack their different
 * arguments into the shared untyped fields content, sizeSpec, label and body, and record the kind.
 * The invoke methods later cast those fields back by kind, so each constructor and its matching
 * invoke branch must agree on which field holds which argument.
 */
package app.animation

import androidx.compose.foundation.interaction.InteractionSource
import material.ControlColors
import runtime.ComposeFlags
import runtime.Composer
import app.identity.Modifier

/**
 * Recomposition callback for two composables; [kind] selects which one is called again.
 */
class ContentRenderer private constructor(
    val kind: Int,
    val modifier: Modifier,
    val enabled: Boolean,
    val changed: Int,
    val changedFlags: Int,
    val content: Any?,
    val sizeSpec: Any?,
    val label: Any?,
    val body: Function<*>
) : (Any?, Any?) -> Any? {

    /**
     * Kind 1 stores onClick in content, colors in sizeSpec and interactionSource in label.
     */
    constructor(
        onClick: () -> Any?,
        modifier: Modifier,
        enabled: Boolean,
        colors: ControlColors,
        interactionSource: InteractionSource,
        content: (Any?, Any?) -> Any?,
        changedFlags: Int,
        changed: Int
    ) : this(1, modifier, enabled, changed, changedFlags, onClick, colors, interactionSource, content)

    /**
     * Kind 0 stores enter in content, exit in sizeSpec and the label string in label.
     */
    constructor(
        enabled: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: (Any?, Any?, Any?) -> Any?,
        changedFlags: Int,
        changed: Int
    ) : this(0, modifier, enabled, changed, changedFlags, enter, exit, label, content)

    /**
     * Both branches cast the composer and the flag number in the same way, delegate to the typed
     * overload and return Unit.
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
     * Each branch casts the stored fields back to the types its constructor received. It then
     * passes changedFlags with its lowest bit set as the first flag argument, followed by changed.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, groupFlags: Int) {
        when (kind) {
            0 -> {
                val renderer = content as EnterTransition
                val drawItem = sizeSpec as ExitTransition
                val access = label as String?
                val contentItem = body as (Any?, Any?, Any?) -> Any?
                com.bumptech.glide.c_2.e(
                    enabled, modifier, renderer, drawItem,
                    access, contentItem, composer,
                    ComposeFlags.updateChanged(changedFlags or 1), changed
                )
            }
            else -> {
                val config = modifier
                val mod = sizeSpec as ControlColors
                val icon = body as (Any?, Any?) -> Any?
                val action = label as InteractionSource
                kotlin.jvm.internal.p_2.e(
                    content as () -> Any?, config, enabled, mod, action,
                    icon, composer,
                    ComposeFlags.updateChanged(changedFlags or 1), changed
                )
            }
        }
    }
}
