package tech.solnovia.sdk

import hy.e_2

/**
 * Only b is set to false; every other option keeps its default.
 */
internal fun JsonFormatOptions(): e_2.() -> Unit = {
    b = false
}
