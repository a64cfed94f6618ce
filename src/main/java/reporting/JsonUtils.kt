package reporting

/**
 * Shared helpers (R8 merged several small ones under this name); parts add their members here.
 */
object JsonUtils {
    /**
     * The API host of a named test environment (placeholder domain).
     */
    @JvmStatic
    fun domainFor(environment: String): String = "api.$environment.service.example"

    /**
     * The API host of a developer stack (placeholder domain).
     */
    @JvmStatic
    fun formatName(name: String): String = "devstack-$name-api.service.example"
}
