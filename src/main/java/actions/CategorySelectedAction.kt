package actions

/** A category was chosen (its name without the "casino-" prefix), or none when [category] is null. */
data class CategorySelectedAction(val category: String?)
