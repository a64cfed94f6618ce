package ee

/** The SDK's internal core under the shrunk name the monitoring start checks: the core itself. */
typealias a_2 = be.d_2
