package functions

/**
 * A function of four arguments (Kotlin's Function4 over nullable values, under the name its callers use).
 */
typealias QuadFunction = (Any?, Any?, Any?, Any?) -> Any?
