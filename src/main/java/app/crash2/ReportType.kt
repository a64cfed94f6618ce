package app.crash2

/** What a legacy SDK report is about. */
enum class ReportType {
    CrashReport
}
