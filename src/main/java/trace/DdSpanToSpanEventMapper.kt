package trace

/**
 * Maps the tracer's spans to span events.
 */
class DdSpanToSpanEventMapper
