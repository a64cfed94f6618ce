// Stand-in for Compose's semantics id counter under R8's renamed package semantics (Compose is not served).
package semantics

import java.util.concurrent.atomic.AtomicInteger

object SemanticsIds {
    /** The last semantics id handed out. */
    @JvmField
    val lastId = AtomicInteger(0)
}
