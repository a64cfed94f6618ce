// Stand-in for AndroidX DataStore's DataMigration (not served on Maven Central), under the renamed
// name storage.Migration: migrates the data and adds its clean-up step to the given list.
package storage

interface Migration {
    suspend fun migrate(data: Any?, cleanUps: MutableList<suspend () -> Unit>): Any?
}
