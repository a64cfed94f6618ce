package app.analytics

/**
 * Gives the user that the experiment's variants are fetched for.
 */
interface VariantsProvider {
    fun fetchVariants(): User
}
