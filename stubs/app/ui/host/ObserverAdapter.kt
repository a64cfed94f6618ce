// Stand-in for Compose's AndroidView holder (ViewFactoryHolder) under R8's renamed name in app.ui.host (Compose
// is not served), plain: the hosted view and the release, reset and update blocks run on it; after release the
// view's saveable-state entry is dropped.
package app.ui.host

import android.view.View

open class ObserverAdapter(val hostedView: View) {
    /**
     * The holder AndroidView's factory makes: the factory's view for [context], hosted under [owner] in the
     * [parentContext] composition, its saved state under [compositeKeyHash] in [registry].
     */
    constructor(
        context: android.content.Context,
        factory: (android.content.Context) -> View,
        parentContext: app.runtime.ParentContext,
        registry: app.saveable.StateRegistry?,
        compositeKeyHash: Int,
        owner: androidx.compose.ui.node.Owner,
    ) : this(factory(context)) {
        layoutNode.owner = owner
        layoutNode.compositeKeyHash = compositeKeyHash
    }

    /** The layout node the hosted view is placed by. */
    val layoutNode: androidx.compose.ui.node.LayoutNode = androidx.compose.ui.node.LayoutNode()

    var releaseBlock: (View) -> Unit = {}
    var resetBlock: (View) -> Unit = {}
    var updateBlock: (View) -> Unit = {}

    /** The saveable-state registration of the hosted view, if any. */
    var savableRegistryEntry: Any? = null

    companion object {
        @JvmStatic
        fun afterRelease(adapter: ObserverAdapter) {
            adapter.savableRegistryEntry = null
        }
    }
}
