package xf

/** The RUM configuration under its shrunk name. */
typealias d_2 = app.telemetry3.RumConfiguration
