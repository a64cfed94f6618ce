package persistence

/**
 * Writes one element of a feature's data.
 */
interface DataWriter {
    fun write(element: Any)
}
