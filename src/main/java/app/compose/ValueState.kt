package app.compose

/** A value held for a composition (a ripple's alpha). */
class ValueState(var value: Any? = null)
