package app.navigation

/**
 * Base of the session states the navigation view model sends to the lobby screens (EmptyState asks them to refresh).
 */
abstract class StateBase
