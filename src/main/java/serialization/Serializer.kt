package serialization

/**
 * Writes a model in its stored form (JSON text); null when it has none.
 */
interface Serializer {
    fun serialize(model: Any?): String?
}
