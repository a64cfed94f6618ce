package lobby.mapper

data class Usr(
    val id: kotlin.String?,

    val name: kotlin.String?,

    val email: kotlin.String?,

    val additionalProperties: kotlin.collections.Map<kotlin.String, kotlin.Any?>
) {
    /**
     * Keys that have their own properties; other entries live in additionalProperties.
     */
    companion object {
        /**
         * The set of property keys known to this class.
         */
        @JvmField
        val propertyNames: kotlin.Array<kotlin.String> = arrayOf(
            "id",
            "name",
            "email"
        )
    }
}
