package gg

/** The view registry under the shrunk name the monitoring start uses. */
internal typealias f_2 = rum.ViewRegistry
