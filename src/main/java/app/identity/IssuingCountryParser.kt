package app.identity

/**
 * The page's issuing country (US, CA) as a [Country2].
 */
class IssuingCountryParser {
    fun parse(value: String): Country2? =
        Country2.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
}
