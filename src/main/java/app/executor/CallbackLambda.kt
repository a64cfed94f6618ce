package app.executor

import qq.EngineProvider

/**
 * A completion callback on its target, chosen by kind. Kind 12: the HTTP client's job ended, so
 * its engine is closed.
 */
class CallbackLambda(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            12 -> (target as EngineProvider).close()
        }
    }
}
