package app.events

/** An engagement for Apptentive: its event name and, from the page, the player it concerns. */
data class ApptentiveEvent(val eventName: String, val userProfile: UserProfile?)
