package spec

/**
 * The parameters object that key generation is built with.
 */
typealias ParamsSpec = app.callback.AlgorithmParameters
