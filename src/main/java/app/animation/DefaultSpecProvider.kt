package app.animation

import helpers.ComposeHelpers

/**
 * Default content transform: a delayed fade and scale in combined with a short fade out.
 */
object DefaultSpecProvider : (Any?) -> Any? {
    /**
     * The incoming fade and scale use the same spec arguments (220, 90), and the outgoing fade
     * uses (90, 0). The scope is only type-checked.
     */
    override fun invoke(p: Any?): Any? {
        p as ContentScope
        return ComposeHelpers.contentTransform(
            Transitions.fadeIn(com.bumptech.glide.d_2.t1(220, 90, null, 4), 0.0f, 2)
                .plus(Transitions.scaleIn(com.bumptech.glide.d_2.t1(220, 90, null, 4))),
            Transitions.fadeOut(com.bumptech.glide.d_2.t1(90, 0, null, 6), 2)
        )
    }
}
