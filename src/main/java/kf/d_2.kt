package kf

/** The logs configuration under its shrunk name. */
typealias d_2 = app.logs.LogsConfiguration
