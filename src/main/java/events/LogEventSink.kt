package events

/**
 * Receives the log events that the SDKs publish through CoreIoC.
 */
interface LogEventSink {

    fun publish(event: Event2)
}
