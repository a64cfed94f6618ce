package app.stateselector

/**
 * One row of the state selector: the name shown and the region code saved when it is picked.
 */
data class StateItem(val name: String, val code: String)
