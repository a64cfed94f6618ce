// Stand-in for androidx.sqlite's framework helper (not served on Maven Central): its shrunk name.
package g7

typealias h_2 = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
