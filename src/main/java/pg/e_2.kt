package pg

/** The RUM event session tracker under the shrunk name the monitoring start uses. */
internal typealias e_2 = rum.event.RumEventSessionTracker
