// Stand-in for a Firebase Crashlytics report record (not served on Maven Central) under the name the code
// calls (crash.CrashReport): sortKey orders the reports (comparators.SortKeyComparator kind 4), null when
// the report has none.
package crash

class CrashReport(val sortKey: String?)
