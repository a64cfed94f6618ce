package app.biometric

/**
 * Outcome of a biometric storage write or removal; its value is what the plugin's promise resolves with.
 */
enum class SaveStatus(private val value: String) {
    SUCCESS("SUCCESS"),
    FAILURE("FAILURE");

    fun getValue(): String = value
}
