/*
 * Acts as a deferred factory that reads its untyped fields by kind: kind 0 builds an
 * ObserverAdapter and returns its layout node, and any other kind queries the session's catalog
 * and returns the results as a list.
 */
package app.ui.host

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import app.dispatch2.Listener
import app.dispatch2.LogSessionWrapper
import app.dispatch2.SessionHolder
import app.dispatch2.SessionState
import app.keyevent.Scope
import app.runtime.ParentContext
import app.saveable.StateRegistry
import app.taskstate.CurrentTaskState
import app.ui.host.ObserverAdapter

/** Builds the layout node of a hosted view (kind 0), or lists the results of a session query. */
class LayoutNodeFactory @JvmOverloads constructor(
    @JvmField val context: Any?,
    @JvmField val block: Any?,
    @JvmField val owner: Any?,
    @JvmField val host: Any?,
    @JvmField val position: Int,
    @JvmField val view: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Each branch casts the fields to the types it needs, so a field of the wrong type fails with
     * ClassCastException only when invoked.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ObserverAdapter(
            context as Context,
            block as (Context) -> View,
            owner as ParentContext,
            host as StateRegistry,
            position,
            view as Owner,
        ).layoutNode
        else -> run {
            // The snapshot's layout must be a SessionHolder, whose catalog answers the query.
            val snapshot = (context as SessionState).snapshot
            val layout = snapshot.layout as SessionHolder
            val catalog = layout.catalog
            (
                catalog.query(
                    block as LogSessionWrapper,
                    owner as
                    Scope,
                    host as Listener,
                    position,
                    view as CurrentTaskState,
                ) as Iterable<*>
            ).toList()
        }
    }
}
