// Stand-in for Jetpack Compose UI's materializerOf under R8's shrunk name (androidx.compose.ui.layout.a_2, not served
// on Maven Central): j = the block that sets the node's materialized modifier through its skippable updater.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /**
     * materializerOf(modifier) for the plain composer (runtime.ComposerImpl): the block that sets the node's modifier
     * through the skippable updater (the composer the updater wraps).
     */
    @JvmStatic
    fun i(modifier: Modifier): (Any?, Any?, Int) -> Unit = { skippableUpdater, _, _ ->
        updater.Updater.set(skippableUpdater as runtime.ComposerImpl, modifier, node.NodeSetters.setModifier)
    }

    /** Modifier.layout(measure): the modifier with a layout element whose measure block is [measure]. */
    @JvmStatic
    fun g(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.then(androidx.compose.ui.BlockModifier(measure))

    @JvmStatic
    fun j(modifier: Modifier): (o0.l2_2, o0.m_2, Int) -> Unit = { updater, composer, _ ->
        val materialized = com.bumptech.glide.c_2.p0(composer, modifier)
        g0.h1_2.v(updater.a, materialized, v1.l_2.d)
    }
}
