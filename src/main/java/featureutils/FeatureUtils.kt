package featureutils

import core.RemoveContinuation

/**
 * Runs block for the registered feature.
 */
inline fun RemoveContinuation.withFeature(block: () -> Unit) {
    block()
}
