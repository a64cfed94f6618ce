package tech.solnovia

/**
 * This interface operates file storage for the library. Any concrete implementation
 * in any platform shall route the execution through a coroutine context
 * to avoid blocking calls to the library.
 */
interface FileStorage {

    /**
     * Get only the list of files in the storage directory.
     */
    val items: List<String>

    /**
     * Read the entire binary of the file.
     *
     * @param file name of the file, just the name, without the path.
     *
     * @returns the binary-content of the file or an empty byte-array if it has
     *      failed to read the entire content of the file.
     */
    fun read(file: String): ByteArray

    /**
     * Remove or delete the file permanently.
     *
     * @param file name of the file, just the name, without the path.
     *
     * @returns true if the operation succeeds, false otherwise.
     */
    fun remove(file: String): Boolean

    /**
     * Write or save the data into the file.
     *
     * @param file name of the file, just the name, without the path.
     * @param bytes data to write into the file.
     * @param append whether the content of the file should be kept or removed.
     *      true, will keep the previous content, and append the current [bytes]
     *      at the end of the file; false will remove the previous content of the
     *      file.
     *
     * @returns true if the operation succeeds, false otherwise.
     */
    fun write(file: String, bytes: ByteArray, append: Boolean = false): Boolean
}
