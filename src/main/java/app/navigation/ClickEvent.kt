package app.navigation

/**
 * Base of the events a lobby screen hands to its navigation (game launches, url clicks, states).
 */
abstract class ClickEvent
