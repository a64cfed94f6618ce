// Stand-in for Room's runtime (not served on Maven Central): the shrunk class names Kotlin callers
// use for the Room classes in this package.
package androidx.room

typealias c_2 = DatabaseConfiguration
typealias d0_2 = RoomDatabase
typealias e0_2 = RoomOpenHelper.Delegate
typealias f0_2 = RoomOpenHelper.ValidationResult
typealias g0_2 = RoomOpenHelper
typealias h0_2 = RoomSQLiteQuery
typealias o_2 = InvalidationTracker
typealias w_2 = androidx.sqlite.db.framework.FrameworkSQLiteProgram
typealias y_2 = RoomDatabase.Callback
