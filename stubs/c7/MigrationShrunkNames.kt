// Stand-in for Room's runtime (not served on Maven Central): the shrunk name of Migration.
package c7

typealias a_2 = androidx.room.migration.Migration
