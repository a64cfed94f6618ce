// Stand-in for Room's runtime (not served on Maven Central): the renamed DBUtil Kotlin callers use.
package dbutil

typealias DbHelpers = androidx.room.util.DBUtil
