// Stand-in for androidx.sqlite (not served on Maven Central): the shrunk class names Kotlin callers
// use for the SupportSQLite types.
package f7

typealias b_2 = androidx.sqlite.db.SupportSQLiteDatabase
typealias d_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder
typealias e_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
typealias g_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
