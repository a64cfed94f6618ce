package kf

/** The logger under its shrunk name. */
typealias c_2 = app.logs.Logger
