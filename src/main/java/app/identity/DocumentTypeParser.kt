package app.identity

/**
 * The page's document name (DRIVING_LICENCE, NATIONAL_IDENTITY_CARD) as a [DocumentKind].
 */
class DocumentTypeParser {
    fun parse(value: String): DocumentKind? =
        DocumentKind.values().firstOrNull { it.value.equals(value, ignoreCase = true) }
}
