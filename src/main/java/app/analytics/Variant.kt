package app.analytics

/**
 * The variant of an experiment flag that the user is in; value is its name ("v3", "control"...),
 * null for none.
 */
data class Variant(val value: String? = null)
