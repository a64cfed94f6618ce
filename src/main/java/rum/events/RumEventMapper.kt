/*
 * Routes each RUM event to the mapper for its type, then enforces what a mapper may return. Crash
 * errors are kept when their mapper drops them. RumEventData, InternalTelemetryEvent and unknown
 * types bypass the mappers. After dispatch, a view event that was dropped or replaced is logged
 * and the original is returned. For any other event, a null result or a different object is logged
 * and the event is dropped. A mapper therefore keeps an event only by returning the same instance,
 * changed in place if needed.
 */
package rum.events

import app.label.Preconditions
import event.EventMapper
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider
import model.ActionEvent
import model.ErrorEvent
import model.LongTaskEvent
import model.ResourceEvent
import model.ViewEvent
import telemetry.InternalTelemetryEvent
import telemetry.RumEventData
import telemetry.TelemetryConfigurationEvent

/**
 * A RUM Event Mapper implementation.
 *
 * @param viewEventMapper [EventMapper] for [ViewEvent].
 * @param errorEventMapper [EventMapper] for [ErrorEvent].
 * @param resourceEventMapper [EventMapper] for [ResourceEvent].
 * @param actionEventMapper [EventMapper] for [ActionEvent].
 * @param longTaskEventMapper [EventMapper] for [LongTaskEvent].
 * @param telemetryConfigurationMapper [EventMapper] for [TelemetryConfigurationEvent].
 * @property internalLogger the internal logger
 */
internal data class RumEventMapper(
    val viewEventMapper: EventMapper<ViewEvent>,
    val errorEventMapper: EventMapper<ErrorEvent>,
    val resourceEventMapper: EventMapper<ResourceEvent>,
    val actionEventMapper: EventMapper<ActionEvent>,
    val longTaskEventMapper: EventMapper<LongTaskEvent>,
    val telemetryConfigurationMapper: EventMapper<TelemetryConfigurationEvent>,
    val internalLogger: LoggerProvider
) : EventMapper<Any> {

    @Suppress("ComplexMethod")
    override fun map(event: Any): Any? {
        return when (event) {
            is ViewEvent -> {
                viewEventMapper.map(event)
            }
            is ActionEvent -> {
                actionEventMapper.map(event)
            }
            is ErrorEvent -> {
                // Example: a crash error whose mapper returns null is logged as a warning and the
                // original event goes on, so crashes cannot be dropped; a non-crash error gets
                // whatever the mapper returns.
                if (event.error.isCrash == true) {
                    errorEventMapper.map(event)
                        ?: run {
                            Preconditions.log(
                                internalLogger, LogLevel2.WARN,
                                AudienceType.USER, MessageProvider.crashMessage
                            )
                            event
                        }
                } else {
                    errorEventMapper.map(event)
                }
            }
            is ResourceEvent -> {
                resourceEventMapper.map(event)
            }
            is LongTaskEvent -> {
                longTaskEventMapper.map(event)
            }
            is TelemetryConfigurationEvent -> {
                telemetryConfigurationMapper.map(event)
            }
            is RumEventData -> {
                event
            }
            is InternalTelemetryEvent -> {
                event
            }
            else -> {
                // Unknown types are reported as a warning to maintainers and telemetry and then
                // returned as they are, so they also pass the checks below.
                Preconditions.logToTargets(
                    internalLogger, LogLevel2.WARN,
                    listOf(AudienceType.MAINTAINER, AudienceType.TELEMETRY),
                    {
                        "The Rum event mapper implementation received an event of an unknown type: " +
                            "${event::class.java.canonicalName}. Event will be sent as is."
                    }
                )
                event
            }
        }.also {
            // This view check runs before the generic null check so that a dropped view event is
            // restored instead of returned as null; the returns inside also leave map itself
            // because also is inline.
            when (event) {
                is ViewEvent -> {
                    // a view event is never dropped or replaced, the original one is kept
                    if (it == null || it !== event) {
                        Preconditions.log(
                            internalLogger, LogLevel2.ERROR,
                            AudienceType.USER,
                            { "The view event mapper must not drop or replace the view event: $event" }
                        )
                        return event
                    }
                }
                else -> {}
            }
            if (it == null) {
                Preconditions.log(
                    internalLogger, LogLevel2.INFO,
                    AudienceType.USER,
                    { "The event was dropped by the event mapper: $event" }
                )
                return null
            }
            // Example: an action mapper that returns a copy of the event fails this identity
            // check, so map returns null even though the copy is non-null.
            if (it !== event) {
                Preconditions.log(
                    internalLogger, LogLevel2.WARN,
                    AudienceType.USER,
                    { "The event mapper returned a different object, the event is dropped: $event" }
                )
                return null
            }
        }
    }

}
