package reporting

/** The log handler under the shrunk name the logs code uses. */
typealias f_2 = ErrorReporter
