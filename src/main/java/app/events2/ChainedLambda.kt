package app.events2

/**
 * Two blocks run as one. Kind 4 (the HTTP client's engine block): the first block, then the
 * second, on the same argument.
 */
class ChainedLambda(val first: Any?, val second: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            4 -> {
                (first as Function1<Any?, Any?>).invoke(p)
                (second as Function1<Any?, Any?>).invoke(p)
            }
        }
    }
}
