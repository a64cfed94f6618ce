// Stand-in for AndroidX DataStore's InitializerApi (not served on Maven Central), under the renamed
// name storage.MigrationApi: updates the stored data through the transform.
package storage

interface MigrationApi {
    suspend fun update(transform: suspend (Any?) -> Any?): Any?
}
