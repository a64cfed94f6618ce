// Stand-in for Room's runtime (not served on Maven Central): the shrunk name of AutoMigrationSpec.
package a7

typealias j_2 = androidx.room.migration.AutoMigrationSpec
