// Stand-in for androidx.sqlite (not served on Maven Central): the renamed SupportSQLiteQuery that
// Kotlin callers bind through.
package sqlite

typealias BindableQuery = androidx.sqlite.db.SupportSQLiteQuery
