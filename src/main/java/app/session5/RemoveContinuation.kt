package app.session5

/**
 * The session graph's event use case (ServiceGraph.notificationProvider, FactoryProvider kind 1):
 * it takes no dependencies, and the session manager's factory resolves it without keeping it.
 */
class RemoveContinuation
