package persistence

/**
 * Byte arrays kept under string keys (the encrypted credentials and the cipher's IV).
 */
interface ByteStore {
    fun loadBytes(key: String): ByteArray?

    fun saveBytes(key: String, bytes: ByteArray?): Boolean

    /**
     * Saving null removes the key.
     */
    fun removeBytes(key: String): Boolean = saveBytes(key, null)
}
