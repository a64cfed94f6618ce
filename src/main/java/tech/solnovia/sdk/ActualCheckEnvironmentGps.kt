/*
 * Refreshes the SDK environment's GPS data using the session's work period, metric collector and
 * data collection timeout.
 */
package tech.solnovia.sdk

internal suspend fun actualCheckEnvironmentGps(sdk: CommonSdk, session: Session) {
    sdk.environment.actualizeGps(
        session.workPeriod(),
        session.metricCollector,
        session.clientConfig.dataCollectionTimeout
    )
}
