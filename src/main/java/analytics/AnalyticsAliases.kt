package analytics

/** The trackers' base under the names its callers import. */
typealias AnalyticsDataProvider = app.analytics3.AnalyticsTracker

typealias AnalyticsDestination = app.analytics3.AnalyticsProvider

typealias AnalyticsType = app.analytics3.AnalyticsProvider

typealias PerformanceTracker = app.analytics3.PerformanceTracer
