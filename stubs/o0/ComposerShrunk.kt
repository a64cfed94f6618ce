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

    /** consume(local): the composition local's current value (nothing provides locals here: its default). */
    open fun m(local: androidx.compose.runtime.CompositionLocal<*>): Any? = local.current

    /** Skips to the end of the current group. */
    open fun R() {}

    /** skipping, under its source name: as D. */
    val skipping: Boolean
        get() = D()

    /** skipToGroupEnd, under its source name: as R. */
    fun skipToGroupEnd() {
        R()
    }

    // Group and slot calls of compiled composables (idcompose). Nothing is composed or remembered here: a group
    // starts and ends without effect, every slot reads as l_2.a (empty) and every argument counts as changed.

    /** startRestartGroup: this composer. */
    open fun Y(key: Int): q_2 = this

    /** startReplaceableGroup. */
    open fun X(key: Int) {}

    /** end (of a replaceable group when isNode is false). */
    open fun u(isNode: Boolean) {}

    /** rememberedValue: the slot's value; nothing is remembered, so always empty. */
    open fun M(): Any? = l_2.a

    /** updateRememberedValue. */
    open fun j0(value: Any?) {}

    /** endRestartGroup: the scope to recompose the group from, none without a composition. */
    open fun x(): x1_2? = null

    /** changed(Object). */
    open fun g(value: Any?): Boolean = true

    /** changed(Boolean). */
    open fun h(value: Boolean): Boolean = true

    /** changedInstance(Object). */
    open fun i(value: Any?): Boolean = true

    /** changed(Int). */
    open fun e(value: Int): Boolean = true

    // Reusable groups and node emission (a lazy layout's items, a popup's layout). No composition runs, so the
    // composer is never inserting: a group starts and ends without effect and a node is only made by o.

    /** The applier nodes are emitted through. */
    @JvmField
    var a: Any? = object : e_2 {}

    /** inserting: whether the composer is inserting new groups (never without a composition). */
    @JvmField
    var O: Boolean = false

    /** compositeKeyHash of the current group. */
    @JvmField
    var P: Int = 0

    /** The node the last o (createNode) made; the node setters write into it. */
    @JvmField
    var currentNode: Any? = null

    /** startReusableGroup with the group's data key. */
    open fun Z(dataKey: Any?) {}

    /** deactivateToEndGroup. */
    open fun q(changed: Boolean) {}

    /** endReusableGroup. */
    open fun y() {}

    /** currentCompositionLocalMap: no composition locals are provided here. */
    open fun p(): Any? = emptyMap<Any?, Any?>()

    /** startReusableNode. */
    open fun a0() {}

    /** createNode: the factory's node becomes the current node. */
    open fun o(factory: Function0<*>) {
        currentNode = factory.invoke()
    }

    /** useNode. */
    open fun m0() {}

    /** apply: runs [block] on the current node with [value]; without a node nothing is set. */
    open fun applyToNode(value: Any?, block: (Any?, Any?) -> Unit) {
        currentNode?.let { block(it, value) }
    }
}

/** Composer.Empty: a slot with nothing remembered (a). */
object l_2 {
    @JvmField
    val a: Any = Any()
}

/** RecomposeScopeImpl: d = the block that recomposes its group. */
open class x1_2 {
    @JvmField
    var d: Function2<m_2?, Int, Unit>? = null
}

/** A State<Boolean> (collectIsPressedAsState and the like): value is the boolean. */
typealias l3_2 = androidx.compose.runtime.State<*>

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

    /** DisposableEffect(key, effect, composer): effects do not run without a composition. */
    @JvmStatic
    fun b(key: Any?, effect: Function1<*, *>, composer: Any?) {}

    /** updateChangedFlags: the changed flags a restart lambda passes on. */
    @JvmStatic
    fun o(flags: Int): Int = runtime.ComposeFlags.updateChanged(flags)
}

/** MutableState: the value and the policy it was made with. */
class o1_2(@JvmField var value: Any?, @JvmField val policy: o3_2?)

/** SnapshotMutationPolicy: whether two values count as the same. */
interface o3_2 {
    fun a(a: Any?, b: Any?): Boolean

    companion object {
        /** structuralEqualityPolicy: equal values are the same. */
        @JvmField
        val a: o3_2 = object : o3_2 {
            override fun a(a: Any?, b: Any?): Boolean = a == b
        }
    }
}
