package profiling

/** The profiling manager under the name the account web view's plugin host uses. */
typealias AwTmx = ProfilingManager
