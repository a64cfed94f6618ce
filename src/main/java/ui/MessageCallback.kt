/*
 * Handler callback with two modes chosen by kind. Kind 0 finishes an inflate request: it inflates
 * on demand, hands the view to one of two adapters, then clears the request and returns it to the
 * pool. Other kinds route channel events by msg.what.
 */
package ui

import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import androidx.core.app.h_2
import app.lobby2.WorkTaskRouter
import app.lobby.ui.SwimlaneAdapter2
import app.lobby.ui.TrendingAdapter2
import channel.ChannelEvent
import channel.ChannelHandler
import inflate.InflateRequest
import inflate.InflateThread

class MessageCallback(
	val ctx: Any, val kind: Int,
) : Handler.Callback {
	override fun handleMessage(msg: Message): Boolean {
		when (kind) {
			0 -> {
				val req = msg.obj as InflateRequest
				if (req.view == null) {
					req.view = ((ctx as WorkTaskRouter).workGenerationalId as LayoutInflater).inflate(req.resid, req.parent, false)
				}
				val cont = req.callback
				val view = req.view!!
				val bindingProvider = cont as h_2
				when (bindingProvider.a) {
					19 -> (bindingProvider.b as SwimlaneAdapter2).onInflateFinished(view, req.resid, req.parent)
					else -> (bindingProvider.b as TrendingAdapter2).onInflateFinished(view, req.resid, req.parent)
				}
				val registry = (ctx as WorkTaskRouter).roots as InflateThread
				// Every field is cleared before release, so a pooled request holds no view, parent
				// or callback.
				req.callback = null
				req.inflater = null
				req.parent = null
				req.resid = 0
				req.view = null
				registry.requestPool.release(req)
				return true
			}
			else -> {
				val what = msg.what
				if (what == 1) {
					(ctx as ChannelHandler).handleEvent(msg.obj as ChannelEvent)
					return true
				}
				// A what of 2 queues the event but still returns false, as does any other value of
				// what.
				if (what == 2) {
					(ctx as ChannelHandler).queue.add(msg.obj as ChannelEvent)
				}
				return false
			}
		}
	}
}
