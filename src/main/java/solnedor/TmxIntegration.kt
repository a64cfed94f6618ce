package solnedor

/**
 * The ThreatMetrix profiling integration as the account flows hold it (TmxPluginHost).
 */
interface TmxIntegration
