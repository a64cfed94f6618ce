package defaults

import app.bridge2.ObjectProvider

/**
 * Shared instances of the generated no-argument providers. [shared]: a new ChatSession (ObjectProvider
 * kind 7) on each get.
 */
object DefaultProviders {
    @JvmField
    val shared = ObjectProvider(7)
}
