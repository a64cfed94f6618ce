package app.analytics

/**
 * The user (and device) that the experiment's variants are fetched for. builder() copies it into a
 * Builder, whose setters replace single fields.
 */
data class User(
    val userId: String? = null,
    val deviceId: String? = null,
    val version: String? = null,
    val platform: String? = null,
    val os: String? = null,
    val language: String? = null,
    val deviceManufacturer: String? = null,
    val deviceModel: String? = null,
    val userProperties: Map<String, Any?>? = null,
) {

    fun builder(): Builder = Builder(this)

    class Builder(private var user: User = User()) {

        fun userId(userId: String?): Builder = apply { user = user.copy(userId = userId) }

        fun deviceId(deviceId: String?): Builder = apply { user = user.copy(deviceId = deviceId) }

        fun userProperties(userProperties: Map<String, Any?>?): Builder =
            apply { user = user.copy(userProperties = userProperties) }

        fun build(): User = user
    }
}
