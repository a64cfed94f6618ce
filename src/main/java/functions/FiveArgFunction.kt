package functions

/**
 * A function of five arguments (Kotlin's Function5 under the name its callers use).
 */
typealias FiveArgFunction<P1, P2, P3, P4, P5, R> = (P1, P2, P3, P4, P5) -> R
