package tasks

/**
 * A finished span that the tracer hands to its writer.
 */
class DotVisibilityTask
