// Stand-in for the Compose runtime's ComposableLambdaImpl under a renamed name (lambdas.ComposableLambdaHolder, not
// served on Maven Central): a composable lambda's key, its block and whether it is tracked; invoking it runs the block.
package lambdas

import callbacks.GameClickCallback

class ComposableLambdaHolder(val key: Int, private val block: GameClickCallback, val tracked: Boolean) : GameClickCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = block.invoke(p1, p2, p3)
}
