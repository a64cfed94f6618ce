package app.casino

/** The account-page events AnalyticsEventParser reads from the web app's analytics payloads. */
enum class AnalyticsEvent {
    LOGIN,
    DEPOSIT,
    WITHDRAWAL,
    RESPONSIBLE_GAMING_SET_TIME_LIMIT,
    BACK_FROM_RESPONSIBLE_GAMING,
    UNKNOWN
}
