package app.analytics3

/**
 * The companion object of AnalyticsProvider.
 */
class AnalyticsProviderCompanion
