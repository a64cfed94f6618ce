// Stand-in for the color-space transfer function type that the tree carries renamed; only the members the tree calls.
package app.util

/** A color transfer function: maps one channel value to another. */
fun interface ValueTransformer {
    fun applyTransferFunction(value: Double): Double
}
