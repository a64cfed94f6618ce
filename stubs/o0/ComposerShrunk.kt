// Stand-in for Jetpack Compose runtime internals under R8's shrunk names (not served on Maven Central),
// plain: there is no composition in this app. m_2 = Composer, q_2 = ComposerImpl (D = skipping,
// R = skipToGroupEnd), h1_2 = State, e2_2 = Recomposer (b = state lock, r = state, g = pending snapshot
// invalidations, t = the work continuation to resume), z1_2 = Recomposer.State, s_2.i = the runtime's
// internal-error throw. o1_2 = MutableState (a value cell under its
// policy), o3_2 = SnapshotMutationPolicy.
package o0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

interface m_2

open class q_2 : m_2 {
    /** Whether the composer may skip the current group: never, nothing is remembered here. */
    open fun D(): Boolean = false

    /** Skips to the end of the current group. */
    open fun R() {}
}

typealias h1_2 = androidx.compose.runtime.State<Any?>

enum class z1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

open class e2_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    val r: MutableStateFlow<z1_2> = MutableStateFlow(z1_2.Inactive)

    @JvmField
    val g: MutableSet<Any?> = LinkedHashSet()

    /** The recompose loop's continuation while it waits for work. */
    @JvmField
    var workContinuation: Continuation<Unit>? = null

    /**
     * With pending invalidations the state becomes PendingWork and the waiting loop's continuation is
     * handed out (once) to be resumed; without, the state stays and nothing is handed out.
     */
    open fun t(): Continuation<Unit>? {
        if (g.isEmpty()) return null
        if (r.value >= z1_2.Idle) r.value = z1_2.PendingWork
        val continuation = workContinuation
        workContinuation = null
        return continuation
    }
}

object s_2 {
    @JvmStatic
    fun i(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}

/** MutableState: the value and the policy it was made with. */
class o1_2(@JvmField var value: Any?, @JvmField val policy: o3_2?)

/** SnapshotMutationPolicy: whether two values count as the same. */
interface o3_2 {
    fun a(a: Any?, b: Any?): Boolean
}
