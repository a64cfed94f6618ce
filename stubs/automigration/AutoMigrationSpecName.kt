// Stand-in for Room's runtime (not served on Maven Central): the renamed AutoMigrationSpec a piece
// of the identity SDK's database imports.
package automigration

typealias AutoMigrationSpec = androidx.room.migration.AutoMigrationSpec
