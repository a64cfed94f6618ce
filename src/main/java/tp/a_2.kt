package tp

/**
 * Shrunk host of the generated code's checks: n and m are checkNotNull, k is
 * checkBuilderRequirement.
 */
@Suppress("UNCHECKED_CAST")
object a_2 {

    @JvmStatic
    fun <T : Any> n(reference: T?): T = dagger.internal.Preconditions.checkNotNull(reference as T)

    @JvmStatic
    fun <T : Any> m(reference: T?): T = dagger.internal.Preconditions.checkNotNull(reference as T)

    @JvmStatic
    fun <T : Any> k(requirement: T?, clazz: Class<T>) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement as T, clazz)
    }
}
