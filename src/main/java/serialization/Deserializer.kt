package serialization

/**
 * Reads a model back from its stored form; null when it can't be read.
 */
interface Deserializer<P : Any, R : Any> {
    fun deserialize(model: P): R?
}
