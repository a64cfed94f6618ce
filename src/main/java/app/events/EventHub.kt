/*
 * Collects events into one shared flow that collectors subscribe to through events. Publish hands
 * each event to a coroutine on the given scope, so callers return before delivery. A single
 * instance is built lazily by the factory.
 */
package app.events

import app.plugins.PluginRegistrar
import di.CoreIoC
import events.Event2
import events.LogEventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class EventHub(
    private val coreIoC: CoreIoC,
    private val pluginRegistry: PluginRegistrar,
    private val coroutineScope: CoroutineScope
) : LogEventSink {

    /**
     * Built with no replay, so events published while nothing collects are lost.
     */
    private val eventFlow = MutableSharedFlow<Event2>()

    /** The published events, for collectors (MainActivity forwards them to the vendors). */
    val events: SharedFlow<Event2>
        get() = eventFlow

    override fun publish(event: Event2) {
        coroutineScope.launch { eventFlow.emit(event) }
    }

    companion object {
        val lazyInstance = lazy(EventHubFactory.factory)

        /** The app's one hub. */
        val instance: EventHub
            get() = lazyInstance.value
    }
}
