package k2

/** The shared no-op under the shrunk name the logs code uses (as a log handler it drops each log). */
typealias l_2 = app.callback.AlgorithmParameters
