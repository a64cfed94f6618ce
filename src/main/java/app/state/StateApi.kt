package app.state

/**
 * The page-config service of the region check that TaggedHolder kind 4 holds (MaintenanceActivity
 * passes its Retrofit PageConfigFetcher; casino/pageconfig reads it back as one).
 */
interface StateApi
