// Stand-in for Room's runtime (not served on Maven Central): the renamed CursorUtil Kotlin callers use.
package db

typealias CursorUtils = androidx.room.util.CursorUtil
