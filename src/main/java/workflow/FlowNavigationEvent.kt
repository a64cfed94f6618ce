package workflow

/**
 * A one-off event of the document flow that tells its screen where to go next.
 */
abstract class FlowNavigationEvent
