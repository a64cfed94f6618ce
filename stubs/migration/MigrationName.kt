// Stand-in for Room's runtime (not served on Maven Central): the renamed Migration a piece of the
// identity SDK's database imports.
package migration

typealias Migration = androidx.room.migration.Migration
